/*
 * Hands Koin the LoginRegistrationFragment produced by LoginRegistrationFragment.getInstance(); it
 * reads neither the scope nor the definition parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.fragment_login.LoginRegistrationFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRegistrationFragmentFactory : Function2<Scope, DefinitionParameters, LoginRegistrationFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginRegistrationFragment = LoginRegistrationFragment.getInstance()
            }
