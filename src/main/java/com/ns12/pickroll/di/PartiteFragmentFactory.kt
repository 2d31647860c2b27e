/*
 * Returns PartiteFragment.getInstance() as the Koin definition result for PartiteFragment, with no
 * scope lookups and no use of the parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PartiteFragmentFactory : Function2<Scope, DefinitionParameters, PartiteFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): PartiteFragment = PartiteFragment.getInstance()
            }
