/*
 * Supplies a PlayersFragment to Koin through PlayersFragment.getInstance(), taking no dependencies
 * from the scope and ignoring the definition parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.PlayersFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlayersFragmentFactory : Function2<Scope, DefinitionParameters, PlayersFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayersFragment = PlayersFragment.getInstance()
            }
