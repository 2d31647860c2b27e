/*
 * Builds CheckPairingMembershipViewModel for Koin. Koin calls invoke with the active scope, and
 * each constructor argument is resolved from that scope by its parameter type. The definition
 * parameters are never read.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CheckPairingMembershipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CheckPairingMembershipViewModelDefinition : Function2<Scope, DefinitionParameters, CheckPairingMembershipViewModel> {
    override fun invoke(
        scope: Scope,
        p1: DefinitionParameters
    ): CheckPairingMembershipViewModel {
        // If no definition for an argument's type is registered, the scope.get() call for it
        // throws, and no view model is built.
        return CheckPairingMembershipViewModel(
            application = scope.get(),
            repository3x3 = scope.get(),
            repoUser = scope.get(),
        )
    }
}
