/*
 * Produces the places DAO by resolving the app database from the scope and passing it to the
 * createPlaceDao helper; the definition parameters are not used.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.map.repository.PlacesDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlacesDaoFactory : Function2<Scope, DefinitionParameters, PlacesDao> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PlacesDao =
            createPlaceDao(scope.get<PickRollDatabase>())
}
