/*
 * Adds each of the three structure types from MainActivity's map tab. addAt logs in a new player,
 * opens the map and enters add mode. It moves the camera so the crosshair sits on the wanted spot,
 * then picks a type on the choose screen and returns that type's form. Each test fills the form,
 * taps a rating, opens the photo cropper to check which sources it offers, and saves. saved waits
 * until the server holds the named structure with a vote and the map is back, then checks the
 * thanks toast, the vote and the photo. shownOnTheMap compares the stored coordinates and the new
 * marker. addAt sets the activity field, so it must run before the other helpers.
 */
package com.ns12.pickroll.map.ui

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.ns12.pickroll.MainActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.StandInServer
import com.ns12.pickroll.awaitOnMain
import com.ns12.pickroll.crop
import com.ns12.pickroll.databinding.AdStrutturaChooseBinding
import com.ns12.pickroll.idle
import com.ns12.pickroll.launchFromLauncher
import com.ns12.pickroll.picture
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaArenaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaPalestraFragment
import com.ns12.pickroll.screen
import com.ns12.pickroll.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

// A player adds a structure from the map tab: the add button, the spot under the crosshair, the
// type, then the type's form with its features, photo and first rating.
@RunWith(RobolectricTestRunner::class)
class AddStructureTest {

    @get:Rule
    val server = StandInServer()

    /**
     * Set by addAt and read by photo, saved and shownOnTheMap for screens, navigation and the
     * activity passed to the cropper.
     */
    private lateinit var activity: MainActivity

