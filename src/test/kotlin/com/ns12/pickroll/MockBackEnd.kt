package com.ns12.pickroll

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager.widget.ViewPager
import com.canhub.cropper.CropImage
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import com.ns12.pickroll.di.SERVER_URL_SETTING
import com.ns12.pickroll.di.remoteDatasourceModule
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.fragment.HomeFragment
import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.LoginRepositoryImpl
import com.ns12.pickroll.map.repository.PlaceRepository
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.model.freemium.toDomain
import com.ns12.pickroll.model.request.CreaEventoRequest
import com.ns12.pickroll.model.request.CreaPartitaRequest
import com.ns12.pickroll.model.request.RegistraUtenteRequest
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchForm
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.RankedMatchType
import com.ns12.pickroll.place_details.repository.PlaceDetailRepository
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.utility.getPremiumUserId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import retrofit2.Retrofit
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import server.PickRollServer
import server.storedAccount
import server.askToRate
import server.closeReportWindows
import server.storedEvent
import server.storedRankedMatch
import server.storedStructures
import server.storeShop
import server.storedNotificationsTo
import server.storedProblemReports

/**
 * The back ends as one MockWebServer, reached through the pickroll.server.url setting, an
 * in-memory database, and Koin with remoteDatasourceModule, that database, the login repository on
 * it and the test's own definitions.
 */
class MockBackEnd(private val definitions: Module = module { }) : ExternalResource() {

    val server = MockWebServer()
    lateinit var db: PickRollDatabase
    lateinit var koin: Koin

    override fun before() {
        server.start()
        System.setProperty(SERVER_URL_SETTING, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, PickRollDatabase::class.java).build()
        koin = startKoin {
            androidContext(app)
            modules(remoteDatasourceModule, module {
                single { db }
                single<LoginRepository> { LoginRepositoryImpl(get(), db.userDao(), get()) }
            }, definitions)
        }.koin
    }

    override fun after() {
        stopKoin()
        db.close()
        System.clearProperty(SERVER_URL_SETTING)
        server.shutdown()
    }
}

/**
 * The stand-in server (stubs/server) on a free port, reached through the pickroll.server.url
 * setting, for tests that run PickRollApp's own Koin, which stops after the test with the server.
 */
class StandInServer : ExternalResource() {

    private lateinit var server: PickRollServer

    override fun before() {
        server = PickRollServer(0).start()
        System.setProperty(SERVER_URL_SETTING, server.url())
    }

    override fun after() {
        awaitAnswers()
        stopKoin()
        server.stop()
        System.clearProperty(SERVER_URL_SETTING)
    }

    /**
     * Waits until the app's calls to the server have answered and what they posted has run. After
     * a test, an answer that came later would run the ended test's screens on the next test's main
     * looper.
     */
    fun awaitAnswers() {
        val calls = GlobalContext.getOrNull()?.getAll<Retrofit>().orEmpty().map { (it.callFactory() as OkHttpClient).dispatcher }
        var quiet = 0
        repeat(100) {
            idle()
            quiet = if (calls.all { it.runningCallsCount() == 0 } && shadowOf(getMainLooper()).isIdle) quiet + 1 else 0
            if (quiet == 3) return
            Thread.sleep(50)
        }
    }

    /** A new player, registered through the app's LoginRepository, with the password "canestro1". */
    fun registerPlayer(email: String, name: String, surname: String): LoginRepository {
        val login = GlobalContext.get().get<LoginRepository>()
        login.registerUser(RegistraUtenteRequest(email, "canestro1", name = name, surname = surname, type = "1",
            newsletter = false, tcAndPrivacyAccepted = true, newsletterAccepted = false,
            marketingAndDataMonetizationAccepted = false)).blockingGet()
        return login
    }

    /** A new club (user type "0") in Milan, registered through the app's LoginRepository, with the password "canestro1". */
    fun registerClub(email: String, team: String, gym: String, phone: String) {
        GlobalContext.get().get<LoginRepository>().registerUser(RegistraUtenteRequest(email, "canestro1", city = "Milano",
            type = "0", nomeTeam = team, nomeCampo = gym, number = phone, newsletter = false, tcAndPrivacyAccepted = true,
            newsletterAccepted = false, marketingAndDataMonetizationAccepted = false)).blockingGet()
    }

    /** A new player, registered and logged in through the app's LoginRepository. */
    fun logInAsNewPlayer(email: String, name: String, surname: String): LoginRepository =
        registerPlayer(email, name, surname).also { logIn(email) }

    /** A new player, logged in and made premium by the test's own subscription. */
    fun logInAsNewPremiumPlayer(email: String, name: String, surname: String) {
        logInAsNewPlayer(email, name, surname)
        subscribe(name, surname, email)
    }

    /** The session of this registered account replaces the app's. */
    fun logIn(email: String) {
        GlobalContext.get().get<LoginRepository>().performLogin(email, "canestro1").blockingFirst()
    }

    /** The server's record of the account with this email. */
    fun account(email: String): JsonObject? = server.storedAccount(email)

