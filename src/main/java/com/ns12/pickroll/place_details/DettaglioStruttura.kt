/*
 * Shows a full-screen detail dialog for one sports place, passed in as a Place argument, and loads
 * its data through a PlaceDetailViewModel created with the place id. onCreateView binds the
 * layout, starts the load and registers the observers. Each placeDetail emission fills the header,
 * score dots, photo and favourite icons, writes summary values back into the Place for the parent
 * MapFragment's bottom sheet, and rebuilds the four-tab pager through showDetail. User actions go
 * through confirmation dialogs or child dialogs, then through view model calls whose results come
 * back as LiveData shown in toasts or alerts. onViewCreated uses placeDetailViewModel, so it
 * relies on onCreateView having created it first.
 */
package com.ns12.pickroll.place_details

import android.app.AlertDialog
import android.app.Dialog
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.loader.content.CursorLoader
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DettaglioStrutturaBinding
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentPalestra
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaPalestra
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaStreet
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.map.ui.place_detail.PlayersFragment
import com.ns12.pickroll.model.InfoStruttura
import com.ns12.pickroll.model.InfoStrutturaPalestra
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.place_details.crea_partita.CreaPartitaFragmentContainer
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.anko.dialogs.alert
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Also implements ValutaStruttura, so a child screen can hand it a rating that goes through a
 * confirmation dialog before reaching the view model.
 */
