/*
 * Koin definition for UpdateTermsAndConditionsViewModel, supplying the Application and the profile
 * repository from the scope.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateTermsAndConditionsViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateTermsAndConditionsViewModel> {
    /**
     * No definition parameters are read, so callers need not pass any.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = UpdateTermsAndConditionsViewModel(
        application = scope.get(),
        profileRepository = scope.get(),
    )
}
