/*
 * Builds MapViewModel for Koin by resolving all four constructor arguments from the scope. The
 * definition parameters are unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.MapViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MapViewModelDefinition : Function2<Scope, DefinitionParameters, MapViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MapViewModel {
        // The arguments are positional, so each get() resolves by the type of the parameter at
        // that position.
        return MapViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
