/*
 * Creates a PushTokenRepo from a SendTokenApi and a LoginRepository resolved in the Koin scope,
 * and returns the concrete class rather than an interface.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.PushTokenRepo
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.push_notification.api.SendTokenApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushTokenRepoFactory : Function2<Scope, DefinitionParameters, PushTokenRepo> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): PushTokenRepo = PushTokenRepo(
                    scope.get<SendTokenApi>(),scope.get<LoginRepository>()
                )
            }
