/*
 * Koin definition assembling ProfileRepositoryImpl from the API, profile DAO, profile-picture
 * upload API and user repository in the scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.profile.ProfileRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileRepositoryDefinition : Function2<Scope, DefinitionParameters, ProfileRepository> {
    /**
     * Each argument is resolved by its parameter type and needs a matching binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileRepositoryImpl(
        api = scope.get(),
        profileDao = scope.get(),
        uploadProfilePicApi = scope.get(),
        repoUser = scope.get(),
    )
}
