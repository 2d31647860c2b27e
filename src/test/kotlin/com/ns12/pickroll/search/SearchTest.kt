/*
 * A Robolectric test of player search. It registers players on the server rule, logs one in,
 * launches the app and opens the search screen from home. Queries are typed into the binding's
 * field and sent with the search editor action. Each check waits for the results list to reach a
 * given count before reading it.
 */
package com.ns12.pickroll.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.row
import com.ns12.pickroll.screen
import com.ns12.pickroll.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Anna searches other players by name from home's search icon.
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aNameListsThePlayersFoundAndARowOpensTheProfile() {
        // Two of the three names start with Brun; Carla's starts with neither.
        server.registerPlayer("bruno@example.org", "Bruno", "Bianchi")
        server.registerPlayer("bruna@example.org", "Bruna", "Neri")
        server.registerPlayer("carla@example.org", "Carla", "Verdi")
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        val activity = launchFromLauncher() as FragmentActivity
        activity.tap(R.id.imgv_search_players)
        val search = activity.screen() as SearchFragment
        fun find(name: String) {
            search.binding.ricerca.setText(name)
            search.binding.ricerca.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }

        // Lower case with a trailing blank still finds exactly Bruno and Bruna, so neither the
        // case nor the blank changes the result.
        find("brun ")
        val list = awaitOnMain { search.binding.ricercaGiocatori.takeIf { it.adapter?.itemCount == 2 } }
        list.row(0)
        // Compared as a set, so the test does not rely on the order of the results.
        assertEquals(setOf("Bruno Bianchi", "Bruna Neri"), (0..1).map {
            (list.findViewHolderForAdapterPosition(it) as SearchFragment.SearchPlayerAdapter.ViewHolder).binding.player!!.nomeCognome
        }.toSet())

        // A name nobody has: the list empties and says so.
        find("Zeta")
        awaitOnMain { search.binding.ricercaGiocatori.adapter?.takeIf { it.itemCount == 0 } }
        assertEquals(View.VISIBLE, search.binding.fraseSearch.visibility)

        find("Bruno")
        // Bruna does not contain Bruno, so one row remains to click.
        awaitOnMain { search.binding.ricercaGiocatori.takeIf { it.adapter?.itemCount == 1 } }.row(0).performClick()
        val navigation = activity.findNavController(R.id.container)
        // The profile shows once superProfileFragment has forwarded by the account's type.
        assertEquals(R.id.userProfileFragment, awaitOnMain { navigation.currentDestination!!.id.takeIf { it != R.id.searchFragment && it != R.id.superProfileFragment } })
        // The profile opened is Bruno's: its idUtente argument is the server's _id for his
        // account.
        assertEquals(server.account("bruno@example.org")!!["_id"].asString, activity.screen().requireArguments().getString("idUtente"))
    }
}
