/*
 * Builds a ChooseTeam3x3ViewModel for Koin from one caller-supplied String, the Application, both
 * FIP3x3 repositories and LoginRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTeam3x3ViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * The caller's String is read from position 0 and must be passed first; the other constructor
 * arguments come from the container.
 */
internal val ChooseTeam3x3ViewModelDefinition: Definition<ChooseTeam3x3ViewModel> =
    { params ->
        ChooseTeam3x3ViewModel(
            params.elementAt<String>(0, String::class),
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<FIP3x3PairingMembershipRepository>(),
            get<LoginRepository>()
        )
    }
