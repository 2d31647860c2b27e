/*
 * Koin definition for the profile settings fragment, handing creation entirely to the fragment's
 * own getInstance factory.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment delle impostazioni del profilo
 */
internal object ImpostazioniProfiloFragmentDefinition: Function2<Scope, DefinitionParameters, ImpostazioniProfiloFragment> {
    /**
     * Neither the scope nor the parameters are read, so nothing injected reaches the fragment
     * here.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): ImpostazioniProfiloFragment =
        ImpostazioniProfiloFragment.getInstance()
}
