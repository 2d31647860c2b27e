/*
 * Builds the player save view model for Koin by combining two values the caller supplies at
 * request time with the application, login repository and pairing membership repository looked up
 * in the scope.
 */
package com.ns12.pickroll.di

import android.app.Application

import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.SavePlayer3x3ViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SavePlayer3x3ViewModelFactory : Function2<Scope, DefinitionParameters,
        SavePlayer3x3ViewModel> {
    /**
     * PlayerInfo is read from index 0 and Citizenship from index 1 of the parameters, so whoever
     * requests this view model must pass them in that order.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SavePlayer3x3ViewModel =
            SavePlayer3x3ViewModel(
                    it.elementAt<PlayerInfo>(0, PlayerInfo::class),
                    it.elementAt<Citizenship>(1, Citizenship::class),
                    scope.get<Application>(),
                    scope.get<LoginRepository>(),
                    scope.get<FIP3x3PairingMembershipRepository>())
}
