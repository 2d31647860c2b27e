/*
 * Koin definition that builds a new TokenViewModel each time it is invoked, taking tokenRepo from
 * the scope by type and ignoring any parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.viewmodel.TokenViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TokenViewModelDefinition : Function2<Scope, DefinitionParameters, TokenViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TokenViewModel(
        tokenRepo = scope.get(),
    )
}
