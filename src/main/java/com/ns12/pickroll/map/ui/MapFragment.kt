/*
 * Shows a Google Map of places loaded by MapViewModel, with a user marker that follows
 * fused-location updates, a radius circle, markers for 3x3 events, and a bottom sheet with details
 * of the tapped place. onCreate checks location settings and starts the location chain.
 * onCreateView inflates the binding, either asks for GPS or requests places, and starts the
 * MapView, whose getMapAsync later calls onMapReady. onMapReady stores the map, wires every
 * listener through initMapListener, and observes the view model's places, events, location and
 * satellite LiveData. Every drawing method reads the lateinit map, so it may only run after
 * onMapReady. mostraMarker clears the whole map and rebuilds the circle, the user marker, the
 * place markers and the event markers.
 */
package com.ns12.pickroll.map.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.LayoutMapBinding
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.place_details.DettaglioStruttura
import com.ns12.pickroll.place_details.DettaglioStrutturaArena
import com.ns12.pickroll.place_details.DettaglioStrutturaShop
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toPx
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Acts as its own marker-click and camera-move listener. onMapReady registers both on the map, so
 * these callbacks only fire once map has been assigned.
 */
class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveListener {

    /**
     * Options of the user marker, built by creaMarkerCentrale. moveMarker only animates when both
     * this and mapMarkers are non-null, so location updates that arrive before the first marker
     * exists are ignored.
     */
    var globalMarker: MarkerOptions? = null

    /**
     * Logs the camera target on every camera movement. map is safe to read here because the
     * listener is only registered after map is assigned in onMapReady.
     */
    override fun onCameraMove() {
        Log.e(
            "position",
            "== " + map.cameraPosition.target.latitude + " , " + map.cameraPosition.target.longitude
        )
    }

    lateinit var layout: View
    lateinit var binding: LayoutMapBinding
    /**
     * Assigned only in onMapReady. Any call that reaches map earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var map: GoogleMap
    /**
     * Filled by the selectedPlace observer in onViewCreated with the id of the place last chosen.
     */
    lateinit var currentPlaceId: String
    /**
     * Written by both location callbacks and by the lastLocation observer in onMapReady. The
     * mapCircle observer and creaMarkerCentrale dereference it with !!, so they require a location
     * to be known first.
     */
    var lastKnownLocation: Location? = null
    /**
     * Current radius circle. drawCircle replaces it, and mostraMarker checks isInitialized before
     * redrawing it after map.clear.
     */
    lateinit var mapCircle: Circle
    /**
     * Bottom sheet behavior, created in onViewCreated. onMapReady and the click handlers rely on
     * it being set by then, which holds because the view is created before the map is ready.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Starts empty in onCreateView and is replaced by each listOfPlace emission. onMarkerClick
     * looks up tapped markers by place id in this list.
     */
    lateinit var placeDisplayed: ArrayList<Place>
    var satelliteActive: Boolean = false

    /**
     * Koin delegate, resolved lazily on first use. It supplies the fused location client and all
     * the LiveData observed here.
     */
    val mapViewModel by viewModel<MapViewModel>()
    /**
     * Last event list received. onMarkerClick searches it for the id carried in an event marker's
     * snippet.
     */
    var event3x3 = arrayListOf<Event>()
    /**
     * Markers currently drawn for events. add3x3Markers removes and clears them before adding new
     * ones, so repeated calls do not stack markers.
     */
    var event3x3Markers = arrayListOf<Marker>()

    /**
     * The four filter flags only decide which icon each filter button shows. The actual filtering
     * is done by mapViewModel.filtra, and resetMapFilter sets all four back to true.
     */
    var palestraActive = true
    var campettoActive = true
    var palazzettoActive = true
    var shopActive = true

    /**
     * Place received through the "place" argument. mostraMarker appends it to the list it draws
     * and forces abilitato to true, so its marker appears together with the loaded places.
     */
    var addPlace: Place? = null
    /**
     * User marker returned by map.addMarker. It stays null until creaMarkerCentrale runs, and
     * getLocationGpsMissing uses that null to decide whether to create it or move it.
     */
    var mapMarkers: Marker? = null

    var idStruttura = ""

    companion object {
        /**
         * Plain factory with no arguments. The place to focus comes through arguments set by the
         * caller.
         */
        fun getInstance(): MapFragment {
            return MapFragment()
        }
    }

    lateinit var mLocationManager: LocationManager
    /**
     * Request code for the resolution intent of the location-settings check. onActivityResult
     * tells it apart from code 0, which is used when opening the system location settings screen.
     */
    val REQUEST_CHECK_SETTINGS = 1
    /**
     * While true, both location paths register updates even when a last location is already
     * available.
     */
    var flagMapLocation: Boolean = true

    lateinit var locationRequest: LocationRequest
    /**
     * Request and callback stored so that onPause can remove the updates and onResume can request
     * them again with the same pair.
     */
    private var locationUpdatesRequest: LocationRequest? = null
    private var locationUpdatesCallback: LocationCallback? = null


