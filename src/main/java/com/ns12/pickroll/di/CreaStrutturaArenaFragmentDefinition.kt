/*
 * Koin definition that answers each request for CreaStrutturaArenaFragment with
 * CreaStrutturaArenaFragment.getInstance(), leaving the request's parameters unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaArenaFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreaStrutturaArenaFragmentDefinition : Function2<Scope, DefinitionParameters, CreaStrutturaArenaFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreaStrutturaArenaFragment = CreaStrutturaArenaFragment.getInstance()
}
