/*
 * Koin definition that answers every request for AddStrutturaChooseFragment with
 * AddStrutturaChooseFragment.getInstance(), ignoring the parameters passed with the request.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.AddStrutturaChooseFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddStrutturaChooseFragmentDefinition : Function2<Scope, DefinitionParameters, AddStrutturaChooseFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddStrutturaChooseFragment = AddStrutturaChooseFragment.getInstance()
}