class DettaglioStruttura: DialogFragment(), ValutaStruttura {
    /**
     * Injected lazily by Koin and added to the pager as the third tab each time setUpViewPager
     * runs.
     */
    val eventiFragment: PlaceEventsFragment by inject()
    val bachecaFragment: BachecaFragment by inject()
    lateinit var binding: DettaglioStrutturaBinding
    /**
     * Created in onCreateView and reused as the second tab every time the pager is rebuilt.
     */
    lateinit var playersFragment: PlayersFragment
    /**
     * Created in onCreateView with idStruttura as its parameter; every observer and listener in
     * this class goes through it, so nothing may touch it earlier.
     */
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    lateinit var idStruttura : String
    lateinit var nomeStruttura : String
    /**
     * Holds either an InfoStruttura or an InfoStrutturaPalestra, depending on the place type,
     * which is why it is typed as Any and cast when the info tab is built.
     */
    lateinit var info: Any
    /**
     * Set only when a crop succeeds and returns a content Uri.
     */
    lateinit var imageUri: Uri
    /**
     * Replaced on every showDetail call; for types other than Campetto and Palestra it stays an
     * empty Fragment.
     */
    lateinit var infoFragment: Fragment
    var checkBall: Boolean = false
    val vertical_offset_value = -400
    var filePath = ""
    val dataFormatI = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API needs. On success it keeps the cropped Uri and its file path,
     * then uploads the file for the view model's placeId. If either the Uri or the path is null,
     * nothing is uploaded. The upload result arrives later through structImages.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => $result")
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
        Timber.d("in cropImage result.error => ${result.error}")
        if (result.isSuccessful) {
            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")
            // the result.uriContent is the same of croppedImageURI
            result.uriContent?.also {uri ->
                imageUri = uri
                result.getUriFilePath(requireContext())?.also {pathfoto ->
                    filePath = pathfoto
                    placeDetailViewModel.uploadStructPic(placeDetailViewModel.placeId, filePath)
                }
            }
        }
    }

    /**
     * Builds an untitled dialog with a transparent background that fills the screen; the
     * RelativeLayout is only a placeholder content view until the view from onCreateView is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rl = RelativeLayout(requireActivity())
        rl.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rl)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // ADJUST_RESIZE makes the dialog shrink above the soft keyboard rather than being covered
        // by it.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Applies the entry and exit animation style to this dialog's window, when a dialog
        // exists.
        if (dialog != null) dialog!!.window?.attributes!!.windowAnimations = R.style.DialogAnimation
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dettaglio_struttura, null, false)
        // The Place must have been put under "place" by getInstance; without it this line throws,
        // because of the not-null assertions.
        val place: Place = arguments!!.getParcelable<Place>("place")!!

        idStruttura = place.id
        nomeStruttura = place.nome
        playersFragment = PlayersFragment.getInstance()
        // Koin supplies the view model with idStruttura as its constructor parameter.
        placeDetailViewModel = getViewModel<PlaceDetailViewModel> {
            parametersOf(idStruttura)
        }
        binding.viewModel = placeDetailViewModel
        // Shows the loading indicators before the first request; the showLoading observer hides
        // them again.
        binding.gif.visibility = View.VISIBLE
        binding.progressBar.show()
        placeDetailViewModel.getPlaceDetail()
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.tabs.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        // Runs for each detail emission. A null value goes to noData; otherwise the header, pager
        // and parent bottom sheet are all refreshed from the new entity.
        placeDetailViewModel.placeDetail.observe(this, Observer {placeDetailEntity ->
            Timber.d("placeDetailEntity => $placeDetailEntity")
            placeDetailEntity?.let {
                // The server data has no distance, so the one already computed in the Place is
                // copied into the view model's entity, the emitted entity and, as text, into each
                // event.
                placeDetailViewModel.placeDetailEntity!!.distance = place.distance
                placeDetailEntity.distance = place.distance
                for (event in placeDetailViewModel.placeDetailEntity!!.events) {
                    event.distance = place.distance.toString()
                }
                // The score must be one of the exact half steps that showValutazione handles; any
                // other value leaves the dots as they were.
                showValutazione(placeDetailEntity.score)
                binding.placeDetail = placeDetailEntity
                // Exactly one of the two star icons is visible: the grey one when the place is not
                // a favourite and the orange one when it is. Their click handlers below ask to add
                // or to remove the favourite.
                if (! placeDetailEntity.isPref) {
                    binding.imagePreferito.visibility = View.GONE
                    binding.imagePreferitoGrigio.visibility = View.VISIBLE
                } else {
                    binding.imagePreferito.visibility = View.VISIBLE
                    binding.imagePreferitoGrigio.visibility = View.GONE
                }

                // Copies the fresh values back into the shared Place so that the bottom sheet in
                // MapFragment matches this dialog.
                place.favourite = placeDetailViewModel.placeDetailEntity!!.isPref
                place.score = placeDetailViewModel.placeDetailEntity!!.score
                place.numeroValutazioni = placeDetailViewModel.placeDetailEntity!!.numeroValutazioni
                // Counts events whose type is not 3. For example, events of types 1, 3 and 2 give
                // a match count of 2.
                var numPartite = 0
                for(event in placeDetailEntity.events) {
                    if (event.type != 3) numPartite++;
                }
                place.match = numPartite
                place.nome = placeDetailEntity.name
                // The bottom sheet is refreshed only when this dialog is hosted as a child of
                // MapFragment; otherwise the safe cast yields null and the call is skipped.
                val pgr = (parentFragment as? MapFragment)
                pgr?.showBottomSheet(place)

                // Uses the first photo as the header image when there is at least one.
                if (placeDetailEntity.photos.size > 0) {
                    val path = placeDetailEntity.photos[0].path
                    setImageUrl(path, binding.imageFotoDettaglio)
                } else {
                    setImageUrl("", binding.imageFotoDettaglio)
                }

                //SHOW DETAILS
                showDetail(placeDetailEntity)
            } ?: run {
                //NO DATA
                noData()
            }
        })
        // Hides the progress bar and shows the view model's error message as a centred toast.
        placeDetailViewModel.showError.observe(this, Observer {
            binding.progressBar.hide()
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
        placeDetailViewModel.showLoading.observe(this, Observer {
            if (it){
                binding.gif.visibility = View.VISIBLE
                binding.progressBar.show()
            }
            else {
                binding.gif.visibility = View.GONE
                binding.progressBar.hide()
            }
        })

        // The emitted value is not used; any emission means the upload from cropImage finished,
        // and a fixed success message is shown.
        placeDetailViewModel.structImages.observe(this, Observer {
            val toast = Toast.makeText(context, getString(R.string.struttura_upload_image_ok), Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        // Opens the edit dialog that matches the place type, so Campetto and Palestra each get
        // their own form, and other types do nothing. When the form closes, postPlaceDetail is
        // called to refresh the data.
        binding.options.setOnClickListener {
            val place: Place? = requireArguments().getParcelable("place")
            if (placeDetailViewModel.placeDetailEntity!!.type ==  "Campetto") {
                ModificaStrutturaStreet.getInstance(idStruttura, place!!).apply {
                    setOnDismissListener {
                        this@DettaglioStruttura.placeDetailViewModel.postPlaceDetail()
                    }
                    show(this@DettaglioStruttura.childFragmentManager, "")
                }
            }
            if ((placeDetailViewModel.placeDetailEntity!!.type == "Palestra")) {
                ModificaStrutturaPalestra.getInstance(idStruttura, place!!).apply {
                    setOnDismissListener {
                        this@DettaglioStruttura.placeDetailViewModel.postPlaceDetail()
                    }
                    show(this@DettaglioStruttura.childFragmentManager, "")
                }
            }
        }
        // Opens the photo viewer with every photo path, but only when the loaded entity has at
        // least one photo.
        binding.imageFotoDettaglio.setOnClickListener {
            if (binding.imageFotoDettaglio != null) {
                val immaginiPath = ArrayList<String>()
                if (placeDetailViewModel.placeDetailEntity!!.photos.isNotEmpty()) {
                    for (img in placeDetailViewModel.placeDetailEntity!!.photos) {
                        immaginiPath.add(img.path)
                    }
                    val place: Place? = requireArguments().getParcelable("place")
                    DettaglioFotoStrutture.getInstance(immaginiPath, place!!).show(childFragmentManager, "")
                }
            }

        }

        // Opens the game creation flow using the place id and the coordinates taken from the Place
        // argument.
        binding.creaPartitaButton.setOnClickListener {
            Timber.d("placeDetailViewModel.placeDetail.type => ${placeDetailViewModel.placeDetail.value?.type}")
            Timber.d("placeDetailViewModel.placeDetail.type == street => ${placeDetailViewModel.placeDetail.value?.type == "street"}")
            CreaPartitaFragmentContainer.getInstance(idStruttura, place.latitudine, place.longitudine).show(childFragmentManager, "")

        }


        // The grey star means the place is not yet a favourite; after confirmation, it asks the
        // view model to add it. The outcome message arrives through favouriteStructure.
        binding.imagePreferitoGrigio.setOnClickListener {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(R.string.request_favourite_structure)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    placeDetailViewModel.addFavouriteStructure(idStruttura)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                }.show()

        }

        // The orange star means the place is already a favourite; after confirmation, it asks the
        // view model to remove it.
        binding.imagePreferito.setOnClickListener {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(R.string.remove_favourite_structure)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    placeDetailViewModel.removeFavouriteStructure(idStruttura)
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                }.show()
        }
        placeDetailViewModel.favouriteStructure.observe(this, Observer {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
        // Maps the check-in status to feedback. Both 200 and 210 count as success; 403, 405 and
        // 401 each have their own message, and any other status shows the generic error.
        placeDetailViewModel.checkinEvent.observe(this, Observer {
            when {
                it.status == 210 || it.status == 200 -> {
                    // Bumps the check-in count on the Place and pushes it to the parent's bottom
                    // sheet right away, without reloading the details.
                    place.checkin += 1
                    val pgr = (parentFragment as? MapFragment)
                    pgr?.showBottomSheet(place)
                    if(it.obj != null) {
                        var timeText: String
                        val cal = Calendar.getInstance()
                        // The first attempt parses updatedAt as an ISO timestamp with a zone
                        // suffix, then switches the calendar to Rome time so that the hour and
                        // minute read later are local.
                        try {
                            val mySdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                            cal.time = mySdf.parse(it.obj.updatedAt)
                            cal.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        } catch (e : Exception) {
                            // The fallback drops the last character, then splits the rest on T,
                            // dash, colon and dot into year, month, day, hour, minute and second.
                            // The month is lowered by one because Calendar months start at zero.
                            // The fields are first taken as GMT.
                            val newDataString = it.obj.updatedAt.substring(0, it.obj.updatedAt.length-1)
                            val split = newDataString.split("T","-",":",".")
                            cal.timeZone= TimeZone.getTimeZone("GMT")
                            cal.set(split[0].toInt(), split[1].toInt()-1, split[2].toInt(), split[3].toInt(), split[4].toInt(), split[5].toInt())
                            // Reading and writing back timeInMillis fixes the instant while the
                            // calendar is still in GMT, so the following zone change converts the
                            // fields to Rome time instead of reinterpreting them.
                            cal.timeInMillis = cal.timeInMillis
                            cal.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        }

                        // Pads the hour and minute to two digits; for example, hour 9 and minute 5
                        // give 09:05.
                        timeText = if(cal.get(Calendar.HOUR_OF_DAY).toString().length < 2) "0${cal.get(Calendar.HOUR_OF_DAY)}" else "${cal.get(Calendar.HOUR_OF_DAY)}"
                        timeText += if(cal.get(Calendar.MINUTE).toString().length < 2) ":0${cal.get(Calendar.MINUTE)}" else ":${cal.get(Calendar.MINUTE)}"

                        // Builds a Player from the check-in's user, with the formatted time as its
                        // check-in text, so the new player can be shown without a reload.
                        val player = Player(it.obj.user.userID, it.obj.user.name, if(it.obj.user.surname.isEmpty()) "" else it.obj.user.surname, "", "", "", it.obj.user.profilePicture, timeText, 0, "")
                        // Appends to the entity's players list in place, then posts that list so
                        // the players tab picks up the new entry.
                        val players = placeDetailViewModel.placeDetailEntity!!.players as ArrayList<Player>
                        players.add(player)
                        placeDetailViewModel.placeDetailEntity!!.players = players
                        placeDetailViewModel.playersObbservable.postValue(placeDetailViewModel.placeDetailEntity!!.players as ArrayList<Player>)
                    }
                    // The success alert is shown whether or not the response carried a check-in
                    // object.
                    alert(
                        ctx = context!!,
                        msg = getString(R.string.struttura_checkin_ok)
                    ).show()
                }
                it.status == 403 -> {
                    val toast = Toast.makeText(context, getString(R.string.structure_checkin_error_not_in_place), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                it.status == 405 -> {
                    val toast = Toast.makeText(context, getString(R.string.structure_checkin_error_max_checkin_reached), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                it.status == 401 -> {
                    val toast = Toast.makeText(context, getString(R.string.structure_checkin_error_same_structure_checkin), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                else -> {
                    val toast = Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        })

        // Shows the rating result message that the view model emits after valutaStruttura.
        placeDetailViewModel.valutaStrutturaEvent.observe(this, Observer {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // disable click listener on empty space in center of viewPager of Palestre and Campetti details
        binding.fascioneCentrale.isClickable = false

        // Asks for confirmation before the view model performs the check-in; the result comes back
        // through checkinEvent.
        binding.checkinButton.setOnClickListener {
            AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(R.string.request_checkin)
                .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                    placeDetailViewModel.setPlaceCheckin()
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                }.show()

        }

        binding.fotoButton.setOnClickListener {
            pickImage()
        }
        // Loads the details again once the view exists, in addition to the getPlaceDetail call
        // made in onCreateView.
        placeDetailViewModel.postPlaceDetail()
        binding.creaEventoButton.setOnClickListener {
            CreaEventoFragment.getInstance(idStruttura).show(childFragmentManager, "")
        }
    }
    /**
     * Builds a new adapter each time, with four tabs in a fixed order: info, players, planning and
     * bacheca. The info page changes with the place type, while the other three are the same
     * fragment instances on every rebuild.
     */
    fun setUpViewPager(viewPager: ViewPager, infoFragment: Fragment, playerFragment: PlayersFragment) {
        val adapter = ViewPagerAdapter(childFragmentManager)

        adapter.addFragment(infoFragment, getString(R.string.info))
        adapter.addFragment(playerFragment, getString(R.string.players))
        adapter.addFragment(eventiFragment, getString(R.string.planning))
        adapter.addFragment(bachecaFragment, getString(R.string.bacheca))

        viewPager.adapter = adapter
    }

    /**
     * Sets the type label, turns the entity's coded fields into display text for the info tab,
     * then rebuilds the tabs and pager. It is called on every detail emission, so the pager is
     * rebuilt on each refresh.
     */
    fun showDetail(placeDetailEntity: PlaceDetailEntity) {
        //show detail
        Timber.d("placeDetailEntity.typ => $placeDetailEntity.type")
        if (placeDetailEntity.type == Constants.TIPO_PLACE_CAMPETTO) {
            binding.tipoStrutturaDettaglio.text = getString(R.string.structure_court)
        } else if (placeDetailEntity.type == "Palazzetto") {
            binding.tipoStrutturaDettaglio.text = getString(R.string.structure_arena)
        } else if (placeDetailEntity.type == "Palestra") {
            binding.tipoStrutturaDettaglio.text = getString(R.string.structure_gym)
        } else if (placeDetailEntity.type == "Shop") {
            binding.tipoStrutturaDettaglio.text = getString(R.string.structure_shop)
        }
        //get tab info
        infoFragment  = Fragment()
        // The coded fields follow the same pattern: -1 shows a dash, 0 shows no, and the other
        // values map to a label. For example, nets 2 gives the cotton-net text, while an unlisted
        // code such as 5 gives an empty string.
        if (placeDetailEntity.type == "Campetto") {
            val retina = if (placeDetailEntity.nets == -1) "-" else if (placeDetailEntity.nets == 0) requireContext().getString(R.string.no) else if (placeDetailEntity.nets == 1) getString(R.string.net_metal) else if (placeDetailEntity.nets == 2) getString(R.string.net_cotton) else ""
            val statoFondo = if (placeDetailEntity.statehood == -1) "-" else if (placeDetailEntity.statehood == 0) getString(R.string.structure_statehood_bad) else if (placeDetailEntity.statehood == 1) getString(R.string.structure_statehood_playable) else if (placeDetailEntity.statehood == 2) getString(R.string.structure_statehood_good) else if (placeDetailEntity.statehood == 3) getString(R.string.structure_statehood_perfect) else ""
            val regolamentare = if (placeDetailEntity.regular == -1) "-" else if (placeDetailEntity.regular == 0) requireContext().getString(R.string.no) else if (placeDetailEntity.regular == 1) requireContext().getString(R.string.yes) else ""

            info = InfoStruttura(
                    if (placeDetailEntity.baskets == -1) "-" else placeDetailEntity.baskets.toString(),
                    retina,
                    if (placeDetailEntity.hasStripes == -1) "-" else if (placeDetailEntity.hasStripes == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes),
                    if (placeDetailEntity.hasFountains == -1) "-" else if (placeDetailEntity.hasFountains == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes),
                    statoFondo,
                    if (placeDetailEntity.hasLighting == -1) "-" else if (placeDetailEntity.hasLighting == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes),
                    regolamentare,
                    placeDetailEntity.description,
                    if (placeDetailEntity.disabili == -1) "-" else if (placeDetailEntity.disabili == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes)
            )
            infoFragment = InfoFragment.getInstance(info as InfoStruttura)
        } else if (placeDetailEntity.type == "Palestra") {
            // Gym fields use the same coding as above. The flooring shows parquet for 0 and the
            // other-flooring text for any value above it.
            val spogliatoi = if (placeDetailEntity.hasShowers == -1) "-" else if (placeDetailEntity.hasShowers == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes)
            val parcheggio = if (placeDetailEntity.hasParking == -1) "-" else if (placeDetailEntity.hasParking == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes)
            val tribune = if (placeDetailEntity.hasPlatforms == -1) "-" else if (placeDetailEntity.hasPlatforms == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes)
            val description = placeDetailEntity.description
            val disabili = if (placeDetailEntity.disabili == -1) "-" else if (placeDetailEntity.disabili == 0) requireContext().getString(R.string.no) else requireContext().getString(R.string.yes)
            val fondo = if (placeDetailEntity.flooring == -1) "-" else if (placeDetailEntity.flooring == 0) getString(R.string.structure_flooring_parquet) else getString(R.string.structure_flooring_others)

            info = InfoStrutturaPalestra(spogliatoi, tribune, fondo, parcheggio, disabili, description)
            infoFragment = InfoFragmentPalestra.getInstance(info as InfoStrutturaPalestra)
        }
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.tabs.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        setUpViewPager (binding.viewpager, infoFragment, playersFragment)
    }

    /**
     * Chooses a placeholder by place type, then loads the url with Glide into the view. It reads
     * the view model's entity, so it may only be called after the details have loaded, as the
     * placeDetail observer does.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        if (placeDetailViewModel.placeDetailEntity!!.type == "Campetto") {
            options.placeholder(R.drawable.placeholder_campetti)
        }
        if ((placeDetailViewModel.placeDetailEntity!!.type == "Palestra")) {
            options.placeholder(R.drawable.placeholder_palestre)
        }
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * Callback from ValutaStruttura; the rating is sent only if the user confirms.
     */
    override fun valutaStruttura(valutazione: Int) {
        AlertDialog.Builder(context, R.style.DialogTheme)
            .setMessage(getString(R.string.valuta_structure))
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                placeDetailViewModel.valutaStruttura(valutazione)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            }.show()
    }
    companion object {
        /**
         * Puts the Place into the arguments under "place", the key that onCreateView and the click
         * handlers read back.
         */
        fun getInstance(place: Place): DettaglioStruttura {
            return DettaglioStruttura().apply {
                arguments = Bundle().apply {
                    putParcelable("place", place)
                }
            }
        }
    }

    /**
     * Opens the gallery-only cropper with a fixed 2:1 frame. RESIZE_INSIDE fits the result within
     * 1920x920; for example, a 4000x2000 crop is scaled by the tighter height ratio of 0.46,
     * giving 1840x920. The result is handled by cropImage.
     */
    private fun pickImage() {
        val cropImageOptions = CropImageOptions().apply {
            imageSourceIncludeGallery = true
            imageSourceIncludeCamera = false
            fixAspectRatio = true
            aspectRatioX = 2
            aspectRatioY = 1
            outputRequestWidth = 1920
            outputRequestHeight = 920
            outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
        }
        cropImage.launch(CropImageContractOptions(uri = null, cropImageOptions = cropImageOptions))
    }

    fun getRealPath(contentUri: Uri?): String {
        var res = ""
        contentUri?.also {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            val cursorLoader = CursorLoader(
                requireContext(),
                contentUri, proj, null, null, null
            )
            val cursor: Cursor = cursorLoader.loadInBackground()!!
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            res =  cursor.getString(column_index)
            cursor.close()
        }

        return res
    }

    /**
     * Fills the five dots from the score in half steps: orange for a whole point, the half icon
     * for a half point and grey for the rest. For example, 3.5 gives three orange dots, a half dot
     * and one grey dot. Only exact matches from 0.0 to 5.0 change the dots.
     */
    fun showValutazione (valutazione: Double) {
        if (valutazione == 5.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione5.setImageResource(R.drawable.pallino_arancione);
        } else if (valutazione == 4.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione5.setImageResource(R.drawable.ic_pallino_meta);
        } else if (valutazione == 4.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 3.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione4.setImageResource(R.drawable.ic_pallino_meta);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 3.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 2.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.ic_pallino_meta);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 2.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 1.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.ic_pallino_meta);
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 1.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione);
            binding.valutazione2.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        } else if (valutazione == 0.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione2.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio);
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio);
        }
    }

    fun noData() {}
}
