/*
 * Builds a NotificaRepositoryImpl exposed as NotificaRepository, combining a NotificaDao, a
 * NotificheApi, a LocationRepository and a LoginRepository fetched from the Koin scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.notifica.repository.NotificaRepository
import com.ns12.pickroll.notifica.repository.NotificaRepositoryImpl
import com.ns12.pickroll.notifica.repository.NotificheApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificaRepositoryFactory : Function2<Scope, DefinitionParameters, NotificaRepository> {
                /**
                 * All four types need definitions in the scope, or resolution throws; the
                 * arguments are positional, so any reordering has to match the implementation's
                 * constructor.
                 */
                override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificaRepository = NotificaRepositoryImpl(
                    scope.get<NotificaDao>(), scope.get<NotificheApi>(), scope.get<LocationRepository>(), scope.get<LoginRepository>()
                )
            }
