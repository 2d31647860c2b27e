/*
 * Builds a ManageTeam3x3CaptainViewModel for Koin from a caller-supplied Team3x3.UniqueTeam, the
 * Application, both FIP3x3 repositories and LoginRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3CaptainViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.Team3x3
import org.koin.core.definition.Definition

/**
 * Parameter 0 must be a Team3x3.UniqueTeam, not a String id as in the choose-team definitions.
 * Passing another Team3x3 subtype, or no parameter at all, makes elementAt fail when Koin resolves
 * this definition.
 */
internal val ManageTeam3x3CaptainViewModelDefinition: Definition<ManageTeam3x3CaptainViewModel> =
    { params ->
        ManageTeam3x3CaptainViewModel(
            params.elementAt<Team3x3.UniqueTeam>(0, Team3x3.UniqueTeam::class),
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<FIP3x3PairingMembershipRepository>(),
            get<LoginRepository>()
        )
    }
