/*
 * Koin definition that supplies RegistrationFragment by calling
 * RegistrationFragment.getInstance(), without reading the request's parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.fragment_login.RegistrationFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationFragmentDefinition : Function2<Scope, DefinitionParameters, RegistrationFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RegistrationFragment = RegistrationFragment.getInstance()
}
