/*
 * Koin definition that supplies InfoEvent3x3Fragment by calling
 * InfoEvent3x3Fragment.getInstance(), without reading the request's parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.fragment.fip3x3.InfoEvent3x3Fragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfoEvent3x3FragmentDefinition : Function2<Scope, DefinitionParameters, InfoEvent3x3Fragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoEvent3x3Fragment = InfoEvent3x3Fragment.getInstance()
}
