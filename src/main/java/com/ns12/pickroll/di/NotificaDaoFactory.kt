/*
 * Obtains a NotificaDao by passing the PickRollDatabase resolved from the Koin scope to
 * createNotificheDao, so the database needs its own definition in that scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.notifica.repository.NotificaDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificaDaoFactory : Function2<Scope, DefinitionParameters, NotificaDao> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificaDao = createNotificheDao(scope.get<PickRollDatabase>())
            }
