/*
 * Koin definition function that assembles a CheckinRepositoryImpl from a HomeApi and a
 * LoginRepository resolved in the calling scope, and exposes it as CheckinRepository.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.CheckinRepository
import com.ns12.pickroll.home.repository.CheckinRepositoryImpl
import com.ns12.pickroll.home.repository.HomeApi
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckinRepositoryFactory : Function2<Scope, DefinitionParameters, CheckinRepository> {
                /**
                 * Both dependencies need definitions in the scope, or scope.get throws; the
                 * definition parameters are not used.
                 */
                override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckinRepository = CheckinRepositoryImpl(
                    scope.get<HomeApi>(), scope.get<LoginRepository>()
                )
            }
