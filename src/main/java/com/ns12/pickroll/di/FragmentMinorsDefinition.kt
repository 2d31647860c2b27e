/*
 * Koin definition for the minors screen fragment; it ignores scope and parameters and returns
 * whatever FragmentMinors.getInstance() yields.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.fragment.FragmentMinors

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Crea un'istanza del fragment della schermata dei minors.
 */
internal object FragmentMinorsDefinition: Function2<Scope, DefinitionParameters, FragmentMinors> {
    override fun invoke(scope:Scope, parameters: DefinitionParameters): FragmentMinors =
        FragmentMinors.getInstance()
}
