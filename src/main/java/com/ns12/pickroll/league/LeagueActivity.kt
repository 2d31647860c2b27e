package com.ns12.pickroll.league

import android.os.Bundle

import com.ns12.pickroll.BaseActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.home.ui.fragment.DettaglioPartitaFragment

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get

class LeagueActivity : BaseActivity() {

    /**
     * Resolved from the Koin default scope on first access; the synchronized lazy makes sure only
     * one instance is ever created.
     */
    val dettaglioPartitaFragment: DettaglioPartitaFragment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DettaglioPartitaFragment>() }

    override fun getContentViewId(): Int {
        return R.layout.league
    }

    override fun getNavigationMenuItemId(): Int {
        return R.id.homeFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The transaction runs only on first creation, not on recreation, and puts the fragment on
        // the back stack under the same tag it is added with.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("DETTAGLIO_PARTITA")
                    .add(R.id.container_league, dettaglioPartitaFragment, "DETTAGLIO_PARTITA")
                    .commit()
        }
    }
}
