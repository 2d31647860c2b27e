package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.ProfiloMinorsMedaglie

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment delle medaglie del profilo di un minor
 */
internal object ProfiloMinorsMedaglieDefinition: Function2<Scope, DefinitionParameters, ProfiloMinorsMedaglie> {
    /**
     * Scope and parameters are unused; creating the fragment is left entirely to the fragment's
     * getInstance.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): ProfiloMinorsMedaglie =
        ProfiloMinorsMedaglie.getInstance()
}
