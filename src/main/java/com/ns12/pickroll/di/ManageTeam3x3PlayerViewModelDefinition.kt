/*
 * Builds a ManageTeam3x3PlayerViewModel for Koin from a caller-supplied Team3x3.UniqueTeam, the
 * Application, both FIP3x3 repositories and LoginRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3PlayerViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.Team3x3
import org.koin.core.definition.Definition

/**
 * It has the same parameter and dependencies as the captain definition. Parameter 0 must be a
 * Team3x3.UniqueTeam, or elementAt fails when Koin resolves this definition.
 */
internal val ManageTeam3x3PlayerViewModelDefinition: Definition<ManageTeam3x3PlayerViewModel> =
    { params ->
        ManageTeam3x3PlayerViewModel(
            params.elementAt<Team3x3.UniqueTeam>(0, Team3x3.UniqueTeam::class),
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<FIP3x3PairingMembershipRepository>(),
            get<LoginRepository>()
        )
    }
