/*
 * Shared steps for the 3x3 FIP tests, run under Robolectric with the app's Koin graph.
 * pairedPlayer writes a pairing straight through the repository, so a test can start past the
 * pairing form. startFipCheck empties the queue of pending started activities, taps subscribe and
 * builds FIPActivity from the captured intent; the caller keeps the returned request record to
 * hand the result back later. pickFromGallery answers an ACTION_PICK that a screen has just
 * started. The lambdas of page and awaitToast yield null until the wanted fragment or toast text
 * is there.
 */
package com.ns12.pickroll.fip3x3

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ns12.pickroll.FIPActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.ui.fragment.fip3x3.DetailEvent3x3Fragment
import com.ns12.pickroll.idle
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The player of this pick-and-roll account, paired with the federation through the app's own
 * FIP3x3PairingMembershipRepository as an Italian born in Milan: the tax code that the server
 * computes, validated and saved, as the pairing screen does; the FIP player id.
 */
fun pairedPlayer(pickRollId: String, firstname: String, lastname: String, gender: String, birthday: String): Int = runBlocking {
    // Resolved from the global Koin context at call time, so the app's Koin context must already
    // be started.
    val fip = GlobalContext.get().get<FIP3x3PairingMembershipRepository>()
    // The tax code comes back from the server rather than being typed by the test, so the
    // validation below receives the code the server produced.
    val taxCode = fip.createTaxCode(firstname, lastname, gender, birthday, "111", "206", null)
    // Validation runs first, and its result is what gets saved under the given pick-and-roll id;
    // the citizenship code repeats the one passed to createTaxCode.
    fip.savePlayer(fip.getValidatedPlayerData(taxCode, lastname, firstname, "111"), pickRollId, Citizenship("111", "ITALIA"))
    // Reading the pairing back yields the FIP player id; the !! throws if nothing was stored for
    // that pick-and-roll id.
    fip.getByPickRollId(pickRollId)!!.id
}

/** The gallery that the screen opened (ACTION_PICK) hands back this image; the media store gives its file. */
fun pickFromGallery(activity: Activity, image: File) {
    // Reading the next recorded for-result start both fetches the gallery request and removes it
    // from the shadow's queue.
    val pick = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_PICK, pick.intent.action)
    // Any query the content resolver sends to the media store authority reaches this provider,
    // which is how the screen turns the returned content URI into a file.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        // Whatever URI or selection is asked for, the cursor has exactly one row whose DATA column
        // is the given file's path.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(image.path)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    })
    // The result goes back with the same intent that was started, so the activity matches it to
    // its pending request; the media URI only needs to parse.
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
    idle()
}

/** The info tab's subscribe button: the FIP check (FIPActivity) that it starts for its result, running. */
fun startFipCheck(activity: FragmentActivity, detail: DetailEvent3x3Fragment): Pair<ShadowActivity.IntentForResult, FIPActivity> {
    // Empties the queue of earlier for-result starts, so the one read after the click is the FIP
    // check and not a leftover.
    while (shadowOf(activity).nextStartedActivityForResult != null) { }
    detail.infoEvent3X3Fragment.mainView.btnSubscribeTournament3x3.performClick()
    idle()
    val started = shadowOf(activity).nextStartedActivityForResult
    // getBooleanExtra defaults to false, so an intent without the close flag fails here.
    assertTrue(started.intent.getBooleanExtra(FIPActivity.CLOSE_ON_FIP_CHECK, false))
    // setup() takes the activity through create, start and resume with the captured intent; the
    // request record is returned so FIPActivity's result can later be fed back to the first
    // activity.
    return started to Robolectric.buildActivity(FIPActivity::class.java, started.intent).setup().get()
}

/** The screen of FIPActivity's navigation host, once it is one of these. */
inline fun <reified F : Fragment> FIPActivity.page(): F = awaitOnMain {
    (supportFragmentManager.findFragmentById(R.id.pairing_membership_navhost) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? F
}

/** The toast with this text, once it shows. */
fun awaitToast(text: String) = awaitOnMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }
