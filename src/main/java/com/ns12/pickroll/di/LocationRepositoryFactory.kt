/*
 * Koin definition that builds a LocationRepository with its no-argument constructor, needing
 * nothing from the scope or the parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.location.LocationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LocationRepositoryFactory : Function2<Scope, DefinitionParameters, LocationRepository> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): LocationRepository = LocationRepository()
            }
