/*
 * Koin definition that answers each request for CreaStrutturaPalestraFragment with
 * CreaStrutturaPalestraFragment.getInstance(), leaving the request's parameters unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaPalestraFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreaStrutturaPalestraFragmentDefinition : Function2<Scope, DefinitionParameters, CreaStrutturaPalestraFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreaStrutturaPalestraFragment = CreaStrutturaPalestraFragment.getInstance()
}
