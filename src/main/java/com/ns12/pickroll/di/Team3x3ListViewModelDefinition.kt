/*
 * Builds Team3x3ListViewModel for Koin from the Application and three repositories, each resolved
 * from the given scope by type. The definition parameters are ignored.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Team3x3ListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Team3x3ListViewModelDefinition : Function2<Scope, DefinitionParameters, Team3x3ListViewModel> {
    override fun invoke(
        scope: Scope,
        p1: DefinitionParameters
    ): Team3x3ListViewModel {
        // Each named argument requires a matching type binding in the container; a missing one
        // makes resolution fail when the view model is requested.
        return Team3x3ListViewModel(
            application = scope.get<Application>(),
            repository3x3 = scope.get(),
            repositoryPairingMembershipRepository = scope.get(),
            repoUser = scope.get()
        )
    }
}
