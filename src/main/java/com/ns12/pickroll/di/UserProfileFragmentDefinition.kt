/*
 * Koin definition for the user profile fragment, relying entirely on
 * UserProfileFragment.getInstance().
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.UserProfileFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment del profilo utente
 */
internal object UserProfileFragmentDefinition: Function2<Scope, DefinitionParameters, UserProfileFragment> {
    /**
     * Scope and parameters are ignored, so nothing injected reaches the fragment here.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): UserProfileFragment =
        UserProfileFragment.getInstance()
}
