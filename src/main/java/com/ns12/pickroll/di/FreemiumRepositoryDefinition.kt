/*
 * Supplies the FreemiumRepository binding to Koin by building FreemiumRepositoryImpl with an API
 * object resolved from the scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.repository.FreemiumRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FreemiumRepositoryDefinition : Function2<Scope, DefinitionParameters, FreemiumRepository> {
    override fun invoke(
        scope: Scope,
        p1: DefinitionParameters
    ): FreemiumRepository {
        // The implementation is returned as the interface type, so anything asking Koin for
        // FreemiumRepository gets this class.
        return FreemiumRepositoryImpl(
            freemiumApi = scope.get()
        )
    }

}
