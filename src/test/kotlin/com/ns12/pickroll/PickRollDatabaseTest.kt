/*
 * Before each test, the app's Room database opens under a plain Application; after each test it
 * closes. Three DAOs are checked by round trip: the logged user's row with its access token, a
 * place detail whose players and events go through type converters, and cached notifications read
 * back in order. Every write goes through onIo, and every read subscribes on the io scheduler and
 * blocks, so no database call runs on the test's main thread.
 */
package com.ns12.pickroll

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Notifica
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.model.typeconverter.PlayersConverter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application until PickRollApp and its Koin modules are in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickRollDatabaseTest {

    private lateinit var db: PickRollDatabase

    @Before
    fun open() {
        // A named, file-backed database rather than an in-memory one, built on the Robolectric
        // application context.
        db = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(),
            PickRollDatabase::class.java,
            "pickroll_db"
        ).build()
    }

    @After
    fun close() = db.close()

    // The app writes on a background thread (doAsync, ioThread), and Room refuses the main one.
    private fun onIo(block: () -> Unit) = Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * getUser is declared nullable, hence the !!. The read subscribes on io and blocks, and the
     * test after a delete expects it to give null when no user is stored.
     */
    private fun storedUser() = db.userDao().getUser()!!.subscribeOn(Schedulers.io()).blockingGet()

    @Test
    fun theLoggedUsersTokenIsSavedAndReadBack() {
        onIo { db.userDao().insert(UserEntity("anna@example.org", "na", "na", "token-1")) }

        assertEquals("token-1", storedUser().accessToken)
    }

    @Test
    fun aNewLoginReplacesTheTokenAndLogoutLeavesNoUser() {
        onIo { db.userDao().insert(UserEntity("anna@example.org", "na", "na", "token-1")) }
        // The same email is inserted twice, and the test expects one user holding the second
        // token: the second insert replaces the first rather than adding a row or failing.
        onIo { db.userDao().insert(UserEntity("anna@example.org", "na", "na", "token-2")) }
        assertEquals("token-2", storedUser().accessToken)

        onIo { db.userDao().delete() }
        // After delete no user row is left, so the read gives null.
        assertNull(storedUser())
    }

    @Test
    fun playersAndEventsOfAPlaceAreStoredAsJsonAndReadBack() {
        val player = Player("u1", "Anna", "Rossi", "Milano", "", "4", "https://img/u1", "18:30", 0, "")
        val event = Event(3, "u2", "1/6/26", "1/6/26", "0.5", "https://img/e1", "https://img/u2", "Torneo",
            "Parco Sempione", "Parco Sempione", "s1", 45.47, 9.17, 0, "Tre contro tre", "18:00", "20:00",
            false, "Luca", "e1")
        val detail = PlaceDetailEntity("Parco Sempione", "s1", "Campetto", 4.5, false, 0.5, 12, emptyList(), 1, 0,
            1, 2, 1, 2, 1, "Due canestri", listOf(player), listOf(event), emptyList(), 0, 0, 0, 1, 0,
            isCreatore = false)

        onIo { db.placeDetailDao().insertPlaceDetail(detail) }
        val stored = db.placeDetailDao().getPlaceDetail("s1").subscribeOn(Schedulers.io()).blockingGet()

        // The whole entity, lists included, must come back equal after being stored as JSON and
        // parsed again.
        assertEquals(detail, stored)
        // The test expects nomeCognome to join the player's first and last names given above.
        assertEquals("Anna Rossi", stored.players[0].nomeCognome)
        // The player list converter turns a null column into an empty list instead of failing.
        assertTrue(PlayersConverter().stringToPlayerList(null).isEmpty())
    }

    @Test
    fun cachedNotificationsComeBackSortedBySenderName() {
        fun notifica(id: String, sender: String) = Notifica("Checkin", "", "2026-06-01", _id = id, message = "",
            userId = "me", title = "", userType = "1", userName = sender, valid = true)
        onIo { db.notificheDao().insertNotifche(listOf(notifica("n1", "Zeno"), notifica("n2", "Anna"))) }

        val stored = db.notificheDao().getUserNotifica().subscribeOn(Schedulers.io()).blockingGet()

        // The notifications are inserted as Zeno then Anna but read back as Anna then Zeno, so the
        // query orders them by sender name, not by insertion.
        assertEquals(listOf("Anna", "Zeno"), stored.map { it.userName })
    }
}
