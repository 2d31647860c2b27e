/*
 * Builds FipMembershipViewModel for Koin by resolving the application, the 3x3 repository and the
 * user repository from the scope. The passed definition parameters are not read.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.FipMembershipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FipMembershipViewModelDefinition : Function2<Scope, DefinitionParameters, FipMembershipViewModel> {
    override fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ): FipMembershipViewModel {
        // The named arguments tie each resolved dependency to its parameter, so reordering the
        // constructor's parameters does not change which instance goes where.
        return FipMembershipViewModel(
            application = scope.get<Application>(),
            repository3x3 = scope.get(),
            repoUser = scope.get()
        )
    }
}
