/*
 * Koin factory that resolves the ranking API from the scope and returns a ranking repository
 * implementation built on it; the parameters argument is never read.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.FIP3x3RankingRepository
import com.ns12.pickroll.home.repository.FIP3x3RankingRepositoryImpl
import com.ns12.pickroll.profile.repository.FIP3x3RankingApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FIP3x3RankingRepositoryFactory : Function2<Scope, DefinitionParameters, FIP3x3RankingRepository> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FIP3x3RankingRepository = FIP3x3RankingRepositoryImpl(scope.get<FIP3x3RankingApi>())
}
