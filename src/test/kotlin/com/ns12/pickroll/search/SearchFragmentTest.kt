package com.ns12.pickroll.search

import android.app.Application
import android.view.inputmethod.EditorInfo
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.search.repo.SearchRepo
import com.ns12.pickroll.shown
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The search tab in an activity, its view model from Koin, the search going to the mock back end.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        single { SearchRepo(get(), get()) }
        viewModel { SearchViewModel(get(), androidApplication()) }
    })
    private val server get() = backEnd.server

    @Test
    fun aNameSearchedListsThePlayersFound() {
        server.enqueue(MockResponse().setBody("""{"status":200,"resultsNumber":1,"currentPage":1,"pages":1,"message":[
            {"_id":"u1","name":"Anna","surname":"Verdi","rating":4,"bio":{"city":"Milano","type":"1"},"profilePicture":""}]}"""))
        val search = shown(SearchFragment.getInstance())

        search.binding.ricerca.setText("Anna ")
        search.binding.ricerca.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/findUsers", request.path)
        assertEquals("""{"name":"Anna"}""", request.body.readUtf8())
        val list = search.binding.ricercaGiocatori
        awaitOnMain { list.adapter?.takeIf { it.itemCount == 1 } }
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as SearchFragment.SearchPlayerAdapter.ViewHolder
        assertEquals("Anna Verdi", row.binding.player!!.nomeCognome)
        assertEquals("Milano", row.binding.luogo.text.toString())
        assertEquals("4", row.binding.valutazione.text.toString())
    }
}
