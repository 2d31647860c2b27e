/*
 * Covers registration, login and profile reading through the app's repositories. registerUser and
 * performLogin return RxJava types, read here with blockingGet and blockingFirst. The first
 * registration answers status 200, a second one with the same email answers 400, and a wrong
 * password gives success false. A good login leaves the access token in the repository. The user
 * id in that token must match the id of the profile fetched afterwards, so the login has to come
 * before the profile read.
 */
package com.ns12.pickroll.login

import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.utility.getUserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

// The app's own login and profile repositories, as PickRollApp's Koin builds them, against the
// stand-in server.
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @get:Rule
    val server = StandInServer()

    @Test
    fun aRegisteredPlayerLogsInAndReadsTheirOwnProfile() = runBlocking {
        val koin = GlobalContext.get()
        val login = koin.get<LoginRepository>()
        val request = RegistraUtenteRequest("anna@example.com", "canestro1", name = "Anna", surname = "Rossi", type = "1",
            newsletter = false, tcAndPrivacyAccepted = true, newsletterAccepted = false,
            marketingAndDataMonetizationAccepted = false)
        assertEquals(200, login.registerUser(request).blockingGet().status)
        // A taken email and a wrong password are refused.
        assertEquals(400, login.registerUser(request).blockingGet().status)
        // A refused login is checked through its success flag, while the accepted one below is
        // checked by its status.
        assertEquals(false, login.performLogin("anna@example.com", "canestro2").blockingFirst().success)

        assertEquals(200, login.performLogin("anna@example.com", "canestro1").blockingFirst().status)
        val profile = koin.get<ProfileRepository>().getUserProfileFromNetwork()
        assertEquals(login.accessToken.getUserId(), profile.id)
        assertEquals("Anna Rossi", "${profile.nome} ${profile.cognome}")
    }
}
