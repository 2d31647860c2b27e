/*
 * Provides a NotificheFragment to Koin by calling NotificheFragment.getInstance(); the definition
 * parameters are accepted but left unused.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificheFragmentFactory : Function2<Scope, DefinitionParameters, NotificheFragment> {
                override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificheFragment = NotificheFragment.getInstance()
            }
