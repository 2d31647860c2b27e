/*
 * Koin definition that supplies CreaStrutturaFragment by calling
 * CreaStrutturaFragment.getInstance(), without reading the request's parameters.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreaStrutturaFragmentDefinition : Function2<Scope, DefinitionParameters, CreaStrutturaFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreaStrutturaFragment = CreaStrutturaFragment.getInstance()
}
