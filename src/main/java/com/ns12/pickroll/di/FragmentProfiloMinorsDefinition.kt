package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.FragmentProfiloMinors

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment della schermata del profilo di un minor
 */
internal object FragmentProfiloMinorsDefinition: Function2<Scope, DefinitionParameters, FragmentProfiloMinors> {
    /**
     * Takes no injected dependencies or parameters; the fragment's getInstance decides how it is
     * created.
     */
    override fun invoke(scope:Scope, parameters: DefinitionParameters): FragmentProfiloMinors =
        FragmentProfiloMinors.getInstance()
}
