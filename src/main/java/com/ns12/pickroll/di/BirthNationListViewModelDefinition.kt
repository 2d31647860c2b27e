/*
 * Builds a BirthNationListViewModel for Koin from one caller-supplied String and two dependencies
 * resolved from the container.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.BirthNationListViewModel
import org.koin.core.definition.Definition

/**
 * The String must be passed as parameter 0, because elementAt reads by position and type.
 */
internal val BirthNationListViewModelDefinition: Definition<BirthNationListViewModel> =
    { params ->
        BirthNationListViewModel(
            params.elementAt<String>(0, String::class),
            get<Application>(),
            get<FIP3x3PairingMembershipRepository>()
        )
    }
