/*
 * Koin factory that builds the place repository from four scope lookups: the place data source,
 * the places DAO, the location repository and the login repository.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.map.repository.PlaceDataSource
import com.ns12.pickroll.map.repository.PlaceRepository
import com.ns12.pickroll.map.repository.PlaceRepositoryImpl
import com.ns12.pickroll.map.repository.PlacesDao

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceRepositoryFactory : Function2<Scope, DefinitionParameters, PlaceRepository> {
    /**
     * Arguments are positional, so this lookup order must follow the PlaceRepositoryImpl
     * constructor, and each of the four types must be registered in the scope for creation to
     * succeed.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PlaceRepository = PlaceRepositoryImpl(
            scope.get<PlaceDataSource>(),
            scope.get<PlacesDao>(),
            scope.get<LocationRepository>(),
            scope.get<LoginRepository>())
}
