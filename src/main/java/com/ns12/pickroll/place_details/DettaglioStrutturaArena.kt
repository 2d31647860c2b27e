/*
 * Shows a full-screen detail dialog for one place, which arrives as a Place argument, and loads
 * its data through a PlaceDetailViewModel keyed by the place id. onCreateView inflates the
 * binding, starts getPlaceDetail and sets up the observers. Each detail emission fills the rating
 * dots, favourite icons, header photo and four-tab pager, and writes score, favourite flag, name
 * and match count back into the argument Place so a MapFragment parent can refresh its bottom
 * sheet. User actions such as favourite, check-in, rating, edit, photo upload and new event go
 * through confirmation dialogs or child dialogs, call view-model methods and get their results
 * back as toasts from observers. onViewCreated depends on the binding and view model that
 * onCreateView creates.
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
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.loader.content.CursorLoader
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DettaglioStrutturaArenaBinding
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentArena
import com.ns12.pickroll.map.ui.place_detail.ModificaStrutturaArena
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.map.ui.place_detail.PlayersFragment
import com.ns12.pickroll.model.InfoStrutturaArena
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.Player
import com.ns12.pickroll.utility.Constants
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Dialog fragment that also implements ValutaStruttura; its valutaStruttura override asks for
 * confirmation before passing a rating to the view model.
 */
class DettaglioStrutturaArena : DialogFragment(), ValutaStruttura {

    /**
     * Both fragments are resolved by Koin lazily on first access in setUpViewPager, and each
     * property keeps that one instance for every later rebuild of the pager.
     */
    val eventiFragment: PlaceEventsFragment by inject()
    val bachecaFragment: BachecaFragment by inject()

    /**
     * Set in onCreateView; every listener and observer below reads it, so none of them may run
     * before that method.
     */
    lateinit var binding: DettaglioStrutturaArenaBinding
    /**
     * nomeStruttura and idStruttura are copied from the argument Place in onCreateView;
     * idStruttura also keys the view model and is passed to the favourite, edit and new-event
     * calls.
     */
    lateinit var nomeStruttura: String
    lateinit var idStruttura: String
    /**
     * Replaced with a new InfoFragmentArena on every showDetail call.
     */
    lateinit var infoFragment: Fragment
    lateinit var playersFragment: PlayersFragment

    lateinit var placeDetailViewModel: PlaceDetailViewModel

    val vertical_offset_value = -400

    /**
     * Hold the last cropped image's content URI and that URI's path; the upload itself uses the
     * file path taken from the crop result.
     */
    lateinit var imageUri: Uri
    var filePath: String = ""

