package com.ns12.pickroll.login

import android.app.Application
import android.os.Looper.getMainLooper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.MockBackEnd
import com.ns12.pickroll.R
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.usecase.RegisterUseCase
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

// The login form as LoginActivity shows it, its view models from Koin, its calls going to the
// mock back end. The login runs on an RxJava io thread and posts its result to the main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

    @get:Rule
    val backEnd = MockBackEnd(module {
        viewModel { LoginViewModel(androidApplication(), get()) }
        viewModel { RegistrationViewModel(RegisterUseCase(get()), androidApplication()) }
    })
    private val server get() = backEnd.server

    // From the first screen, "accedi" opens the login form.
    private fun loginForm(): Pair<LoginActivity, LoginFragment> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.accedi).performClick()
        shadowOf(getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as LoginFragment
    }

    private fun submit(login: LoginFragment, email: String, password: String) {
        login.binding.username.setText(email)
        login.binding.password.setText(password)
        login.binding.submitLogin.performClick()
    }

    @Test
    fun aFilledFormLogsInAndOpensTheMainScreen() {
        server.enqueue(MockResponse().setBody("""{"success":true,"code":200,"token":"jwt","status":200}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val (activity, login) = loginForm()

        submit(login, " Anna@Example.org ", "Secret-123")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/user/authenticate", request.path)
        assertEquals("""{"email":"anna@example.org","pwd":"Secret-123"}""", request.body.readUtf8())
        val next = awaitOnMain { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aRefusedLoginShowsTheLocalizedError() {
        server.enqueue(MockResponse().setBody("""{"success":false,"code":401,"message":"wrong","status":401}"""))
        val (activity, login) = loginForm()

        submit(login, "", "")

        val dialog = awaitOnMain { ShadowAlertDialog.getLatestAlertDialog() }
        assertEquals(activity.getString(R.string.login_email_password_error), shadowOf(dialog).message.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
