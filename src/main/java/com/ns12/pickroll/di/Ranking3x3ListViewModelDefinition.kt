/*
 * Builds Ranking3x3ListViewModel for Koin from the Application and a ranking repository, both
 * resolved from the scope. The definition parameters are not read.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Ranking3x3ListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Ranking3x3ListViewModelDefinition : Function2<Scope, DefinitionParameters, Ranking3x3ListViewModel> {
    override fun invoke(
        scope: Scope,
        p1: DefinitionParameters
    ): Ranking3x3ListViewModel {
        // The ranking repository's type is inferred from the constructor parameter, so a matching
        // binding must be registered.
        return Ranking3x3ListViewModel(
            application = scope.get<Application>(),
            fiP3x3RankingRepository = scope.get(),
        )
    }
}
