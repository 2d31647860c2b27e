/*
 * Koin definition that obtains the place detail DAO by passing the scope's PickRollDatabase to
 * createPlaceDetailDao.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.place_details.repository.PlaceDetailDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceDetailDaoDefinition : Function2<Scope, DefinitionParameters, PlaceDetailDao> {
    /**
     * The database must be bound in Koin, or scope.get fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceDetailDao = createPlaceDetailDao(scope.get<PickRollDatabase>())
}
