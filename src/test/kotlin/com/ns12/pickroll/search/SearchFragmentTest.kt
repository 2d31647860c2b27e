package com.ns12.pickroll.search

import android.app.Application
import android.os.Looper.getMainLooper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.di.SERVER_URL_SETTING
import com.ns12.pickroll.di.remoteDatasourceModule
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.search.repo.SearchRepo
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

// The search tab in an activity, its view model from Koin, the search going to a MockWebServer
// through the pickroll.server.url setting.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchFragmentTest {

    private val server = MockWebServer()
    private lateinit var db: PickRollDatabase

    @Before
    fun start() {
        server.start()
        System.setProperty(SERVER_URL_SETTING, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, PickRollDatabase::class.java).allowMainThreadQueries().build()
        startKoin {
            androidContext(app)
            modules(remoteDatasourceModule, module {
                single<LoginRepository> { LoginRepositoryImpl(get(), db.userDao(), get()) }
                single { SearchRepo(get(), get()) }
                viewModel { SearchViewModel(get(), androidApplication()) }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        db.close()
        System.clearProperty(SERVER_URL_SETTING)
        server.shutdown()
    }

    @Test
    fun aNameSearchedListsThePlayersFound() {
        server.enqueue(MockResponse().setBody("""{"status":200,"resultsNumber":1,"currentPage":1,"pages":1,"message":[
            {"_id":"u1","name":"Anna","surname":"Verdi","rating":4,"bio":{"city":"Milano","type":"1"},"profilePicture":""}]}"""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val search = SearchFragment.getInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()

        search.binding.ricerca.setText("Anna ")
        search.binding.ricerca.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/findUsers", request.path)
        assertEquals("""{"name":"Anna"}""", request.body.readUtf8())
        val list = search.binding.ricercaGiocatori
        repeat(100) { if (list.adapter?.itemCount != 1) { Thread.sleep(50); shadowOf(getMainLooper()).idle() } }
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as SearchFragment.SearchPlayerAdapter.ViewHolder
        assertEquals("Anna Verdi", row.binding.player!!.nomeCognome)
        assertEquals("Milano", row.binding.luogo.text.toString())
        assertEquals("4", row.binding.valutazione.text.toString())
    }
}
