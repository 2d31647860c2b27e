package com.ns12.pickroll.login

import android.app.Application
import android.os.Looper.getMainLooper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.R
import com.ns12.pickroll.di.SERVER_URL_SETTING
import com.ns12.pickroll.di.remoteDatasourceModule
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.login.usecase.RegisterUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.TimeUnit

// The login form as LoginActivity shows it, its view models from Koin, its calls going to a
// MockWebServer through the pickroll.server.url setting.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFragmentTest {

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
                viewModel { LoginViewModel(androidApplication(), get()) }
                viewModel { RegistrationViewModel(RegisterUseCase(get()), androidApplication()) }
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

    // The login runs on an RxJava io thread and posts its result to the main looper.
    private fun <T : Any> awaitOnMain(read: () -> T?): T {
        repeat(100) {
            shadowOf(getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        fail("nothing arrived on the main thread")
        throw AssertionError()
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
