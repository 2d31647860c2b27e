/*
 * Builds Event3x3ViewModel for Koin from two dependencies resolved in the given scope. Any
 * definition parameters passed in are not used.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Event3x3ViewModelDefinition : Function2<Scope, DefinitionParameters, Event3x3ViewModel> {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): Event3x3ViewModel {
        // Giving Application as the type argument makes Koin look up the registered Application,
        // whatever type the context parameter declares.
        return Event3x3ViewModel(
            context = scope.get<Application>(),
            repository3x3 = scope.get(),
        )
    }
}
