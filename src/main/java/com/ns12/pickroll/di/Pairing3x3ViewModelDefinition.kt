/*
 * Builds Pairing3x3ViewModel for Koin from the Application, the 3x3 repository and the user
 * repository. All three are resolved from the scope Koin passes in.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Pairing3x3ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Pairing3x3ViewModelDefinition : Function2<Scope, DefinitionParameters, Pairing3x3ViewModel> {
    override fun invoke(
        scope: Scope,
        p1: DefinitionParameters
    ): Pairing3x3ViewModel {
        // If any of the three types is not registered, resolution fails and no view model is
        // built.
        return Pairing3x3ViewModel(
            application = scope.get<Application>(),
            repository3x3 = scope.get(),
            repoUser = scope.get()
        )
    }
}
