/*
 * Runs work on a shared thread pool and returns at once. doAsync wraps its receiver in a weak
 * reference, so a running task does not keep the receiver alive, and it hands the block to
 * BACKGROUND_EXECUTOR.
 */
package com.ns12.pickroll.utility.anko

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Receiver of a [doAsync] task; it holds a weak reference to the object the task was started on.
 */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * The pool has twice as many threads as there are processors, for example 8 threads on 4 cores.
 * Further tasks wait in the pool's unbounded queue until a thread is free.
 */
private val BACKGROUND_EXECUTOR: ExecutorService =
    Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors())

/**
 * Runs [task] on a background thread and returns at once. A throwable raised by the task is only
 * logged.
 */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit) {
    val context = AnkoAsyncContext(WeakReference(this))
    BACKGROUND_EXECUTOR.execute {
        try {
            context.task()
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
