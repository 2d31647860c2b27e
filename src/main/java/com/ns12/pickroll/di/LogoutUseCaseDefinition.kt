/*
 * Koin definition that builds LogoutUseCase from the login repository resolved in the requesting
 * scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.usecase.LogoutUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LogoutUseCaseDefinition : Function2<Scope, DefinitionParameters, LogoutUseCase> {
    /**
     * Koin fails here if no login repository binding exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LogoutUseCase(
        loginRepository = scope.get(),
    )
}
