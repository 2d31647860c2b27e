/*
 * Assembles the home view model for Koin from scope lookups only: the application plus the home
 * events, events, 3x3 events and freemium repositories, passed positionally to the constructor.
 */
package com.ns12.pickroll.di

import android.app.Application

import com.ns12.pickroll.home.repository.EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.repository.HomeEventsRepository
import com.ns12.pickroll.home.ui.HomeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelFactory : Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Application is looked up twice, once for the first and once for the third argument, so the
     * order of these lookups has to match the HomeViewModel constructor slots exactly.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): HomeViewModel = HomeViewModel(
            scope.get<Application>(),
            scope.get<HomeEventsRepository>(),
            scope.get<Application>(),
            scope.get<EventsRepository>(),
            scope.get<FIP3x3EventsRepository>(),
            scope.get<FreemiumRepository>()
    )
}
