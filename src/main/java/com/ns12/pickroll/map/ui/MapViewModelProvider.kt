/*
 * Lazy factory for MapViewModel through Koin. Each invoke asks the stored ViewModelStoreOwner for
 * it with the optional qualifier and parameters, so repeated calls on one owner get the instance
 * kept in that owner's store.
 */
package com.ns12.pickroll.map.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MapViewModelProvider(private val owner: ViewModelStoreOwner,
                           private val qualifier: Qualifier?,
                           private val parameters: (() -> DefinitionParameters)?) : (() -> ViewModel) {
    override fun invoke(): ViewModel {
        return owner.getViewModel(qualifier, null, MapViewModel::class, parameters)
    }
}