    val dataFormatI = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ITALY)
    val hourFormat = SimpleDateFormat("HH:mm", Locale.ITALY)

    companion object {
        // The Place travels as a Parcelable under the "place" key, which onCreateView and the
        // click handlers read back with requireArguments; a fragment created without this bundle
        // fails on those !! reads.
        fun getInstance(place: Place): DettaglioStrutturaArena {
            val bundle = Bundle()
            val dettaglioStrutture = DettaglioStrutturaArena()
            bundle.putParcelable("place", place)
            dettaglioStrutture.arguments = bundle
            return dettaglioStrutture
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The RelativeLayout only gives the dialog initial content; DialogFragment later sets the
        // view returned by onCreateView as the dialog content.
        val rlContentView = RelativeLayout(requireActivity())
        rlContentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rlContentView)
        // A transparent window background and a MATCH_PARENT window let the inflated layout fill
        // the screen without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment calls onCreateDialog before
        // onCreateView; when showsDialog is false there is no dialog and the animation is skipped.
        if (dialog != null) {
            val window = dialog!!.window
            window!!.attributes.windowAnimations = R.style.DialogAnimation
        }

        // Inflated with a null parent and left unattached, because DialogFragment attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dettaglio_struttura_arena,
            null,
            false
        )

        // This Place object is changed by the observers below (score, favourite, match count,
        // name, checkin count) and handed to MapFragment. It therefore acts as state shared
        // between this dialog and its parent.
        val place: Place = requireArguments().getParcelable("place")!!
        this.idStruttura = place.id
        this.nomeStruttura = place.nome
        this.playersFragment = PlayersFragment.getInstance()
        // Koin builds the view model with idStruttura as its parameter, so this line must come
        // after idStruttura is set.
        this.placeDetailViewModel = getViewModel { parametersOf(idStruttura) }
        binding.viewModel = this.placeDetailViewModel
        // The loader is shown before the request starts; the showLoading and showError observers
        // hide it again.
        binding.gif.visibility = View.VISIBLE
        binding.progressBar.show()
        placeDetailViewModel.getPlaceDetail()
        // The tabs follow the pager, but the pager's adapter is only set later, in showDetail,
        // once the first detail arrives.
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.tabs.setSelectedTabIndicatorColor(this.resources.getColor(R.color.white))

        // Runs on every detail emission, including the re-post from onViewCreated and the one
        // after the edit dialog closes; null emissions are skipped. The observers here are bound
        // to the fragment's lifecycle (this), not the view's.
        placeDetailViewModel.placeDetail.observe(this, { it ->
            if (it == null) return@observe
            // Distance is not part of the fetched detail. It is copied from the argument Place
            // into the stored entity, into the emitted object and, as a string, into every event.
            placeDetailViewModel.placeDetailEntity!!.distance = place.distance
            it.distance = place.distance
            placeDetailViewModel.placeDetailEntity!!.events.forEach {
                it.distance = place.distance.toString()
            }

            showValutazione(it.score)
            binding.placeDetail = it


            // Exactly one heart icon is visible: the grey one when the place is not a favourite
            // (tapping it asks to add), the coloured one when it is (tapping it asks to remove).
            if (!(it.isPref)) {
                binding.imagePreferito.visibility = View.GONE
                binding.imagePreferitoGrigio.visibility = View.VISIBLE
            } else {
                binding.imagePreferito.visibility = View.VISIBLE
                binding.imagePreferitoGrigio.visibility = View.GONE
            }

            // Keeps the argument Place in step with the fresh detail so the MapFragment bottom
            // sheet shows current values.
            place.favourite = placeDetailViewModel.placeDetailEntity!!.isPref
            place.score = placeDetailViewModel.placeDetailEntity!!.score
            place.numeroValutazioni = placeDetailViewModel.placeDetailEntity!!.numeroValutazioni

            // Counts events whose type is not 3. For example, events of types 1, 3 and 2 give a
            // matchCount of 2.
            var matchCount = 0
            it.events.forEach { itEvent ->
                if (itEvent.type == 3) {
                    //DO NOTHING
                } else {
                    matchCount += 1
                }
            }
            place.match = matchCount
            place.nome = it.name
            if ((parentFragment is MapFragment)) {
                (parentFragment as MapFragment).showBottomSheet(place)
            }

            // The header shows only the first photo; the full list is opened by tapping the
            // header.
            if (it.photos.size > 0) {
                setImageUrl(
                    it.photos[0].path,
                    binding.imageFotoDettaglio
                )
            } else {
                setImageUrl(
                    "",
                    binding.imageFotoDettaglio
                )
            }


            // Rebuilds the info fragment and the pager adapter each time, so the tabs reflect the
            // newest detail.
            showDetail(it)
        })

        // Any emission on structImages counts as a successful upload; the emitted value itself is
        // not read.
        placeDetailViewModel.structImages.observe(this, {
            val t = Toast.makeText(
                context,
                getString(R.string.struttura_upload_image_ok),
                Toast.LENGTH_SHORT
            )
            t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            t.show()
        })

        // An error both stops the loader and shows the message as a centred toast.
        placeDetailViewModel.showError.observe(this, {
            binding.gif.visibility = View.GONE
            binding.progressBar.hide()
            val t = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            t.show()
        })

        // Only a "Palazzetto" type opens the edit dialog; every other type does nothing. When the
        // edit dialog is dismissed, postPlaceDetail re-emits the detail so the screen redraws.
        binding.options.setOnClickListener {
            val p: Place? = requireArguments().getParcelable("place")
            when (placeDetailViewModel.placeDetailEntity!!.type) {
                "Palazzetto" -> {

                    val modificaStrutture =
                        ModificaStrutturaArena.getInstance(idStruttura, p!!)
                    modificaStrutture.setOnDismissListener { dialog ->
                        placeDetailViewModel.postPlaceDetail()
                    }
                    modificaStrutture.show(childFragmentManager, "")
                }
            }

        }

        // Passes every photo path, in list order, to the full-screen viewer; when the place has no
        // photos, nothing opens.
        binding.imageFotoDettaglio.setOnClickListener {

            val photosUrl: ArrayList<String> = ArrayList()

            if (placeDetailViewModel.placeDetailEntity!!.photos.size > 0) {
                placeDetailViewModel.placeDetailEntity!!.photos.forEach {
                    photosUrl.add(it.path)
                }

                val p: Place = requireArguments().getParcelable("place")!!
                val dettaglioFotoStruttura =
                    DettaglioFotoStrutture.getInstance(photosUrl, p)

                dettaglioFotoStruttura.show(childFragmentManager, "")
            }
        }

        // Drives the loader for requests after the first one; true shows the gif and progress bar
        // and false hides both.
        placeDetailViewModel.showLoading.observe(this, {
            if (it) {
                binding.gif.visibility = View.VISIBLE
                binding.progressBar.show()
            } else {
                binding.gif.visibility = View.GONE
                binding.progressBar.hide()
            }
        })

        // Both favourite actions need confirmation; only OK calls the view model, whose reply
        // arrives as a message on favouriteStructure.
        binding.imagePreferitoGrigio.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(getString(R.string.add_favourite_structure_confirm))
            alertDialog.setPositiveButton(getString(R.string.ok)) { dialog, which ->
                placeDetailViewModel.addFavouriteStructure(idStruttura)
            }
            alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }

            alertDialog.show()
        }

        binding.imagePreferito.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(R.string.remove_favourite_structure)
            alertDialog.setPositiveButton(
                getString(R.string.ok)
            ) { dialog, which ->
                placeDetailViewModel.removeFavouriteStructure(idStruttura)
            }
            alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }

            alertDialog.show()
        }

        // Only shows the message; the heart icons change only in the placeDetail observer.
        placeDetailViewModel.favouriteStructure.observe(this, {
            val t = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            t.show()
        })

        // Maps the check-in response status to a toast. 200 and 210 are both handled as success,
        // 403, 405 and 401 each get their own message string, and any other status gets the
        // generic error.
        placeDetailViewModel.checkinEvent.observe(this, {
            when {
                (it.status == 210 || it.status == 200) -> {
                    // On success, the local checkin count goes up by one and the parent bottom
                    // sheet is refreshed without a new fetch.
                    place.checkin = place.checkin + 1
                    if ((parentFragment is MapFragment)) {
                        (parentFragment as MapFragment).showBottomSheet(place)
                    }
                    // When the response carries an object, that user is appended to the players
                    // list with the check-in time shown as HH:mm in Europe/Rome.
                    if (it.obj != null) {
                        val calendar = Calendar.getInstance()
                        try {
                            // First attempt: parse updatedAt with an ISO pattern whose X reads the
                            // zone offset, such as a trailing Z. This gives a fixed instant, so
                            // setting the zone afterwards only changes how the fields are read
                            // out.
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.ITALY)
                            calendar.time = simpleDateFormat.parse(it.obj.updatedAt)
                            calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        } catch (ex: Exception) {
                            // Fallback: drop the last character, then split the
                            // "yyyy-MM-ddTHH:mm:ss.SSS" shape on T, -, : and . into year, month,
                            // day, hour, minute, second and millis. Only the first six are used,
                            // and the month is lowered by one because Calendar months start at 0.
                            val d =
                                it.obj.updatedAt.substring(0, it.obj.updatedAt.length - 1)
                            val strings = d.split("T", "-", ":", ".")
                            // The zone is set to GMT before set(), so the parsed fields are taken
                            // as UTC.
                            calendar.timeZone = TimeZone.getTimeZone("GMT")
                            calendar.set(
                                strings[0].toInt(),
                                strings[1].toInt() - 1,
                                strings[2].toInt(),
                                strings[3].toInt(),
                                strings[4].toInt(),
                                strings[5].toInt()
                            )
                            // Reading and writing timeInMillis fixes the instant while the zone is
                            // still GMT. Without it, the pending fields would be taken as Rome
                            // time after the next line, and the hour would be off by the Rome
                            // offset.
                            calendar.timeInMillis = calendar.timeInMillis
                            calendar.timeZone = TimeZone.getTimeZone("Europe/Rome")
                        }


                        // Pads single digits: hour 9 and minute 5 give "09:05", while 14 and 30
                        // stay "14:30".
                        val hourString =
                            if (calendar.get(Calendar.HOUR_OF_DAY).toString().length == 2)
                                calendar.get(Calendar.HOUR_OF_DAY).toString() else "0" + calendar.get(
                                Calendar.HOUR_OF_DAY
                            )
                        val minutString =
                            if (calendar.get(Calendar.MINUTE).toString().length == 2)
                                calendar.get(Calendar.MINUTE).toString() else "0" + calendar.get(Calendar.MINUTE)
                        val date =
                            hourString + ":" + minutString
                        // Only the id, name, surname, picture and check-in time come from the
                        // response; the remaining fields get empty strings and 0.
                        val player = Player(
                            it.obj.user.userID,
                            it.obj.user.name,
                            it.obj.user.surname,
                            "",
                            "",
                            "",
                            it.obj.user.profilePicture,
                            date,
                            0, ""
                        )
                        // The cast needs players to be an ArrayList at runtime, or it throws. The
                        // same list is appended to and re-posted on playersObbservable so the
                        // players tab sees the new entry.
                        val playersArray =
                            placeDetailViewModel.placeDetailEntity!!.players as ArrayList<Player>
                        playersArray.add(player)
                        placeDetailViewModel.placeDetailEntity!!.players = playersArray
                        placeDetailViewModel.playersObbservable.postValue(placeDetailViewModel.placeDetailEntity!!.players as ArrayList<Player>)

                    }
                    val t = Toast.makeText(
                        context,
                        getString(R.string.structure_checkin_ok),
                        Toast.LENGTH_SHORT
                    )
                    t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                    t.show()
                }
                (it.status == 403) -> {
                    val t = Toast.makeText(
                        context,
                        getString(R.string.structure_checkin_error_not_in_place),
                        Toast.LENGTH_SHORT
                    )
                    t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                    t.show()
                }
                (it.status == 405) -> {
                    val t = Toast.makeText(
                        context,
                        getString(R.string.structure_checkin_error_max_checkin_reached),
                        Toast.LENGTH_SHORT
                    )
                    t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                    t.show()
                }
                (it.status == 401) -> {
                    val t = Toast.makeText(
                        context,
                        getString(R.string.structure_checkin_error_same_structure_checkin),
                        Toast.LENGTH_SHORT
                    )
                    t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                    t.show()
                }
                else -> {
                    val t = Toast.makeText(context, getString(R.string.generic_error), Toast.LENGTH_SHORT)
                    t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
                    t.show()
                }
            }
        })

        // The rating outcome arrives as a ready-made message string and is only shown.
        placeDetailViewModel.valutaStrutturaEvent.observe(this, {
            val t = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            t.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL, 0, 0)
            t.show()
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fascioneCentrale.isClickable = false

        // Check-in needs confirmation; its result comes back through the checkinEvent observer set
        // up in onCreateView.
        binding.checkinButton.setOnClickListener {
            val alertDialog = AlertDialog.Builder(context, R.style.DialogTheme)
                .setMessage(R.string.request_checkin)
            alertDialog.setPositiveButton(getString(R.string.ok)) { dialog, which ->
                placeDetailViewModel.setPlaceCheckin()
            }
            alertDialog.setNegativeButton(getString(R.string.cancel)) { dialog, which -> }

            alertDialog.show()
        }

        // Re-posts the detail already held, once the listeners are set. Until getPlaceDetail
        // (called in onCreateView) answers, that is null, and the observer skips it.
        placeDetailViewModel.postPlaceDetail()

        // The new-event dialog receives only the place id and is shown as a child of this dialog.
        binding.creaEventoButton.setOnClickListener {
            val creaEvento = CreaEventoFragment.getInstance(idStruttura)
            creaEvento.show(childFragmentManager, "")
        }

        binding.fotoButton.setOnClickListener {
            pickImage()
        }
    }

    /**
     * The tab order is fixed: info, players, planning, bacheca. Info and players are passed in,
     * while planning and bacheca use the injected fragments. A new adapter replaces the old one on
     * every call.
     */
    fun setUpViewPager(
        viewPager: ViewPager,
        infoFragment: Fragment,
        playerFragment: PlayersFragment
    ) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(infoFragment, getString(R.string.info))
        adapter.addFragment(playerFragment, getString(R.string.players))
        adapter.addFragment(eventiFragment, getString(R.string.planning))
        adapter.addFragment(bachecaFragment, getString(R.string.bacheca))
        viewPager.adapter = adapter
    }

    /**
     * An unmatched type leaves the label text as it was. Parking and disabled access map -1 to
     * "-", 0 to the "no" string and any other value to "yes"; for example, hasParking 2 shows
     * "yes". The context!! reads require the fragment to be attached.
     */
    fun showDetail(placeDetailEntity: PlaceDetailEntity) {
        Timber.d("placeDetailEntity.typ => ${placeDetailEntity.type}")
        when {
            placeDetailEntity.type == Constants.TIPO_PLACE_CAMPETTO -> binding.tipoStrutturaDettaglio.text =
                getString(R.string.structure_court)
            placeDetailEntity.type == "Palazzetto" -> binding.tipoStrutturaDettaglio.text =
                getString(R.string.structure_arena)
            placeDetailEntity.type == "Palestra" -> binding.tipoStrutturaDettaglio.text =
                getString(R.string.structure_gym)
            placeDetailEntity.type == "Shop" -> binding.tipoStrutturaDettaglio.text =
                getString(R.string.structure_shop)
        }
        val infoStrutturaArena = InfoStrutturaArena(
            if (placeDetailEntity.hasParking == -1) "-" else if (placeDetailEntity.hasParking == 0) context!!.getString(
                R.string.no
            ) else context!!.getString(R.string.yes),
            if (placeDetailEntity.disabili == -1) "-" else if (placeDetailEntity.disabili == 0) context!!.getString(
                R.string.no
            ) else context!!.getString(R.string.yes),
            placeDetailEntity.description
        )

        infoFragment = InfoFragmentArena.getInstance(infoStrutturaArena)

        setUpViewPager(binding.viewpager, infoFragment, playersFragment)
    }

    /**
     * Glide ties the load to the view's context and shows placeholder_arena until the image is
     * ready.
     */
    fun setImageUrl(
        url: String,
        view: ImageView
    ) {
        val options = RequestOptions().placeholder(R.drawable.placeholder_arena)
        Glide.with(view.context).load(url)
            .apply(options)
            .into(view)
    }

    /**
     * Receives the chosen rating through ValutaStruttura and sends it only when OK is pressed; the
     * reply comes back through valutaStrutturaEvent.
     */
    override fun valutaStruttura(valutazione: Int) {
        val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
            .setTitle(getString(R.string.valuta_structure))
        dialog.setPositiveButton(getString(R.string.ok)) { dialog, which ->
            placeDetailViewModel.valutaStruttura(valutazione)
        }
        dialog.setNegativeButton(getString(R.string.cancel)) { _, _ ->
        }
        dialog.show()
    }

    /**
     * Registered in a property initializer, at construction, which meets
     * registerForActivityResult's need to register before the fragment is created. On a successful
     * crop with a content URI, it stores the URI and its path, then uploads the file path from
     * getUriFilePath for placeId. An unsuccessful result, or a null path, uploads nothing.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        Timber.d("in cropImage result => $result")
        Timber.d("in cropImage result.isSuccessful => ${result?.isSuccessful}")
        Timber.d("in cropImage result.error => ${result.error}")
        if (result.isSuccessful) {
            Timber.d("originalUri => ${result.originalUri}")
            Timber.d("uriContent (croppedImageUri) => ${result.uriContent}")
            Timber.d("filePath (croppedImageFilePath) => ${result.getUriFilePath(requireContext())}")

            result.uriContent?.let {
                imageUri = it
                filePath = imageUri.path!!
                result.getUriFilePath(requireContext())?.let { path ->
                    this.placeDetailViewModel.uploadStructPic(
                        placeDetailViewModel.placeId, path
                    )
                }
            }
        }
    }

    /**
     * The gallery is the only source, the crop is locked to 2:1, and the output is requested at
     * 1920x960 with RESIZE_INSIDE, which matches that same 2:1 ratio.
     */
    private fun pickImage() {
        // Start picker to get image for cropping and then use the image in cropping activity.
        cropImage.launch(
            CropImageContractOptions(
                uri = null,
                cropImageOptions = CropImageOptions(
                    imageSourceIncludeGallery = true,
                    imageSourceIncludeCamera = false,
                    fixAspectRatio = true,
                    aspectRatioX = 2,
                    aspectRatioY = 1,
                    outputRequestWidth = 1920,
                    outputRequestHeight = 960,
                    outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE
                )
            )
        )
    }

    /**
     * Draws five dots: each full point is an orange dot, a remaining .5 is a half dot and the rest
     * are grey, so 3.5 gives three orange, one half and one grey. Only the exact values 0.0 and
     * 1.0 to 5.0 in half steps are matched; any other score, such as 0.5 or 3.7, leaves the dots
     * as they were.
     */
    fun showValutazione(valutazione: Double) {
        if (valutazione == 5.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione5.setImageResource(R.drawable.pallino_arancione)
        } else if (valutazione == 4.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione5.setImageResource(R.drawable.ic_pallino_meta)
        } else if (valutazione == 4.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione4.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 3.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione4.setImageResource(R.drawable.ic_pallino_meta)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 3.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 2.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.ic_pallino_meta)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 2.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 1.5) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.ic_pallino_meta)
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 1.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_arancione)
            binding.valutazione2.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        } else if (valutazione == 0.0) {
            binding.valutazione1.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione2.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione3.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione4.setImageResource(R.drawable.pallino_grigio)
            binding.valutazione5.setImageResource(R.drawable.pallino_grigio)
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column, and a null URI
     * gives "". loadInBackground runs the query on the calling thread, and the value from the
     * first row is returned after the cursor is closed.
     */
    fun getRealPath(contentUri: Uri?): String {

        if (contentUri == null) {
            return ""
        }
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(requireContext(), contentUri, proj, null, null, null)
        val cursor: Cursor = loader.loadInBackground()!!
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val result: String = cursor.getString(column_index)
        cursor.close()
        return result
    }

    fun noData() {}

}
