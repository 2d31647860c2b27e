/*
 * Every observer is wrapped so that it receives a value only while the shared pending flag is set.
 * setValue raises the flag before LiveData dispatches, and the wrapper that delivers the value
 * lowers it again with one atomic compare-and-set.
 */
package com.ns12.pickroll.utility

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that delivers each value set only once: setValue (and postValue, which ends
 * in setValue) marks the value as pending, and the first observer delivery clears the flag, so a
 * re-subscribing observer is not sent the old value again. With several observers only one of
 * them receives each value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before super.setValue, because that call dispatches at once to active
        // observers. If the flag were raised after it, every wrapper would find it false and drop
        // the value.
        pending.set(true)
        super.setValue(value)
    }
}
