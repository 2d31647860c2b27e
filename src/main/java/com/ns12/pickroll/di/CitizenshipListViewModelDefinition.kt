/*
 * Builds a CitizenshipListViewModel for Koin from the Application and the pairing-membership
 * repository, with no caller parameters.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CitizenshipListViewModel
import org.koin.core.definition.Definition

/**
 * Both dependencies are resolved with get, so this needs definitions for both types.
 */
internal val CitizenshipListViewModelDefinition: Definition<CitizenshipListViewModel> =
    {
        CitizenshipListViewModel(get<Application>(), get<FIP3x3PairingMembershipRepository>())
    }
