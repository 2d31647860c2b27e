/*
 * Builds a ChoosePlayerExistingTeam3x3ListViewModel for Koin using only container dependencies:
 * the Application, both FIP3x3 repositories and LoginRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChoosePlayerExistingTeam3x3ListViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * Unlike the other team-selection definitions in this package, this one ignores any parameters, so
 * the caller does not need to pass parametersOf.
 */
internal val ChoosePlayerExistingTeam3x3ListViewModelDefinition: Definition<ChoosePlayerExistingTeam3x3ListViewModel> =
    {
        ChoosePlayerExistingTeam3x3ListViewModel(
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<FIP3x3PairingMembershipRepository>(),
            get<LoginRepository>()
        )
    }
