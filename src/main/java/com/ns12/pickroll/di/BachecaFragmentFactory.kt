/*
 * Builds the BachecaFragment for a Koin definition by delegating to BachecaFragment.getInstance(),
 * and ignores the definition parameters passed in.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BachecaFragmentFactory : Function2<Scope, DefinitionParameters, BachecaFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): BachecaFragment = BachecaFragment.getInstance()
            }
