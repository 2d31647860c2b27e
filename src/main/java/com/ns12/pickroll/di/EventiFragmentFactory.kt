/*
 * Supplies an EventiFragment to Koin through EventiFragment.getInstance(), ignoring any definition
 * parameters the caller passes.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.fragment.EventiFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventiFragmentFactory : Function2<Scope, DefinitionParameters, EventiFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): EventiFragment = EventiFragment.getInstance()
            }
