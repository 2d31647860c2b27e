/*
 * Koin definition that builds a new CheckinViewModel each time it is invoked. It resolves
 * checkinRepository and context from the scope by type and ignores any parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckinViewModelDefinition : Function2<Scope, DefinitionParameters, CheckinViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CheckinViewModel(
        checkinRepository = scope.get(),
        context = scope.get(),
    )
}
