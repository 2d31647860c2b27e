/*
 * Builds a ChooseExistingTeam3x3ViewModel for Koin from one caller-supplied String, the
 * Application and three repositories looked up in the container.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseExistingTeam3x3ViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * Parameter 0 must be a String; each get resolves from the current Koin scope and fails if that
 * type has no registered definition.
 */
internal val ChooseExistingTeam3x3ViewModelDefinition: Definition<ChooseExistingTeam3x3ViewModel> =
    { params ->
        ChooseExistingTeam3x3ViewModel(
            params.elementAt<String>(0, String::class),
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<FIP3x3PairingMembershipRepository>(),
            get<LoginRepository>()
        )
    }