    @Test
    fun aStreetCourtAddedAtTheCrosshairShowsOnTheMapWithItsFeaturesPhotoAndVote() {
        val form = addAt(45.47, 9.18) { it.radioCampetto } as CreaStrutturaFragment
        // An empty name is refused before anything is sent.
        form.binding.salva.performClick()
        idle()
        assertEquals(activity.getString(R.string.create_structure_insert_name_warning), ShadowToast.getTextOfLatestToast())
        // Zero stored structures shows that the empty name was stopped before any request.
        assertEquals(0, server.structures().size)

        form.binding.nomeCampetto.setText("Campo Sempione")
        // Each spinner position is stored one lower. Position 3 for baskets comes back as 2, and 4
        // for the court's state comes back as 3, which gives the numbers asserted after the save.
        listOf(form.binding.spinnerCanestri to 3, form.binding.spinnerRetine to 2, form.binding.spinnerLinee to 2,
            form.binding.spinnerFontanelle to 1, form.binding.spinnerStatoDelCampo to 4, form.binding.spinnerIlluminazione to 2,
            form.binding.spinnerRegolamentare to 2, form.binding.spinnerDisabili to 1).forEach { (spinner, item) -> spinner.choose(item) }
        form.binding.descrizione.setText("Due canestri al parco")
        // valuta4 matches the default vote of 4 that saved checks when no vote is passed.
        form.binding.valuta4.performClick()
        // The pair is camera to gallery: the street court's cropper offers the gallery only, while
        // the gym's below offers the camera only.
        assertEquals(false to true, photo(form.binding.aggiuniFoto).sources())

        val court = saved(form.binding.salva, "Campo Sempione")
        assertEquals(listOf("street", "Due canestri al parco", 2, 1, 1, 0, 3, 1, 1, 0),
            listOf(court["type"].asString, court["description"].asString) + listOf("baskets", "nets", "hasStripes",
                "hasFountains", "statehood", "hasLighting", "regular", "disabili").map { court[it].asInt })
        shownOnTheMap(court, 45.47, 9.18)

        // The map view is new since the save: in add mode, the first satellite tap turns it on.
        val map = activity.screen() as MapFragment
        map.binding.included.add.performClick()
        map.binding.included.satellite.performClick()
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.map.mapType)
    }

    @Test
    fun aGymTakesItsPhotoFromTheCameraOnly() {
        val form = addAt(45.45, 9.17) { it.radioPalestra } as CreaStrutturaPalestraFragment
        form.binding.nomeCampetto.setText("Palestra Navigli")
        listOf(form.binding.spinnerDocce to 2, form.binding.spinnerPavimentazione to 1, form.binding.spinnerTribune to 1,
            form.binding.spinnerParcheggio to 2, form.binding.spinnerDisabili to 2).forEach { (spinner, item) -> spinner.choose(item) }
        form.binding.descrizione.setText("Parquet e docce")
        form.binding.valuta5.performClick()
        assertEquals(true to false, photo(form.binding.aggiuniFoto).sources())

        // vote = 5 matches the valuta5 tap on this form, and the stored values again sit one below
        // the spinner positions (docce 2 gives hasShowers 1).
        val gym = saved(form.binding.salva, "Palestra Navigli", vote = 5)
        assertEquals(listOf("gym", "Parquet e docce", 1, 0, 0, 1, 1),
            listOf(gym["type"].asString, gym["description"].asString) +
                listOf("hasShowers", "flooring", "hasPlatforms", "hasParking", "disabili").map { gym[it].asInt })
        shownOnTheMap(gym, 45.45, 9.17)
    }

    @Test
    fun anArenaIsAddedWithParkingAndAccess() {
        // With no type chosen yet there is no way on.
        val form = addAt(45.48, 9.2) { choose ->
            assertEquals(View.INVISIBLE, choose.successivoChoose.visibility)
            choose.radioPalazzetto
        } as CreaStrutturaArenaFragment
        form.binding.nomeCampetto.setText("Arena Lambrate")
        form.binding.spinnerParcheggio.choose(2)
        form.binding.spinnerDisabili.choose(1)
        form.binding.descrizione.setText("Tribune coperte")
        form.binding.valuta3.performClick()
        assertEquals(false to true, photo(form.binding.aggiuniFoto).sources())

        val arena = saved(form.binding.salva, "Arena Lambrate", vote = 3)
        assertEquals(listOf("arena", "Tribune coperte", 1, 0),
            listOf(arena["type"].asString, arena["description"].asString) + listOf("hasParking", "disabili").map { arena[it].asInt })
        shownOnTheMap(arena, 45.48, 9.2)
    }

    /**
     * The map tab's add button, the satellite view on, the map moved so that the crosshair is on the
     * spot, the add button again, then the type that pick taps on the choose screen: the type's form.
     */
    private fun addAt(lat: Double, lng: Double, pick: (AdStrutturaChooseBinding) -> View): Fragment {
        // Each call logs in a fresh player under the same email, so addAt runs once per test.
        server.logInAsNewPlayer("anna@example.org", "Anna", "Rossi")
        activity = launchFromLauncher() as MainActivity
        activity.tap(R.id.mapFragment)
        val map = activity.screen() as MapFragment
        // The takeIf yields null while the map has no markers, so add mode starts only after the
        // first place list has been drawn.
        awaitOnMain { map.map.markers().takeIf { it.isNotEmpty() } }
        map.binding.included.add.performClick()
        idle()
        // The first add tap shows the crosshair and its mask but stays on the map.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(map.binding.mirino.visibility, map.binding.maschera.visibility))
        map.binding.included.satellite.performClick()
        // The camera target is the spot the second add tap takes, so the saved structure's lat and
        // lng come out as these arguments, as shownOnTheMap checks.
        map.map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(LatLng(lat, lng)).zoom(15f).build()))
        map.binding.included.add.performClick()
        idle()
        // After the second add tap the choose screen replaces the map.
        val choose = activity.screen() as AddStrutturaChooseFragment
        pick(choose.binding).performClick()
        choose.binding.successivoChoose.performClick()
        idle()
        return activity.screen()
    }

    /** The photo button opens the cropper, which hands back a picture; the cropper's options. */
    private fun photo(button: View): CropImageOptions {
        button.performClick()
        // crop hands back a picture for the cropper's launch and returns the intent whose bundle
        // extra carries the options the form sent.
        val crop = crop(activity, picture("foto.png"))
        idle()
        // The one-argument Bundle.getParcelable is deprecated on newer Android versions, hence the
        // suppression.
        @Suppress("DEPRECATION")
        return crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)!!.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS)!!
    }

    /** Save: the structure that the server keeps with its photo and the player's first vote, and the thanks. */
    private fun saved(save: View, name: String, vote: Int = 4): JsonObject {
        save.performClick()
        // The name and a non-empty votes object must both match. singleOrNull also yields null if
        // two structures share the name.
        val structure = awaitOnMain { server.structures().singleOrNull { it["name"].asString == name && it["votes"].asJsonObject.size() > 0 } }
        // The takeIf yields null until navigation is back on the map, so the toast is read after
        // the return.
        awaitOnMain { activity.findNavController(R.id.container).currentDestination!!.id.takeIf { it == R.id.mapFragment } }
        assertEquals(activity.getString(R.string.create_structure_ok), ShadowToast.getTextOfLatestToast())
        // Exactly one vote is stored, and its value is the rating tapped on the form.
        assertEquals(vote, structure["votes"].asJsonObject.entrySet().single().value.asInt)
        assertEquals(1, structure["photos"].asJsonArray.size())
        return structure
    }

    /** Back on the map, the new structure's marker stands at the spot. */
    private fun shownOnTheMap(structure: JsonObject, lat: Double, lng: Double) {
        assertEquals(listOf(lat, lng), listOf(structure["lat"].asDouble, structure["lng"].asDouble))
        val map = activity.screen() as MapFragment
        // Markers carry the structure's _id as their snippet and its name as their tag, so the
        // snippet finds the marker and the tag is checked below.
        val marker = awaitOnMain { map.map.markers().firstOrNull { it.snippet == structure["_id"].asString } }
        assertEquals(LatLng(lat, lng), marker.position)
        assertEquals(structure["name"].asString, marker.tag)
    }

    /** Camera, gallery: the sources that the cropper offers. */
    private fun CropImageOptions.sources() = imageSourceIncludeCamera to imageSourceIncludeGallery

    private fun Spinner.choose(item: Int) {
        // idle runs whatever the selection queued before the next spinner is set.
        setSelection(item)
        idle()
    }
}
