/*
 * Koin definition wiring PlaceDetailRepositoryImpl with an API, the DAO and a user repository, all
 * resolved from the scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.place_details.repository.PlaceDetailRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceDetailRepositoryDefinition : Function2<Scope, DefinitionParameters, PlaceDetailRepository> {
    /**
     * The inferred return type is the implementation class, which still satisfies the declared
     * PlaceDetailRepository result.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PlaceDetailRepositoryImpl(
        api = scope.get(),
        dao = scope.get(),
        repoUser = scope.get(),
    )
}