    /**
     * Runs before the view exists. The location chain started here only reaches the map through
     * moveMarker, which does nothing until the user marker exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createLocationRequest()
        // Draws the radius around the user's last location. This observer needs lastKnownLocation
        // to be set before a value arrives, because of the !! dereference.
        mapViewModel.mapCircle.observe(this, {
            drawCircle(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude, it)
        })
        // Draws the radius around cameraLat/cameraLng: the point of the last search, or the user
        // location copied there by the my-position button or by onActivityResult.
        mapViewModel.mapCircleOther.observe(this, {
            drawCircle(cameraLat, cameraLng, it)
        })
    }


    /**
     * Builds a high-accuracy request every 3000 ms and checks it against the device location
     * settings. Only on success does it hand the request to getLocation. There is no failure
     * listener, so unsatisfied settings register nothing from this path.
     */
    fun createLocationRequest() {
        locationRequest = LocationRequest.create()?.apply {
            interval = 3000
            fastestInterval = 3000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }!!

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        // setAlwaysShow only affects the resolution dialog offered when settings fail, which this
        // path does not show.
        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            getLocation(locationRequest)
        }
    }


    /**
     * Reads the last location, and then, because flagMapLocation is true, always builds a callback
     * that stores each new fix and animates the user marker toward it. It reads lastLocation a
     * second time and registers the updates only inside that second success callback.
     */
    fun getLocation(locationRequest: LocationRequest) {
        mapViewModel.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location == null || flagMapLocation) {
                val mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        locationResult.lastLocation?.let { newLocation ->
                            lastKnownLocation = newLocation
                            // moveMarker is a no-op until creaMarkerCentrale has created the
                            // marker, so early fixes only update lastKnownLocation.
                            moveMarker(newLocation)
                        }
                    }
                }
                // Registration goes through keepLocationUpdates, which swaps out any earlier
                // callback and defers the request if the fragment is not resumed.
                mapViewModel.fusedLocationClient.lastLocation.addOnSuccessListener {
                    // Keeps receiving position updates for the user marker
                    keepLocationUpdates(locationRequest, mLocationCallback)
                }
            }
        }
    }

    /**
     * The callback replaces the previous one and receives updates while the map is resumed:
     * onPause removes it and onResume requests it again.
     */
    private fun keepLocationUpdates(request: LocationRequest, callback: LocationCallback) {
        // Removing the old callback first means only one callback receives fixes, even when both
        // getLocation and getLocationGpsMissing have run.
        locationUpdatesCallback?.let { mapViewModel.fusedLocationClient.removeLocationUpdates(it) }
        locationUpdatesRequest = request
        locationUpdatesCallback = callback
        if (isResumed) {
            // Updates are delivered on the main looper, so the callback can touch markers and the
            // map directly.
            mapViewModel.fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        }
    }


    /**
     * Uses a default LocationRequest with no interval or priority set. mostraMarker calls this
     * when no location is known yet, and each such call starts another settings check and another
     * callback, which keepLocationUpdates swaps in for the previous one.
     */
    fun createLocationRequestGpsMissing() {
        locationRequest = LocationRequest.create()!!


        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        builder.setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(requireActivity())
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            getLocationGpsMissing(locationRequest)
        }
    }


    /**
     * Same flow as getLocation, but the first fix creates the user marker when none exists, and
     * later fixes animate it.
     */
    fun getLocationGpsMissing(locationRequest: LocationRequest) {
        mapViewModel.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location == null || flagMapLocation) {
                val mLocationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        locationResult.lastLocation?.let { newLocation ->
                            lastKnownLocation = newLocation
                            // creaMarkerCentrale reads lastKnownLocation, which was just set, and
                            // map, which is already assigned because this path starts from
                            // mostraMarker.
                            if (mapMarkers == null) {
                                creaMarkerCentrale()
                            } else {
                                moveMarker(newLocation)
                            }
                        }
                    }
                }
                mapViewModel.fusedLocationClient.lastLocation.addOnSuccessListener {
                    keepLocationUpdates(locationRequest, mLocationCallback)
                }
            }
        }
    }

    /**
     * Builds the user marker at lastKnownLocation (which must be non-null) with a bitmap of a
     * vector icon. The snippet "user" lets onMarkerClick tell it apart. zIndex 0 keeps it below
     * place markers (1) and event markers (3), and the 0.5/0.5 anchor centres the icon on the
     * point.
     */
    fun creaMarkerCentrale() {
        globalMarker = MarkerOptions()
            .position(
                LatLng(
                    lastKnownLocation!!.latitude,
                    lastKnownLocation!!.longitude
                )
            )
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    getBitmapFromVectorDrawable(
                        requireContext(),
                        R.drawable.ic_marker_localizzazione2
                    )
                )
            )
            .snippet("user")
            .flat(true)
            .zIndex(0f)
            .anchor(0.5f, 0.5f)
        // Each call adds a new marker and keeps only the latest in mapMarkers. Older ones
        // disappear only when mostraMarker clears the map.
        mapMarkers = globalMarker?.let {
            map.addMarker(it)
        }

    }


    /**
     * Animates the existing user marker to the new fix over 3 seconds. It does nothing when the
     * marker has not been created yet.
     */
    fun moveMarker(loc: Location) {
        if (mapMarkers != null && globalMarker != null) {
            animateMarker(
                mapMarkers!!,
                LatLng(loc.latitude, loc.longitude),
                false
            )
        }
    }

    /**
     * Dialog shown when the GPS provider is off. OK opens the system location settings under
     * request code 0 and also runs a settings check, whose resolvable failure opens the resolution
     * screen under REQUEST_CHECK_SETTINGS. The negative button only dismisses.
     */
    fun gpsDisabledAlert() {
        val builder = AlertDialog.Builder(context, R.style.DialogTheme)
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        builder.setTitle(R.string.alert_gps_title)
        builder.setMessage(R.string.alert_gps_message)


        builder.setPositiveButton(R.string.ok) { dialogInterface, i ->
            startActivityForResult(intent, 0)
            // This request asks for updates every 5000 ms, fastest 2500 ms, at high accuracy. It
            // is used only for the settings check and is never passed to requestLocationUpdates.
            val locationRequest = LocationRequest.create()?.apply {
                interval = 5000
                fastestInterval = 2500
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }!!

            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)

            builder.setAlwaysShow(true)

            val client = LocationServices.getSettingsClient(requireActivity())
            val task = client.checkLocationSettings(builder.build())

            // Only a ResolvableApiException leads to the resolution screen. Other failures, and a
            // failed intent send, end silently.
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // The resolution is launched through this fragment, so it returns to
                        // this fragment's onActivityResult.
                        startIntentSenderForResult(
                            exception.resolution.intentSender,
                            REQUEST_CHECK_SETTINGS,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }


        }

        // Dismisses with no further action, so no places are requested from here and the map stays
        // without data until another action loads them.
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, i ->


        }

        var alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Code 0 comes back from the system location settings screen: the filters are reset at once,
     * and 1000 ms later places are requested again, the camera point is synced to the known
     * location, and the filters are reset again. REQUEST_CHECK_SETTINGS with RESULT_OK only
     * requests places, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            0 -> {
                // Handler() binds to the looper of the calling thread. onActivityResult runs on
                // the main thread, so the delayed block runs there too.
                Handler().postDelayed({
                    mapViewModel.requestPlaces()
                    if (lastKnownLocation != null) {

                        // The camera point is copied only when a location is known. Otherwise
                        // cameraLat/cameraLng keep their previous values, which are 0.0 if they
                        // were never set.
                        cameraLat = lastKnownLocation!!.latitude
                        cameraLng = lastKnownLocation!!.longitude
                    }
                    resetMapFilter()
                }, 1000)
                // This first reset makes the buttons show all filters as active right away, before
                // the delayed reload.
                resetMapFilter()
            }
            REQUEST_CHECK_SETTINGS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        mapViewModel.requestPlaces()
                    }
                }
            }

        }
    }

    /**
     * Inflates the data-binding layout, binds the view model, and resets placeDisplayed. If GPS is
     * off it shows the alert and defers loading to onActivityResult; otherwise it requests places
     * at once. Then it starts the MapView and asks for the map asynchronously.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_map, vg, false)
        binding.viewModel = mapViewModel
        placeDisplayed = arrayListOf()
        layout = binding.root

        val mLocationManager = requireContext().getSystemService(Context.LOCATION_SERVICE)
            as LocationManager


        if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsDisabledAlert()
        } else {
            mapViewModel.requestPlaces()
        }
        // MapView needs its lifecycle forwarded by hand. Passing null means no saved map state is
        // restored, and getMapAsync later calls onMapReady on this fragment.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)
        return layout
    }


    /**
     * Shows the progress bar while the view model reports loading and hides it otherwise.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) binding.progressBar.show()
        else binding.progressBar.hide()
    }

    /**
     * Sets up the bottom sheet callback and the selection, loading and error observers, all tied
     * to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.indietroMap.hide()


        behavior = BottomSheetBehavior.from(binding.included.root)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(p0: View, p1: Int) {
                when (p1) {
                    BottomSheetBehavior.STATE_HIDDEN -> {

                    }
                    // Any drag is turned straight back into the collapsed state, so the user
                    // cannot drag the sheet and it only moves when code changes its state.
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // When expanded, the peek height becomes the full height of the sheet
                        // root. When collapsed, it becomes the height of the transparent view, so
                        // the two states show different amounts of the sheet.
                        behavior.peekHeight = binding.included.bottomSheetRoot!!.height
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding?.included?.let { includedNonNull ->
                            behavior.peekHeight =
                                binding.included.trasnparetnView!!.height
                        }
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {

                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {

                    }
                }
            }

            override fun onSlide(p0: View, p1: Float) {
                Log.e("slide", "==" + p1)
            }
        })

        // Keeps currentPlaceId in step with whichever place the view model marks as selected.
        mapViewModel.selectedPlace.observe(viewLifecycleOwner) { place ->
            currentPlaceId = place.id

        }

        mapViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            showLoading(loading)
        }


        // Each error message from the view model is shown as a centred short toast.
        mapViewModel.showError.observe(
            viewLifecycleOwner,
            Observer { t ->
                Toast.makeText(context, t, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            })


    }

    /**
     * Resumes the MapView and requests location updates again with the stored pair. Nothing is
     * requested if no location path has stored one yet.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        binding.mapView.onExitAmbient()
        val request = locationUpdatesRequest
        val callback = locationUpdatesCallback
        if (request != null && callback != null) {
            mapViewModel.fusedLocationClient.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Updates are removed before the MapView pauses. The stored request and callback are kept
        // so onResume can register them again.
        locationUpdatesCallback?.let { mapViewModel.fusedLocationClient.removeLocationUpdates(it) }
        binding.mapView.onPause()
    }

    /**
     * The MapView is destroyed before super.onDestroyView, while the binding and its views are
     * still in place.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }


    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }


    /**
     * Stores the map and turns off the built-in my-location layer and button; the location is
     * shown with the custom user marker instead. It registers this fragment as marker-click and
     * camera-move listener, then wires the UI and the LiveData observers that draw on the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Initializes the Maps SDK so BitmapDescriptorFactory can be used for marker and circle
        // icons.
        MapsInitializer.initialize(requireContext())
        map = googleMap
        map.setMyLocationEnabled(false)
        map.getUiSettings().setIndoorLevelPickerEnabled(false)
        map.getUiSettings().setMyLocationButtonEnabled(false)
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        satelliteActive = false
        map.setOnMarkerClickListener(this)
        map.setOnCameraMoveListener(this)
        map.uiSettings.isMapToolbarEnabled = false
        map.setOnMyLocationButtonClickListener(object : GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                return false
            }
        })


        map.setOnMyLocationClickListener { }
        // Every new location is stored and the camera is animated to it at zoom 12.8.
        mapViewModel.lastLocation.observe(viewLifecycleOwner) { lastKnownLocation ->
            this.lastKnownLocation = lastKnownLocation!!
            moveMapToMyLocation(lastKnownLocation!!)
        }
        // Must come after map is assigned, because initMapClickListener registers on the map.
        initMapListener()
        // The sheet starts collapsed with a peek height equal to the transparent view's height,
        // which matches what the collapsed branch of the callback sets.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.peekHeight = binding.included.trasnparetnView!!.height
        // Each place list replaces placeDisplayed and triggers a full redraw through mostraMarker.
        mapViewModel.listOfPlace.observe(viewLifecycleOwner) {
            this.placeDisplayed = it
            mostraMarker(placeDisplayed, lastKnownLocation)
        }
        // Each event list replaces event3x3 and redraws only the event markers.
        mapViewModel.events3x3List.observe(viewLifecycleOwner) { it ->
            Timber.d("in onChange events3x3List")
            event3x3 = it
            add3x3Markers(event3x3)
        }

        // A true value leaves the current map type as it is. A false value switches back to the
        // normal map, clears satelliteActive, and hides the satellite button.
        mapViewModel.satellite.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                var stato = t
                if (stato!!) {
                    //lo lascio invariato
                } else if (!stato) {
                    //lo rimetto falso=inattivo
                    satelliteActive = false
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    binding.included.satellite!!.visibility = View.INVISIBLE

                }
            }

        })
        // Second observer of the same LiveData. Both run on each emission in registration order,
        // so the camera animation started here replaces the one started by the first observer.
        mapViewModel.lastLocation.observe(viewLifecycleOwner) {

            if (arguments != null) {
                val place = requireArguments().getParcelable<Place>("place")
                if (place != null) {
                    // The argument's latitudine is written into latitude and its longitudine into
                    // longitude, and the place takes the same pair, so the camera and the
                    // marker that mostraMarker draws for addPlace use the same point.
                    val location = Location("")
                    location.latitude = place.latitudine
                    location.longitude = place.longitudine
                    place.latitudine = location.latitude
                    place.longitudine = location.longitude
                    moveCameraTo(LatLng(location.latitude, location.longitude))
                    // Setting addPlace makes every later mostraMarker call include this place and
                    // draw its marker.
                    addPlace = place
                    showBottomSheet(place)
                    mapViewModel.setSelectedPlace(place)
                }
                // Arguments are cleared after the first handling, so later location emissions fall
                // to the else branch and follow the user instead.
                arguments = null
            } else {
                moveMapToMyLocation(it!!)
            }

        }

        binding.mapView.onResume()
    }

    /**
     * A tap on the sheet content opens the detail dialog that matches the selected place's tipo:
     * Campetto and Palestra share one dialog, while Palazzetto and Shop each have their own. Any
     * other tipo opens nothing, and with no selection the tap is only logged.
     */
    fun initBottomSheetCLickListener() {
        binding.included.contentView!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (binding.placeSelected == null) {
                    Log.d("PlaceSelected MF", "Click on unvalidated structure")
                } else {
                    if (binding!!.placeSelected!!.tipo == "Campetto" || binding!!.placeSelected!!.tipo == "Palestra")
                        DettaglioStruttura.getInstance(binding.placeSelected!!)
                            .show(childFragmentManager, "")
                    else if (binding!!.placeSelected!!.tipo == "Palazzetto") {
                        DettaglioStrutturaArena.getInstance(binding.placeSelected!!)
                            .show(childFragmentManager, "")
                    } else if (binding!!.placeSelected!!.tipo == "Shop") {
                        DettaglioStrutturaShop.getInstance(binding.placeSelected!!)
                            .show(childFragmentManager, "")
                    }
                }
            }
        })
    }

    /**
     * Called once from onMapReady. Every step needs binding, and initMapClickListener also needs
     * map.
     */
    private fun initMapListener() {
        initializeMyLocationView()
        initBottomSheetCLickListener()
        initializeSearch()
        initAddStructure()
        initFilterButton()
        initMapClickListener()


    }

    /**
     * A tap on empty map collapses the sheet only when it is expanded. In any other state the tap
     * is ignored.
     */
    fun initMapClickListener() {
        map.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                if (Integer.valueOf(behavior.state)
                        .equals(BottomSheetBehavior.STATE_EXPANDED)
                ) {
                    // Close it now.
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        })
    }

    /**
     * Every filter control requires connectivity and shows a centred toast otherwise. Each type
     * button flips its flag and icon, and then calls mapViewModel.filtra with that type's string,
     * whatever the new flag value is.
     */
    private fun initFilterButton() {
        binding.filtriButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    // Only VISIBLE and GONE are toggled. While add mode has set the group to
                    // INVISIBLE, this button changes nothing until the back button restores
                    // VISIBLE.
                    when (binding.filterGroup.visibility) {
                        View.VISIBLE -> {
                            binding.filterGroup.visibility = View.GONE
                        }
                        View.GONE -> {
                            binding.filterGroup.visibility = View.VISIBLE
                        }
                    }
                } else {
                    Toast.makeText(
                        context!!,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })

        binding.filtroCampettoButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    if (campettoActive == true) {
                        campettoActive = false
                        binding.filtroCampettoButton.setImageResource(R.drawable.ic_pin_campetto_grigio)
                    } else if (campettoActive == false) {
                        campettoActive = true
                        binding.filtroCampettoButton.setImageResource(R.drawable.ic_icona_campetto)
                    }

                    // Campetto is passed through Constants.TIPO_PLACE_CAMPETTO, while the other
                    // three types pass string literals that must match the tipo values used by the
                    // view model.
                    mapViewModel.filtra(Constants.TIPO_PLACE_CAMPETTO)
                } else {
                    Toast.makeText(
                        context!!,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })

        binding.filtroPalazzettoButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    if (palazzettoActive == true) {
                        palazzettoActive = false
                        binding.filtroPalazzettoButton.setImageResource(R.drawable.icona_palazzetto_grey)
                    } else if (palazzettoActive == false) {
                        palazzettoActive = true
                        binding.filtroPalazzettoButton.setImageResource(R.drawable.ic_icona_palazzetto)
                    }
                    mapViewModel.filtra("Palazzetto")
                } else {
                    Toast.makeText(
                        context!!,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })
        binding.filtroPalestraButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    if (palestraActive == true) {
                        palestraActive = false
                        binding.filtroPalestraButton.setImageResource(R.drawable.icona_palestra_grey)
                    } else if (palestraActive == false) {
                        palestraActive = true
                        binding.filtroPalestraButton.setImageResource(R.drawable.ic_icona_palestra)
                    }
                    mapViewModel.filtra("Palestra")
                } else {
                    Toast.makeText(
                        context!!,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })

        binding.filtroShopButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    if (shopActive == true) {
                        shopActive = false
                        binding.filtroShopButton.setImageResource(R.drawable.ic_pin_shop_grigio)
                    } else if (shopActive == false) {
                        shopActive = true
                        binding.filtroShopButton.setImageResource(R.drawable.ic_icona_shop)
                    }
                    mapViewModel.filtra("Shop")
                } else {
                    Toast.makeText(
                        context!!,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })
    }

    /**
     * Wires add mode. The add button enters it and then confirms a point, the back button leaves
     * it, and the satellite button toggles the map type. While add mode is on, filters are hidden
     * and the mask and the mirino are shown over the map.
     */
    private fun initAddStructure() {


        binding.indietroMap.hide()
        binding.indietroMap.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                binding.indietroMap.hide()
                // Turning addActive off makes onMarkerClick handle place markers again.
                mapViewModel.addActive = false
                binding.included.add.setImageResource(R.drawable.ic_add_black_24dp)
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                //Rippristino la visibilità dei bottoni con le strutture dei filtri all'interno
                binding.filterGroup.visibility = View.VISIBLE
                binding.filtriButton.visibility = View.VISIBLE
                //Rendo invisibile la maschera e il mirino
                binding.maschera.visibility = View.INVISIBLE
                binding.mirino.visibility = View.INVISIBLE
                // Turns satellite off through the view model. The satellite observer in onMapReady
                // reacts to the value it receives.
                mapViewModel.satelliteOff()
            } else {
                Toast.makeText(context!!, R.string.no_internet_connection, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            }
        })

        binding.included.satellite.setImageResource(R.drawable.ic_satellite_inactive)
        binding.included.add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    ///controllo della disponibilità del gps
                    val mLocationManager =
                        context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    // Add mode is refused with a toast while the GPS provider is off.
                    if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Toast.makeText(context!!, R.string.alert_gps_title, Toast.LENGTH_SHORT)
                            .apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                    } else {
                        // The first tap switches into add mode and changes the icon to a forward
                        // arrow. The next tap takes the camera target, the point under the map
                        // centre, as the chosen position.
                        if (mapViewModel.addActive == false) {
                            //da inattivo ad attivo
                            mapViewModel.addActive = true

                            binding.indietroMap.show()
                            binding.included.add.setImageResource(R.drawable.ic_forward_black_24dp)
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED


                            //Rendo non visibili i bottoni con le strutture dei filtri all'interno
                            binding.filterGroup.visibility = View.INVISIBLE
                            binding.filtriButton.clearAnimation()

                            //Rendo visibile la maschera e il mirino
                            binding.maschera.visibility = View.VISIBLE
                            binding.mirino.visibility = View.VISIBLE
                            binding.included.satellite.visibility = View.VISIBLE
                            binding.included.satellite.setImageResource(R.drawable.ic_satellite_inactive)
                        } else if (mapViewModel.addActive == true) {
                            //da attivo a conferma posizione
                            val latitudine: Double = map.cameraPosition.target.latitude
                            val longitudine: Double = map.cameraPosition.target.longitude
                            // Coordinates are passed as strings, so 45.07 travels as "45.07" and
                            // the destination has to parse them back into numbers.
                            val bundle = bundleOf(Pair("lat", latitudine.toString()), Pair("lng", longitudine.toString()) )
                            findNavController().navigate(R.id.AddStrutturaChooseFragment, bundle)
                            mapViewModel.addActive = false
                        }

                    }
                } else {
                    Toast.makeText(context!!, R.string.no_internet_connection, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })

        binding.included.satellite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                // Toggles between normal and satellite map types and swaps the button icon to
                // match satelliteActive.
                if (satelliteActive==true)
                {//andr√≤ a disattivare
                    satelliteActive = false
                    map.mapType = GoogleMap.MAP_TYPE_NORMAL
                    binding.included.satellite!!.setImageResource(R.drawable.ic_satellite_inactive)
                }else if (satelliteActive==false){//andr√≤ ad attivare
                    satelliteActive = true
                    map.mapType =GoogleMap.MAP_TYPE_SATELLITE
                    binding.included.satellite!!.setImageResource(R.drawable.ic_satellite_on)
                }
            } else {
                Toast.makeText(context!!, R.string.no_internet_connection, Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }

            }
        })
    }


    /**
     * Point used by the mapCircleOther observer. It stays 0.0/0.0 until a search, the my-position
     * button or onActivityResult sets it, so a circle drawn before that is centred at 0,0.
     */
    var cameraLat: Double = 0.0
    var cameraLng: Double = 0.0

    private fun initializeSearch() {
        // Reacts to unspecified, search and done editor actions, and to an action value equal to
        // KEYCODE_ENTER. For these it hides the keyboard, geocodes the text, and returns true even
        // when no address was found; any other action returns false.
        binding.ricerca.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(t: TextView?, action: Int, p2: KeyEvent?): Boolean {
                if (action == EditorInfo.IME_ACTION_UNSPECIFIED || action == EditorInfo.IME_ACTION_SEARCH ||
                    action == EditorInfo.IME_ACTION_DONE || action == KeyEvent.KEYCODE_ENTER
                ) {
                    val imm: InputMethodManager? =
                        t!!.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    imm?.hideSoftInputFromWindow(t.windowToken, 0);


                    val gc = Geocoder(requireContext())
                    val addresses: List<Address> = try {
                        // At most one result is requested. Geocoder runs synchronously here, and a
                        // null result or any exception becomes an empty list, so a failed lookup
                        // leaves the map unchanged.
                        gc.getFromLocationName(binding.ricerca.text.toString(), 1) ?: emptyList()

                    } catch (e: Exception) {
                        emptyList()
                    }

                    if (addresses.size > 0) {

                        var address = addresses[0]
                        var location = Location("")
                        location.latitude = address.latitude
                        location.longitude = address.longitude
                        // Places are loaded around the found address, and the same point becomes
                        // the camera point and the centre for the camera animation.
                        mapViewModel.requestPlaces(location)
                        var cameraLocation = Location("")
                        cameraLat = address.latitude
                        cameraLng = address.longitude
                        cameraLocation.latitude = address.latitude
                        cameraLocation.longitude = address.longitude
                        resetMapFilter()
                        moveMapToMyLocation(cameraLocation)
                    }

                    return true
                }
                return false
            }
        })
    }

    /**
     * Animates the camera to the location at zoom 12.8. A null location shows a toast instead, and
     * any exception, such as map not being assigned yet, is swallowed.
     */
    private fun moveMapToMyLocation(location: Location?) {
        try {
            if (location != null) {
                Timber.e(
                    "MY POSITION " + location.latitude + " , " + location.longitude
                )


                val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(location.latitude, location.longitude)) // Sets the center of the map to the location
                    .zoom(12.8f)            // Sets the zoom
                    .build()                   // Creates a CameraPosition from the builder
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
                map.animateCamera(cameraUpdate)
            } else {
                Toast.makeText(context, R.string.gps_disabled_structures, Toast.LENGTH_SHORT).show()

            }

        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Handles three kinds of marker by their snippet: an "eventid_" prefix opens the event detail,
     * a place id shows that place's sheet, and "user" returns false. Returning true consumes the
     * click, so the map does not apply its default info window and centring.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        Timber.d("marker snippet => %s", marker.snippet)
        Timber.d("marker.snippet.contains(eventid_) => %s", marker.snippet?.contains("eventid_"))
        if (marker.snippet != null && marker.snippet!!.contains("eventid_")) {
            // substringAfter keeps what follows the first "eventid_", so "eventid_42" searches for
            // "42". The loop stops at the first event with that id.
            val eventId = marker.snippet!!.substringAfter("eventid_")
            Timber.d("eventId to search => %s", eventId)
            for (evt in event3x3) {
                Timber.d("evt.id => %s", evt.id)
                Timber.d("evt.id == eventId => %s", evt.id == eventId)
                if (evt.id == eventId) {
                    findNavController().navigate(
                        R.id.dettaglioEvento3x3Fragment,
                        bundleOf("event" to evt)
                    )
                    break
                }
            }
            return true
        }

        // Place taps are handled only outside add mode. In add mode they return false, so the map
        // applies its default click behavior.
        if (mapViewModel.addActive == false && marker.snippet != "user") {
            var cameraLocation: LatLng = marker.getPosition()
            moveCameraTo(cameraLocation)
            // Every place whose id equals the snippet is shown and selected, so with duplicate ids
            // the last match ends up displayed.
            for (place in placeDisplayed) {
                if (marker.snippet == place.id) {
                    showBottomSheet(place)
                    mapViewModel.setSelectedPlace(place)
                }
            }
            return true
        } else if (marker.snippet == "user") {
            return false
        }
        return false
    }


    /**
     * Replaces the current circle with a new one, whose radius is given in meters as the Maps API
     * expects. The try block also covers the first call, when reading the uninitialized mapCircle
     * throws and is caught, so the first circle is still drawn.
     */
    fun drawCircle(lat: Double, lng: Double, distance: Int) {
        try {
            if (mapCircle != null) {
                mapCircle.remove()
            }
        } catch (e: java.lang.Exception) {
        }
        val center = LatLng(lat, lng)

        val circle = map.addCircle(
            CircleOptions()
                .center(center)
                .radius(distance.toDouble())
                .strokeWidth(5f)
                .strokeColor(0x70000000)
                .fillColor(0x20FF9800)
        )
        mapCircle = circle
    }


    fun mostraMarker(array: ArrayList<Place>, location1: Location?) {
        Timber.d("in mostraMarker")
        // clear() removes every marker and circle from the map, including the radius circle, the
        // user marker and the 3x3 markers. That is why all three are rebuilt below.
        map.clear()
        // clear() has already removed the circle from the map, so it is drawn again with the
        // stored centre and radius. toInt truncates the radius, so 1500.7 becomes 1500.
        if (::mapCircle.isInitialized) drawCircle(mapCircle.center.latitude, mapCircle.center.longitude, mapCircle.radius.toInt())
        if (addPlace != null) {
            // addPlace goes into the same list object that placeDisplayed holds, so onMarkerClick
            // can also find it by id.
            array?.add(addPlace!!)
            addPlace!!.abilitato = true
        }


        // With no known location, the user marker is left to getLocationGpsMissing, which creates
        // it on the first fix. Otherwise it is created right away at the known location.
        if (lastKnownLocation == null) {
            createLocationRequestGpsMissing()
        } else {
            creaMarkerCentrale()
        }

        val myLocationButtonClickListener = object : GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                return false
            }
        }

        val myLocationClickListener = GoogleMap.OnMyLocationClickListener { }


        val myLocationClickListenerOther = GoogleMap.OnMyLocationClickListener { }
        // Only places with abilitato true get a marker. The snippet carries the id for
        // onMarkerClick, and zIndex 1 places them above the user marker and below event markers.
        for (i in array!!) {
            if (i.abilitato == true) {
                val position = LatLng(i.latitudine, i.longitudine)
                var marker: Marker?
                var markerOptions = MarkerOptions().position(position).snippet(i.id)
                    .zIndex(1f)


                marker = map.addMarker(markerOptions)
                marker?.tag = i.nome

                // For Campetto, Palazzetto and Palestra, the default icon has a notification
                // variant when checkin, event or match is above zero. Shop has a single default
                // icon. A tipo outside these four keeps the plain default pin.
                if (i.tipo == Constants.TIPO_PLACE_CAMPETTO) {
                    if (i.useDefaultMarker) {
                        if (i.checkin > 0 || i.event > 0 || i.match > 0) {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_campetto_notifica

                                    )
                                )
                            )
                        } else {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_campetto

                                    )
                                )
                            )
                        }
                    } else {
                        Timber.d("in TIPO_PLACE_CAMPETTO, loading custom marker icon for " + i.nome)
                        // A custom icon arrives asynchronously, so the marker keeps the default
                        // pin until the image loads, and keeps it for good if the load fails.
                        loadMarkerIconFromUrl(marker, i.customMarkerUrl, i.nome)
                    }
                } else if (i.tipo == "Palazzetto") {
                    if (i.useDefaultMarker) {
                        if (i.checkin > 0 || i.event > 0 || i.match > 0) {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_palazzetto_notifica
                                    )
                                )
                            )
                        } else {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_palazzetto
                                    )
                                )
                            )
                        }
                    } else {
                        Timber.d("in TIPO_PLACE_PALAZZETTO, loading custom marker icon for " + i.nome)
                        loadMarkerIconFromUrl(marker, i.customMarkerUrl, i.nome)
                    }
                } else if (i.tipo == "Palestra") {
                    if (i.useDefaultMarker) {
                        if (i.checkin > 0 || i.event > 0 || i.match > 0) {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_palestra_notifica
                                    )
                                )
                            )
                        } else {
                            marker?.setIcon(
                                BitmapDescriptorFactory.fromBitmap(
                                    getBitmapFromVectorDrawable(
                                        requireContext(),
                                        R.drawable.ic_icona_palestra
                                    )
                                )
                            )
                        }
                    } else {
                        Timber.d("in TIPO_PLACE_PALESTRA, loading custom marker icon for " + i.nome)
                        loadMarkerIconFromUrl(marker, i.customMarkerUrl, i.nome)
                    }
                } else if (i.tipo == "Shop") {
                    if (i.useDefaultMarker) {
                        marker?.setIcon(
                            BitmapDescriptorFactory.fromBitmap(
                                getBitmapFromVectorDrawable(
                                    requireContext(),
                                    R.drawable.ic_icona_shop
                                )
                            )
                        )
                    } else {
                        Timber.d("in TIPO_PLACE_SHOP, loading custom marker icon for " + i.nome)
                        loadMarkerIconFromUrl(marker, i.customMarkerUrl, i.nome)
                    }
                }
            }
        }
        Timber.d("in mostraMarker end")
        // clear() also removed the event markers, so they are redrawn from the view model's
        // current event list.
        add3x3Markers(mapViewModel.events3x3ArrayList)
    }

    /**
     * Loads the image at url as a bitmap, scaled to fit inside 46×46 dp, and sets it as the marker
     * icon once ready. With a null marker the load still runs but no icon is set.
     */
    private fun loadMarkerIconFromUrl(
        marker: Marker?,
        url: String? = "",
        name: String
    ) {
        Timber.d("loadMarkerIconFromUrl, marker => $marker")
        Timber.d("loadMarkerIconFromUrl, marker?.tag => ${marker?.tag}")

        Glide.with(requireContext()).asBitmap().load(url)
            .apply(
                RequestOptions.overrideOf(46.toPx(), 46.toPx()).fitCenter()
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    Timber.d("custom marker icon loaded for $name")
                    marker?.setIcon(BitmapDescriptorFactory.fromBitmap(resource))
                }

                // Nothing is kept from the bitmap after it is handed to the marker, so there is
                // nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }


    /**
     * Removes the previously drawn event markers first, then adds one marker per event. Each gets
     * snippet "eventid_" plus the event id, so onMarkerClick can find it, and zIndex 3 keeps it
     * above places and the user.
     */
    private fun add3x3Markers(array: ArrayList<Event>) {
        Timber.d("in add3x3Marker, array.size => %s", array.size)
        Timber.d("in event3x3Markers, array.size => %s", event3x3Markers?.size)
        for (m in event3x3Markers) {
            m.remove()
        }
        event3x3Markers?.clear()
        Timber.d("in event3x3Markers, array.size => %s", event3x3Markers?.size)


        val myLocationButtonClickListener = object : GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                return false
            }
        }

        val myLocationClickListener = GoogleMap.OnMyLocationClickListener { }


        val myLocationClickListenerOther = GoogleMap.OnMyLocationClickListener { }
        for (event in array) {
            val position = LatLng(event.lat, event.lng)

            var markerOptions = MarkerOptions().position(position).snippet("eventid_${event.id}")
                .zIndex(3f)

            // The pin image is decoded and scaled again for every event.
            markerOptions?.icon(
                (BitmapDescriptorFactory.fromBitmap(getResizedBitmapt(R.drawable.pin_3x3)))
            )
            // addMarker can return null, and only markers actually added are tracked for later
            // removal.
            var marker = map.addMarker(markerOptions)
            if (marker != null) {
                event3x3Markers?.add(marker)
            }
        }
        Timber.d("in event3x3Markers, array.size => %s", event3x3Markers?.size)
    }


    /**
     * Decodes a raster resource and scales it to 41×46 dp converted to pixels, with filtering off.
     */
    fun getResizedBitmapt(drawableId: Int): Bitmap {
        val height = (46).toPx()
        val width = (41).toPx()

        val imageBitmap = BitmapFactory.decodeResource(requireContext().resources, drawableId)

        val resizedBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height, false)
        return resizedBitmap
    }


    /**
     * Draws a drawable at its intrinsic pixel size onto a new ARGB_8888 bitmap, so vector
     * resources can be used as marker icons.
     */
    fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap

    }


    /**
     * Binds the place to the sheet, shows the favourite, check-in and match icons only when they
     * apply, fills the rating dots, and expands the sheet. The expanded state then sets the peek
     * height through the sheet callback.
     */
    fun showBottomSheet(place: Place) {

        if (binding.included != null) {
            if (binding.included.contentView?.visibility == View.INVISIBLE) {
                binding.included.contentView?.visibility
                // The peek height is raised to the full sheet height only while the content view
                // is invisible.
                behavior.peekHeight = binding.included.bottomSheetRoot!!.height
            }
        }
        // placeSelected is what the sheet's click listener reads to choose the detail dialog.
        binding.placeSelected = place
        if (!binding.placeSelected!!.favourite) {
            binding.included.iamgePreferito.visibility = View.GONE
        } else
            binding.included.iamgePreferito.visibility = View.VISIBLE

        if (binding.placeSelected!!.checkin > 0) {
            binding.included.iconLocation.visibility = View.VISIBLE
        } else
            binding.included.iconLocation!!.visibility = View.GONE

        if (binding.placeSelected!!.match > 0) {
            binding.included.iconBall.visibility = View.VISIBLE
        } else
            binding.included.iconBall!!.visibility = View.GONE
        showValutazione(binding.placeSelected!!.score)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Returns true only when the system reports an active network that is connected. It does not
     * check whether any server is reachable.
     */
    fun checkInternetConnection(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }


    /**
     * The my-position button needs connectivity and the GPS provider. It reloads places, resets
     * the filter buttons and, when a location is known, syncs the camera point and animates there.
     */
    fun initializeMyLocationView() {
        binding.included.myPosition.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (checkInternetConnection()) {
                    ///controllo della disponibilità del gps

                    val mLocationManager =
                        context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    if (!mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        Toast.makeText(context!!, R.string.gps_disabled_maps, Toast.LENGTH_SHORT)
                            .apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                    } else {
                        mapViewModel.requestPlaces()
                        resetMapFilter()

                        if (lastKnownLocation != null) {
                            cameraLat = lastKnownLocation!!.latitude
                            cameraLng = lastKnownLocation!!.longitude
                            moveMapToMyLocation(lastKnownLocation)
                        }

                    }
                } else {
                    Toast.makeText(context!!, R.string.no_internet_connection, Toast.LENGTH_SHORT).apply {
                        setGravity(Gravity.CENTER, 0, 0)
                        show()
                    }
                }
            }
        })

    }


    /**
     * Animates to the point at zoom 14, closer than the 12.8 used for the user location.
     */
    fun moveCameraTo(latLng: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(latLng) // Sets the center of the map to the given point
            .zoom(14f) // Sets the zoom
            .build()                   // Creates a CameraPosition from the builder
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        map.animateCamera(cameraUpdate)
    }

    /**
     * Resets only the four flags and their icons. It does not call filtra, so any filter state
     * held by the view model is left as it is.
     */
    fun resetMapFilter() {
        //tutti i filtri mappa sono attivi
        campettoActive = true
        binding.filtroCampettoButton.setImageResource(R.drawable.ic_icona_campetto)
        palazzettoActive = true
        binding.filtroPalazzettoButton.setImageResource(R.drawable.ic_icona_palazzetto)
        palestraActive = true
        binding.filtroPalestraButton.setImageResource(R.drawable.ic_icona_palestra)
        shopActive = true
        binding.filtroShopButton.setImageResource(R.drawable.ic_icona_shop)
    }


    /**
     * Matches exact half steps from 0.0 to 5.0, skipping 0.5. For example, 3.5 gives three orange
     * dots, one half dot and one grey dot. Any other value, such as 0.5 or 3.7, leaves the dots as
     * the previously shown place left them.
     */
    fun showValutazione(valutazione: Double) {
        if (valutazione == 5.0) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione5!!.setImageResource(R.drawable.pallino_arancione)
        } else if (valutazione == 4.5) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione5!!.setImageResource(R.drawable.ic_pallino_meta)
        } else if (valutazione == 4.0) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione5!!.setImageResource((R.drawable.pallino_grigio))
        } else if (valutazione == 3.5) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione4!!.setImageResource(R.drawable.ic_pallino_meta)
            binding.included.valutazione5!!.setImageResource((R.drawable.pallino_grigio))
        } else if (valutazione == 3.0) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource((R.drawable.pallino_grigio))
        } else if (valutazione == 2.5) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.ic_pallino_meta)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource((R.drawable.pallino_grigio))
        } else if (valutazione == 2.0) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 1.5) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.ic_pallino_meta)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 1.0) {
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_arancione)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 0.0) { //tutti i pallini grigi
            binding.included.valutazione1!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione2!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione3!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione4!!.setImageResource(R.drawable.pallino_grigio)
            binding.included.valutazione5!!.setImageResource(R.drawable.pallino_grigio)
        }


    }


    /**
     * Moves the marker in a straight line from its current position to toPosition over 3000 ms. If
     * the jump is over 0.5 km, the camera follows to the new point at the current zoom.
     */
    fun animateMarker(marker: Marker, toPosition: LatLng, hideMarker: Boolean) {
        val startPosition: LatLng = marker.getPosition()

        var valueAnimator = ValueAnimator()


        valueAnimator.setFloatValues(0f, 1f)
        valueAnimator.setDuration(3000)
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.start()
        // The listener is attached right after start(). Updates arrive on later animation frames,
        // so none are lost.
        valueAnimator.addUpdateListener { animation ->
            val animatedFraction = animation.animatedFraction
            val newPosition = Interpolate(animatedFraction, startPosition, toPosition)
            marker.setPosition(newPosition)
        }


        // The distance uses the marker's position before any animation frame has run, which is the
        // start point. A move of 0.005° in latitude is about 0.556 km, so it makes the camera
        // follow.
        val distance = distanceBetweenCoordinates(
            marker.getPosition().latitude,
            toPosition.latitude,
            marker.getPosition().longitude,
            toPosition.longitude
        )
        if (distance > 0.5) {
            Log.d("Fused Location", "new distance: $distance")

            val cameraPosition = CameraPosition.Builder()
                .target(toPosition) // Sets the center of the map to the new position
                .zoom(map.cameraPosition.zoom) // Keeps the current zoom
                .build()
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
            map.animateCamera(cameraUpdate)
        }
    }


    /**
     * Plain linear blend of degrees, not a great-circle path. Fraction 0.5 between (10, 20) and
     * (12, 24) gives (11, 22).
     */
    private fun Interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
        val lat = (b.latitude - a.latitude) * fraction + a.latitude
        val lng = (b.longitude - a.longitude) * fraction + a.longitude
        return LatLng(lat, lng)
    }

    // Haversine distance in kilometers
    private fun distanceBetweenCoordinates(
        lat1: Double,
        lat2: Double,
        lon1: Double,
        lon2: Double
    ): Double {
        val r = 6371 // kilometers

        val φ1 = Math.toRadians(lat1)
        val φ2 = Math.toRadians(lat2)

        val Δφ = Math.toRadians(lat2 - lat1)
        val Δλ = Math.toRadians(lon2 - lon1)

        val a = Math.sin(Δφ / 2) * Math.sin(Δφ / 2) +
                Math.cos(φ1) * Math.cos(φ2) *
                Math.sin(Δλ / 2) * Math.sin(Δλ / 2)

        // c is the central angle in radians, and multiplying by the Earth radius r turns it into
        // kilometres. For example, 0.005° of latitude is about 8.73e-5 rad, which gives about
        // 0.556 km.
        val c = 2 * Math.asin(Math.sqrt(a))

        return r * c
    }
}
