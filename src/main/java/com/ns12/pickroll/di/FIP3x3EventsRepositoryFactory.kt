/*
 * Builds the 3x3 events repository for Koin by resolving the 3x3 API from the calling scope and
 * wrapping it in the implementation class; definition parameters go unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3EventsRepositoryImpl
import com.ns12.pickroll.profile.repository.FIP3x3Api

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FIP3x3EventsRepositoryFactory : Function2<Scope, DefinitionParameters, FIP3x3EventsRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FIP3x3EventsRepository =
            FIP3x3EventsRepositoryImpl(scope.get<FIP3x3Api>())
}
