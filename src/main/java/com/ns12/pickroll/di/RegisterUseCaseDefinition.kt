/*
 * Wraps whatever the calling scope resolves for LoginRepository in a new RegisterUseCase, ignoring
 * the passed parameters; the get throws if no such definition exists.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.usecase.RegisterUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegisterUseCaseDefinition : Function2<Scope, DefinitionParameters, RegisterUseCase>
    {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RegisterUseCase {
    return RegisterUseCase(
      scope.get<LoginRepository>(qualifier = null, parameters = null)
    )
  }
}
