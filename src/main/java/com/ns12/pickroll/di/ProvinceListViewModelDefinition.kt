/*
 * Builds a ProvinceListViewModel for Koin from two caller-supplied Strings, the Application and
 * the pairing-membership repository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.ProvinceListViewModel
import org.koin.core.definition.Definition

/**
 * Both Strings are read by position at indexes 0 and 1, so swapping them at the call site swaps
 * the constructor arguments silently.
 */
internal val ProvinceListViewModelDefinition: Definition<ProvinceListViewModel> =
    { params ->
        ProvinceListViewModel(
            params.elementAt<String>(0, String::class),
            params.elementAt<String>(1, String::class),
            get<Application>(),
            get<FIP3x3PairingMembershipRepository>()
        )
    }
