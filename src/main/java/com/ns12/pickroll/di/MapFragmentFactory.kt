/*
 * Supplies the map fragment to Koin through MapFragment.getInstance() instead of a constructor
 * call, so neither scope nor parameters affect what is returned.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.MapFragment

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MapFragmentFactory : Function2<Scope, DefinitionParameters, MapFragment> {
    override fun invoke(scope: Scope, it: DefinitionParameters): MapFragment = MapFragment.getInstance()
}
