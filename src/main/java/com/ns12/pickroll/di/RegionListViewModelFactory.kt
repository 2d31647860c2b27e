/*
 * Koin factory for the region list view model, built from the application and the pairing
 * membership repository resolved from the scope; no definition parameters are read.
 */
package com.ns12.pickroll.di

import android.app.Application

import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.RegionListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegionListViewModelFactory : Function2<Scope, DefinitionParameters,
        RegionListViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): RegionListViewModel =
            RegionListViewModel(scope.get<Application>(), scope.get<FIP3x3PairingMembershipRepository>())
}
