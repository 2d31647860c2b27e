/*
 * Wires a HomeEventsRepositoryImpl behind the HomeEventsRepository type, resolving a HomeApi, a
 * HomeEventsDao and a LocationRepository from the Koin scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.HomeApi
import com.ns12.pickroll.home.repository.HomeEventsDao
import com.ns12.pickroll.home.repository.HomeEventsRepository
import com.ns12.pickroll.home.repository.HomeEventsRepositoryImpl
import com.ns12.pickroll.location.LocationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeEventsRepositoryFactory : Function2<Scope, DefinitionParameters, HomeEventsRepository> {
                /**
                 * The three lookups run in argument order each time this definition is resolved,
                 * and none of them reads the definition parameters.
                 */
                override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeEventsRepository = HomeEventsRepositoryImpl(scope.get<HomeApi>(), scope.get<HomeEventsDao>(), scope.get<LocationRepository>())
            }
