/*
 * Creates a ChooseRankingTypeViewModel for Koin, taking the Application, a ProfileRepository and a
 * FreemiumRepository from the scope that resolves it.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation.ChooseRankingTypeViewModel
import com.ns12.pickroll.profile.ProfileRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ChooseRankingTypeViewModelFactory : Function2<Scope, DefinitionParameters, ChooseRankingTypeViewModel> {
                /**
                 * Arguments are passed by position, so their order has to follow the view model's
                 * constructor; each lookup throws when its type has no definition in the scope.
                 */
                override fun invoke(scope: Scope, parameters: DefinitionParameters): ChooseRankingTypeViewModel = ChooseRankingTypeViewModel(
                    scope.get<Application>(),
                    scope.get<ProfileRepository>(),
                    scope.get<FreemiumRepository>()
                )
            }
