/*
 * Koin definition that supplies LoginFragment through LoginFragment.getInstance(), ignoring any
 * parameters passed with the request.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.fragment_login.LoginFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginFragmentDefinition : Function2<Scope, DefinitionParameters, LoginFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginFragment = LoginFragment.getInstance()
}