    /** The server's records of the problems that users reported, oldest first. */
    fun problemReports(): List<JsonObject> = server.storedProblemReports()

    /** The server's notifications to the account with this email. */
    fun notificationsTo(email: String): List<JsonObject> = server.storedNotificationsTo(email)

    /** A shop that the back office added (no app screen adds one), with its opening hours and logo; its id. */
    fun shop(name: String, lat: Double, lng: Double, hours: JsonObject, logo: ByteArray): String = server.storeShop(name, lat, lng, hours, logo)

    /** The server's records of the structures, in the order they were created. */
    fun structures(): List<JsonObject> = server.storedStructures()

    /** The server's record of this event or unranked match, null once deleted. */
    fun event(id: String): JsonObject? = server.storedEvent(id)

    /**
     * The test's own subscription for the logged-in player, made on the premium server as the
     * paywall makes it after a purchase (the billing stand-in sells nothing); its token becomes
     * the session's.
     */
    fun subscribe(name: String, surname: String, email: String) {
        val freemium = GlobalContext.get().get<FreemiumRepository>()
        GlobalContext.get().get<LoginRepository>().accessToken = runBlocking { freemium.createSubscription(name, surname, email) }.serverToken
    }

    /** The server's record of this ranked match, null once deleted. */
    fun rankedMatch(id: Int): JsonObject? = server.storedRankedMatch(id)

    /** The time that the server allows for ranked match reports passes. */
    fun closeReportWindows() = server.closeReportWindows()

    /** The back office asks the account with this email to rate the one with ratedEmail. */
    fun askToRate(email: String, ratedEmail: String) = server.askToRate(account(email)!!["_id"].asString, account(ratedEmail)!!["_id"].asString)
}

/** A small PNG in the app's cache, as a picked or cropped image. */
fun picture(name: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
    outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The cropper that the screen started hands back this picture; the cropper's intent. */
fun crop(activity: Activity, picture: File): Intent {
    val crop = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
        CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, FloatArray(8), Rect(0, 0, 4, 2), 0, Rect(0, 0, 4, 2), 1)))
    return crop.intent
}

/** A structure of this type ("Street", "Gym", "Arena") with these features that the logged-in player adds through the app's PlaceRepository; its id. */
fun structure(type: String, name: String, lat: Double, lng: Double, vararg features: Pair<String, Any>): String =
    runBlocking { GlobalContext.get().get<PlaceRepository>().creaStruct(type, mapOf("name" to name, *features), lat, lng) }

/** A street court that the logged-in player adds; its id. */
fun court(name: String, lat: Double, lng: Double): String = structure("Street", name, lat, lng)

/** A standard match that the logged-in player plans at the structure for tomorrow; its id. */
fun match(name: String, structure: String): String = runBlocking {
    GlobalContext.get().get<PlaceDetailRepository>().creaPartita(CreaPartitaRequest(name, System.currentTimeMillis() + DAY, "", structure))
}.obj!!.eventID

/** An hour's event that the logged-in player plans at the structure for tomorrow; its id. */
fun event(name: String, structure: String): String = runBlocking {
    val begin = System.currentTimeMillis() + DAY
    GlobalContext.get().get<PlaceDetailRepository>().creaEvento(CreaEventoRequest(name, begin, begin + 3_600_000, "", structure))
}.obj!!.eventID

/** The logged-in player writes on the structure's board; whether the server took it. */
fun postOnBoard(structure: String, message: String): Boolean =
    runBlocking { GlobalContext.get().get<PlaceDetailRepository>().addStructureMessage(structure, message) }

private const val DAY = 86_400_000L

/** The logged-in player checks in at the court from this point. */
fun checkIn(court: String, lat: Double, lng: Double) = runBlocking {
    GlobalContext.get().get<PlaceDetailRepository>().setPlaceCheckin(court, Location("gps").also { it.latitude = lat; it.longitude = lng })
}

/** A ranked match that the logged-in premium player organises at the court, as its form sends it; its id. */
fun rankedMatch(title: String, court: String, type: RankedMatchType, begin: Long): Int = runBlocking {
    GlobalContext.get().get<FreemiumRepository>().createRankedMatch(CreateRankedMatchForm(name = title, begin = begin,
        structureId = court, structureName = "", dateString = "", rankedMatchType = type, maxAllowedStartDate = null),
        45.47, 9.18, getPremiumUserId(GlobalContext.get().get<LoginRepository>().accessToken))
}!!.id.toInt()

