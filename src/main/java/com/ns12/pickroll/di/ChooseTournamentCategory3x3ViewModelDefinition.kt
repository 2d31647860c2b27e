/*
 * Builds a ChooseTournamentCategory3x3ViewModel for Koin from one caller-supplied String, the
 * Application and FIP3x3EventsRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTournamentCategory3x3ViewModel
import org.koin.core.definition.Definition

/**
 * Parameter 0 must be a String; no repository other than the events repository is injected.
 */
internal val ChooseTournamentCategory3x3ViewModelDefinition: Definition<ChooseTournamentCategory3x3ViewModel> =
    { params ->
        ChooseTournamentCategory3x3ViewModel(
            params.elementAt<String>(0, String::class),
            get<Application>(),
            get<FIP3x3EventsRepository>()
        )
    }
