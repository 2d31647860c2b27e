/*
 * Koin definition that builds ProfileViewModel from a context, the profile repository, the
 * freemium repository and the logout use case, each looked up in the scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.ProfileViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition : Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileViewModel(
        context = scope.get(),
        repository = scope.get(),
        freemiumRepository = scope.get(),
        logoutUseCase = scope.get(),
    )
}