/** The teams of a ranked match with their players, as the app reads them. */
fun rankedTeams(id: Int): List<RankedMatch.Team> = runBlocking { GlobalContext.get().get<FreemiumRepository>().getRankedMatchDetails(id) }!!
    .toDomain(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX"), SimpleDateFormat("dd-MM-yyyy"), SimpleDateFormat("HH:mm")).teams

/** The logged-in premium player joins the ranked match's team (0 or 1). */
fun joinRankedTeam(id: Int, team: Int) {
    runBlocking { GlobalContext.get().get<FreemiumRepository>().joinTeam(id, rankedTeams(id)[team].teamId) }
}

/** The map tab of the launched app, once it shows the structures with these names. */
fun openMap(vararg names: String): MapFragment {
    val activity = launchFromLauncher() as MainActivity
    activity.tap(R.id.mapFragment)
    val map = activity.screen() as MapFragment
    awaitOnMain { runCatching { map.map }.getOrNull()?.takeIf { names(it) == names.toSet() } }
    return map
}

/** The names of the structures that the map shows. */
fun names(map: GoogleMap) = map.markers().mapNotNull { it.tag as String? }.toSet()

/** The structure's marker on the map. */
fun MapFragment.marker(name: String): Marker = map.markers().single { it.tag == name }

/** The detail that the structure's marker sheet opens, once its tabs show the loaded detail. */
inline fun <reified D : DialogFragment> MapFragment.detail(name: String): D {
    map.tap(marker(name))
    idle()
    binding.included.contentView.performClick()
    idle()
    val detail = childFragmentManager.fragments.filterIsInstance<D>().last()
    awaitOnMain { detail.view?.findViewById<ViewPager>(R.id.viewpager)?.adapter }
    idle()
    return detail
}

/**
 * Runs the main looper until read gives a value: work on RxJava's io threads posts its results
 * there.
 */
fun <T : Any> awaitOnMain(read: () -> T?): T {
    repeat(100) {
        shadowOf(getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(50)
    }
    fail("nothing arrived on the main thread")
    throw AssertionError()
}

/** GPS on, with a last known fix at the given point, which the fused location stand-in hands out. */
fun gpsFixAt(latitude: Double, longitude: Double) {
    val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis()
    })
}

/** The main looper after what is due now has run. */
/** GPS on, but with no last known fix: the fused location stand-in hands out null. */
fun noGpsFix() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
    .setLastKnownLocation(LocationManager.GPS_PROVIDER, null)

fun idle() = shadowOf(getMainLooper()).idle()

/** The main looper after a second more: a pager's scroll has ended, a bar's tab takes taps again. */
fun settle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

/** A tap on the positive button of the alert dialog that shows. */
fun confirm() {
    (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** The profile tab, once it has forwarded to this profile screen (R.id.fragmentMinors for a club). */
fun MainActivity.profileTab(screen: Int): Fragment {
    tap(R.id.superProfileFragment)
    awaitOnMain { findNavController(R.id.container).currentDestination?.id?.takeIf { it == screen } }
    return screen()
}

/** The settings that the own profile's options button opens, once the profile has loaded. */
fun MainActivity.settings(profile: Int): ImpostazioniProfiloFragment {
    val model = when (val shown = profileTab(profile)) {
        is FragmentMinors -> shown.profileViewModel
        else -> (shown as UserProfileFragment).profileViewModel
    }
    awaitOnMain { runCatching { model.user }.getOrNull() }
    tap(if (profile == R.id.fragmentMinors) R.id.optionsMinors else R.id.options)
    return screen() as ImpostazioniProfiloFragment
}

/** The notifications tab's list once it has loaded these many. */
fun notifications(activity: FragmentActivity, count: Int): RecyclerView = awaitOnMain { (activity.screen() as? NotificheFragment)
    ?.takeIf { ViewModelProvider(it)[NotificaViewModel::class.java].showLoading.value == false }
    ?.binding?.recyclerNotifiche?.takeIf { it.adapter?.itemCount == count } }

/** The screen that the activity's navigation host shows. */
fun FragmentActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** The detail of the first nearby event that matches, opened from home's Eventi tab. */
inline fun <reified F : Fragment> openNearbyEvent(activity: FragmentActivity, crossinline which: (Event) -> Boolean): F {
    val home = activity.screen() as HomeFragment
    home.binding.tabsHome.getTabAt(2)!!.select()
    idle()
    val eventi = home.eventiFragment
    awaitOnMain { eventi.binding.recyclerEventi.takeIf { it.adapter != null && eventi.eventi.any(which) } }
        .row(eventi.eventi.indexOfFirst(which)).performClick()
    idle()
    return activity.screen() as F
}

/** A tap on the view with this id, and what it posts to the main looper. */
fun Activity.tap(id: Int) {
    findViewById<View>(id).performClick()
    shadowOf(getMainLooper()).idle()
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** The row at this position, with the list laid out as on a tall screen. */
fun RecyclerView.row(position: Int): View {
    layout(0, 0, 1080, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The row whose view with this id shows this text. */
fun RecyclerView.rowWith(id: Int, text: String): View =
    row((0 until adapter!!.itemCount).first { row(it).findViewById<TextView>(id)?.text?.toString() == text })

/** The text of the view with this id on each row that has one. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until adapter!!.itemCount).mapNotNull { row(it).findViewById<TextView>(id)?.text?.toString() }

/** The fragment, shown in the content of a new activity, as the app shows a screen. */
fun <F : Fragment> shown(fragment: F): F {
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}
