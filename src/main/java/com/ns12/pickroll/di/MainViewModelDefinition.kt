/*
 * Koin definition that builds a new MainViewModel each time it is invoked. It takes
 * profileRepository, repoUser, freemiumRepository and app from the scope by type, so each of those
 * needs a definition in the graph.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = MainViewModel(
        profileRepository = scope.get(),
        repoUser = scope.get(),
        freemiumRepository = scope.get(),
        app = scope.get(),
    )
}
