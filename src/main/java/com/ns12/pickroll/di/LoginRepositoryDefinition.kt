/*
 * Builds a LoginRepositoryImpl from three dependencies resolved in the calling Koin scope and
 * returns it as the LoginRepository interface, ignoring the parameters argument.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.login.repository.LoginApi
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.login.repository.RegistrationApi
import com.ns12.pickroll.login.repository.UserDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginRepositoryDefinition : Function2<Scope, DefinitionParameters, LoginRepository>
    {
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters,
  ): LoginRepository {
    // The arguments are passed in API, DAO, registration-API order. Each get throws if its type
    // has no definition.
    return LoginRepositoryImpl(
      scope.get<LoginApi>(qualifier = null, parameters = null),
      scope.get<UserDao>(qualifier = null, parameters = null),
      scope.get<RegistrationApi>(qualifier = null, parameters = null)
    )
  }
}
