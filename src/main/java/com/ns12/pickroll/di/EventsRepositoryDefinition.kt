/*
 * Binds the EventsRepository interface to EventsRepositoryImpl, which is built from HomeApi and
 * LoginRepository taken from the container.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.EventsRepository
import com.ns12.pickroll.home.repository.EventsRepositoryImpl
import com.ns12.pickroll.home.repository.HomeApi
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * Consumers ask for EventsRepository, so they never see which implementation class is used.
 */
internal val EventsRepositoryDefinition: Definition<EventsRepository> = {
    EventsRepositoryImpl(
        get<HomeApi>(),
        get<LoginRepository>(),
    )
}
