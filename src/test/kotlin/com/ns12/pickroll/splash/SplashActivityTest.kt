/*
 * Robolectric tests of the launcher activity. With a stored session it must open MainActivity and
 * report the device to the server; with none it must open LoginActivity. Each test launches from
 * the launcher and checks the activity that comes back.
 */
package com.ns12.pickroll.splash

import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.login.LoginActivity
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.login.fragment_login.LoginRegistrationFragment
import com.ns12.pickroll.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The launcher activity checks the stored session with the server and opens the next activity.
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aStoredSessionOpensTheMainScreenAndSendsThePushToken() {
        // Two sessions are saved, Anna's last, so the start must pick the last saved one and not
        // the first.
        server.logInAsNewPlayer("bruno@example.org", "Bruno", "Bianchi")
        val login = server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi") as LoginRepositoryImpl
        // A cold start: the session is the one that the database holds, the last saved.
        login.userEntity = null

        assertTrue(launchFromLauncher() is MainActivity)
        // Waits until Anna's account on the server records the device type sent at start.
        assertEquals("Android", awaitOnMain { server.account("anna@example.org")!!.get("deviceType") }.asString)
    }

    @Test
    fun withoutASessionTheLoginScreenOpens() {
        val activity = launchFromLauncher() as LoginActivity
        assertTrue(activity.screen() is LoginRegistrationFragment)
    }
}
