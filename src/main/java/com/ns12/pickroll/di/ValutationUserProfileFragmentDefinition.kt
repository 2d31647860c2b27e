/*
 * Koin definition for the user profile ratings fragment, handing creation entirely to
 * ValutationUserProfileFragment.getInstance().
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.ValutationUserProfileFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment delle valutazioni del profilo utente
 */
internal object ValutationUserProfileFragmentDefinition: Function2<Scope, DefinitionParameters, ValutationUserProfileFragment> {
    /**
     * Scope and parameters go unused, so any dependencies the fragment needs are obtained
     * elsewhere.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): ValutationUserProfileFragment =
        ValutationUserProfileFragment.getInstance()
}
