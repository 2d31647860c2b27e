/*
 * Koin definition that builds a new NotificaViewModel each time it is invoked. It takes
 * notificaRepository, freemiumRepository and app from the scope by type, so each needs a
 * definition in the graph.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.notifica.ui.NotificaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificaViewModelDefinition : Function2<Scope, DefinitionParameters, NotificaViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = NotificaViewModel(
        notificaRepository = scope.get(),
        freemiumRepository = scope.get(),
        app = scope.get(),
    )
}
