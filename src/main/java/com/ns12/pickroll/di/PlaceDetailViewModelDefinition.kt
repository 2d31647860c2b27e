/*
 * Koin definition building PlaceDetailViewModel from a caller-supplied place id plus the
 * place-detail repository, the freemium repository and the Application resolved from the scope.
 */
package com.ns12.pickroll.di

import android.app.Application

import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.place_details.PlaceDetailViewModel
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PlaceDetailViewModelDefinition : Function2<Scope, DefinitionParameters, PlaceDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceDetailViewModel {
        // component1 reads the first definition parameter, so callers must pass the place id
        // first; a missing or non-String value makes creation fail.
        val placeId: String = parameters.component1()
        val placeDetailRepository: PlaceDetailRepository = scope.get()
        val freemiumRepository: FreemiumRepository = scope.get()
        // The Application is needed as the view model's app argument.
        val application: Application = scope.get()

        return PlaceDetailViewModel(
            placeId = placeId,
            placeDetailRepository = placeDetailRepository,
            freemiumRepository = freemiumRepository,
            app = application,
        )
    }
}
