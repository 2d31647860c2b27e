/*
 * Koin definition that answers each request for RegistrationChooseFragment with
 * RegistrationChooseFragment.getInstance(), leaving the request's parameters unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.fragment_login.RegistrationChooseFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationChooseFragmentDefinition : Function2<Scope, DefinitionParameters, RegistrationChooseFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistrationChooseFragment = RegistrationChooseFragment.getInstance()
}
