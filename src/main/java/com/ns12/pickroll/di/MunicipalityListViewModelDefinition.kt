/*
 * Builds a MunicipalityListViewModel for Koin from two caller-supplied Strings, the Application
 * and the pairing-membership repository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.MunicipalityListViewModel
import org.koin.core.definition.Definition

/**
 * Both Strings are read by position, so the caller must pass them in the constructor's order:
 * index 0 first, then index 1.
 */
internal val MunicipalityListViewModelDefinition: Definition<MunicipalityListViewModel> =
    { params ->
        MunicipalityListViewModel(
            params.elementAt<String>(0, String::class),
            params.elementAt<String>(1, String::class),
            get<Application>(),
            get<FIP3x3PairingMembershipRepository>()
        )
    }
