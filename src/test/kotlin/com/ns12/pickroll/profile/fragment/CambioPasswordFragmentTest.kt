package com.ns12.pickroll.profile.fragment

import android.app.Application
import android.os.Looper.getMainLooper
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.R
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.di.FreemiumRepositoryDefinition
import com.ns12.pickroll.di.LogoutUseCaseDefinition
import com.ns12.pickroll.di.ProfileRepositoryDefinition
import com.ns12.pickroll.di.ProfileViewModelDefinition
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.model.login.UserEntity
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.shown
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The change-password form: the new password, typed twice alike, must have 8 to 20 characters with
// a lower-case letter, an upper-case letter and a digit before the server is asked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CambioPasswordFragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        single { get<PickRollDatabase>().profileDao() }
        single<ProfileRepository>(definition = ProfileRepositoryDefinition)
        single<FreemiumRepository>(definition = FreemiumRepositoryDefinition)
        single(definition = LogoutUseCaseDefinition)
        viewModel(definition = ProfileViewModelDefinition)
    })

    private fun form(): CambioPasswordFragment {
        val form = shown(CambioPasswordFragment())
        Navigation.setViewNavController(form.requireView(), NavHostController(form.requireActivity()))
        return form
    }

    private fun CambioPasswordFragment.submit(old: String, new: String, again: String): String? {
        binding.vecchiaPassword.setText(old)
        binding.nuovaPassword.setText(new)
        binding.nuovaPassword1.setText(again)
        binding.submitInvia.performClick()
        shadowOf(getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aStrongNewPasswordIsSentAndTheTokenItEarnsIsKept() {
        val login = backEnd.koin.get<LoginRepository>() as LoginRepositoryImpl
        login.userEntity = UserEntity("mario@example.it", "Mario", "Rossi", "old-token")
        backEnd.server.enqueue(MockResponse().setBody("""{"status":200,"success":true,"token":"new-token"}"""))

        form().submit("Vecchia1", "Nuova2024", "Nuova2024")

        val request = backEnd.server.takeRequest()
        assertEquals("/api/passwordChange", request.path)
        assertEquals("old-token", request.getHeader("x-access-token"))
        assertEquals("""{"pwd":"Vecchia1","newPassword":"Nuova2024"}""", request.body.readUtf8())
        val done = RuntimeEnvironment.getApplication().getString(R.string.change_password_ok)
        awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == done } }
        assertEquals("new-token", login.accessToken)
    }

    @Test
    fun missingMismatchedOrWeakPasswordsAreNotSent() {
        val app = RuntimeEnvironment.getApplication()
        val form = form()

        assertEquals(app.getString(R.string.change_password_missing_data_warning), form.submit("Vecchia1", "", ""))
        assertEquals(app.getString(R.string.change_password_same_error_warning), form.submit("Vecchia1", "Nuova2024", "Nuova2025"))
        for (weak in listOf("nuova2024", "NUOVA2024", "NuovaPass", "Nuova24", "Nuova2024Nuova2024Nuo")) {
            assertEquals(weak, app.getString(R.string.check_pwd), form.submit("Vecchia1", weak, weak))
        }
        assertEquals(0, backEnd.server.requestCount)
    }
}
