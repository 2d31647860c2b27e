/*
 * Registers the place-detail feature in a Koin module: a view model plus a single repository and a
 * single DAO, each built by its own definition object.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.place_details.repository.PlaceDetailDao
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PlaceDetailModuleBlock : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Registered as a view model rather than a single, so the place id parameter can differ
        // per request.
        module.viewModel<PlaceDetailViewModel>(definition = PlaceDetailViewModelDefinition)
        module.single<PlaceDetailRepository>(definition = PlaceDetailRepositoryDefinition)
        // Koin builds singles lazily by default, so declaration order here does not matter.
        module.single<PlaceDetailDao>(definition = PlaceDetailDaoDefinition)
    }
}
