/*
 * Koin factory for the pairing membership repository: it resolves the pairing membership API from
 * the scope and hands it to the implementation, which is returned under the interface type.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepositoryImpl
import com.ns12.pickroll.profile.repository.FIP3x3PairingMembershipApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Nothing is read from the parameters argument, so callers need pass no values when requesting
 * this repository.
 */
internal object FIP3x3PairingMembershipRepositoryFactory : Function2<Scope, DefinitionParameters, FIP3x3PairingMembershipRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FIP3x3PairingMembershipRepository =
            FIP3x3PairingMembershipRepositoryImpl(scope.get<FIP3x3PairingMembershipApi>())
}
