/*
 * Koin definition for the profile edit fragment, handing creation entirely to
 * ModificaProfiloFragment.getInstance().
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment della modifica del profilo dell'utente
 */
internal object ModificaProfiloFragmentDefinition: Function2<Scope, DefinitionParameters, ModificaProfiloFragment> {
    /**
     * Scope and parameters go unused, so any dependencies the fragment needs are obtained
     * elsewhere.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): ModificaProfiloFragment =
        ModificaProfiloFragment.getInstance()
}
