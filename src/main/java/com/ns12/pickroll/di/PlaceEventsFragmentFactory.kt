/*
 * Koin definition that yields PlaceEventsFragment.getInstance(), so callers resolving
 * PlaceEventsFragment get whatever that method returns; it ignores the parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceEventsFragmentFactory : Function2<Scope, DefinitionParameters, PlaceEventsFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceEventsFragment = PlaceEventsFragment.getInstance()
            }
