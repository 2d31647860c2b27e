/*
 * Launches the app as a user would and reports what it shows. launchFromLauncher grants the
 * permissions, sets a GPS fix and follows each activity that start-up opens, and nextStarted
 * decides when one has stayed by draining the main looper. start then walks the fragment tree and
 * the view tree for the visible screens and texts, and it renders the decor view into a bitmap.
 * The StandInServer rule sets the server URL before launch, and after the test it waits for open
 * calls and stops Koin.
 */
package com.ns12.pickroll

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The command that starts the app (README, "Start the app"); its name keeps it out of the tests
 * that `mvn test` runs. It launches the manifest's launcher activity under Robolectric with the
 * real PickRollApp and the stand-in server (stubs/server) as its back ends, lets the app's own
 * start-up run, prints the activity and screen that show with their visible texts, and writes a
 * PNG screenshot to the file that -Dscreenshot names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {

    @get:Rule
    val server = StandInServer()

    @Test
    fun start() {
        val activity = launchFromLauncher()
        println("=== activity: ${activity.javaClass.name}")
        if (activity is FragmentActivity) {
            println("=== screen: ${shownFragments(activity.supportFragmentManager).joinToString { it.javaClass.simpleName }}")
        }
        println("=== texts:")
        visibleTexts(activity.window.decorView).forEach { println("    $it") }

        // setup() has already laid out the decor view, so its size is the window's. The NATIVE
        // graphics mode makes draw produce real pixels.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Without -Dscreenshot the PNG goes to target/pickroll-start.png, relative to the working
        // directory. absoluteFile makes the printed path exact.
        val file = File(System.getProperty("screenshot") ?: "target/pickroll-start.png").absoluteFile
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: $file")
    }
}

/**
 * The launcher activity of the manifest after the user grants the permissions that the app asks
 * for, with a GPS fix; each activity that the start-up opens is started in turn, until one stays.
 */
fun launchFromLauncher(): Activity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.INTERNET, Manifest.permission.POST_NOTIFICATIONS)
    gpsFixAt(45.4642, 9.19)
    // The manifest's launcher intent. A package without a launcher activity fails here on the !!.
    var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    while (true) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start, resume and becoming visible before
        // the next check.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The loop ends only when an activity starts nothing else, so a chain of forwarding
        // activities is followed one step at a time.
        intent = nextStarted(activity) ?: return activity
    }
}

// The start-up's work runs on background threads and posts to the main looper; an activity that
// starts nothing within a second stays.
private fun nextStarted(activity: Activity): Intent? {
    // Twenty rounds of 50 ms give the background work about a second. Each round first drains the
    // looper, so results that were posted can start the next activity.
    repeat(20) {
        shadowOf(getMainLooper()).idle()
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(50)
    }
    return null
}

/**
 * Lists each visible fragment before its children and recurses through the child managers. A
 * hidden fragment is left out together with its whole subtree.
 */
private fun shownFragments(fragments: FragmentManager): List<Fragment> = fragments.fragments
    .filter { it.isVisible }
    .flatMap { listOf(it) + shownFragments(it.childFragmentManager) }

private fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    // Blank text falls back to the hint, and a TextView with neither adds nothing. Buttons and
    // EditTexts are TextViews, so they are listed too.
    view is TextView -> listOfNotNull((view.text?.ifBlank { null } ?: view.hint?.ifBlank { null })?.toString())
    else -> emptyList()
}
