/*
 * Shows a full-screen detail dialog for a shop place passed in through getInstance, loading its
 * data through a PlaceDetailViewModel keyed by the place id. onCreateView binds the layout, starts
 * the request and registers the LiveData observers. When placeDetail arrives, the dialog copies
 * the place's distance into the detail and its events, draws the score dots and toggles the
 * favourite icons. It then pushes the updated place back to the parent MapFragment's bottom sheet,
 * loads a cover image and builds the info and opening-hours tabs. Favourite changes and ratings go
 * through confirmation dialogs before reaching the view model, and errors and rating results
 * appear as centered toasts.
 */
package com.ns12.pickroll.place_details

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.DettaglioStrutturaShopBinding
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.map.ui.ViewPagerAdapter
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.InfoFragmentShop
import com.ns12.pickroll.map.ui.place_detail.InfoOrariShop
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.map.ui.place_detail.PlayersFragment
import com.ns12.pickroll.model.InfoStrutturaShop
import com.ns12.pickroll.model.Photo
import com.ns12.pickroll.model.Place
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class DettaglioStrutturaShop : DialogFragment(), ValutaStruttura {

    /**
     * Assigned in onCreateView, so any member that touches the views must run after that point.
     */
    lateinit var binding: DettaglioStrutturaShopBinding
    lateinit var idStruttura: String
    lateinit var nomeStruttura: String
    val eventiFragment: PlaceEventsFragment by inject()
    val bachecaFragment: BachecaFragment by inject()
    lateinit var playersFragment: PlayersFragment
    /**
     * Replaced by a new InfoFragmentShop each time showDetail runs.
     */
    lateinit var infoFragment: Fragment
    /**
     * Obtained in onCreateView with idStruttura as its construction parameter, so the id must be
     * read from the arguments first.
     */
    lateinit var placeDetailViewModel: PlaceDetailViewModel
    val vertical_offset_value = -400
    var filePath: String = ""
    lateinit var imageUri: Uri

    /**
     * Builds a bare dialog whose content is a RelativeLayout filling the parent, with a
     * transparent window background and a window sized to match the parent in both directions, so
     * the fragment's view covers the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // creating the fullscreen dialog
        val container = RelativeLayout(activity!!)
        container.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(1)
        dialog.setContentView(container)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog can be absent when the fragment is not shown as a dialog, so the enter/exit
        // animation is set only when one exists.
        if (dialog != null) {
            dialog!!.window!!.attributes.windowAnimations =
                R.style.DialogAnimation
        }
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dettaglio_struttura_shop, null, false)
        // Throws if the fragment was created without a "place" argument, so instances must come
        // from getInstance.
        val place = requireArguments().getParcelable<Place>("place")!!
        idStruttura = place.id
        nomeStruttura = place.nome

        playersFragment = PlayersFragment.getInstance()
        // The view model is built with idStruttura, so every request it makes concerns this place.
        placeDetailViewModel = getViewModel { parametersOf(idStruttura) }
        binding.viewModel = placeDetailViewModel

        // The loading indicators start visible; they are hidden by showLoading emitting false or
        // by showError.
        binding.gif.visibility = View.VISIBLE
        binding.progressBar.show()
        placeDetailViewModel.getPlaceDetail()
        // The tabs are linked to the pager before it has an adapter; they fill in once showDetail
        // assigns one.
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.tabs.setSelectedTabIndicatorColor(resources.getColor(R.color.white))


        // Runs on each non-null detail. The distance known from the map is copied into the view
        // model's entity, into the emitted detail and, as a string, into each of its events, so
        // later screens show the same distance.
        placeDetailViewModel.placeDetail.observe(this, androidx.lifecycle.Observer { strutturaDetail ->
            if (strutturaDetail == null) return@Observer
            placeDetailViewModel.placeDetailEntity!!.distance = place.distance // imposto la distanza nel place detail
            strutturaDetail.distance = place.distance
            // imposto la distanza dell'evento uguale alla distanza della struttura

            placeDetailViewModel.placeDetailEntity!!.events.forEach{
                evento -> evento.distance = place.distance.toString()
            }
            // Draws the score dots before the binding receives the detail.
            showValutazione(strutturaDetail.score)
            binding.placeDetail = strutturaDetail
            // Exactly one of the two favourite icons is visible: the grey one when the place is
            // not a favourite, the coloured one when it is.
            if (!strutturaDetail.isPref) {
                binding.imagePreferito.visibility = View.GONE
                binding.imagePreferitoGrigio.visibility = View.VISIBLE
            } else {
                binding.imagePreferito.visibility = View.VISIBLE
                binding.imagePreferitoGrigio.visibility = View.GONE
            }

            // The Place shared with the map is updated with the fresh favourite flag, score,
            // rating count and name before being handed back.
            place.favourite = placeDetailViewModel.placeDetailEntity!!.isPref
            place.favourite = placeDetailViewModel.placeDetailEntity!!.isPref
            place.score = placeDetailViewModel.placeDetailEntity!!.score
            place.numeroValutazioni = placeDetailViewModel.placeDetailEntity!!.numeroValutazioni

            // Requires the dialog to be a child of a MapFragment; any other parent, or none, makes
            // this cast throw.
            val placeCallback = this.parentFragment as MapFragment
            place.nome = strutturaDetail.name
            placeCallback.showBottomSheet(place)

            // Uses the first listed photo when there is one; otherwise it asks the view model for
            // images and the structImages observer sets the cover later.
            if (strutturaDetail.photos.size != 0) {
                val path = strutturaDetail.photos[0].path
                setImageUrl(path, binding.imageFotoDettaglio)
            } else {
                placeDetailViewModel.getImages(strutturaDetail.id)
            }
            showDetail(strutturaDetail)
            placeDetailViewModel.getShopLogo(strutturaDetail.id)

        })

        placeDetailViewModel.showError.observe(this, androidx.lifecycle.Observer { errore ->
            binding.gif.visibility = View.GONE
            binding.progressBar.hide()
            val toast = Toast.makeText(context, errore, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        // Opens the photo gallery with every photo path, and does nothing when the detail has no
        // photos.
        binding.imageFotoDettaglio.setOnClickListener {
            val images: ArrayList<String> = ArrayList()
            if (placeDetailViewModel.placeDetailEntity!!.photos.size > 0) {
                for (photo: Photo in placeDetailViewModel.placeDetailEntity!!.photos) {
                    images.add(photo.path)
                }
                val place = requireArguments().getParcelable<Place>("place")!!
                val foto: DettaglioFotoStrutture = DettaglioFotoStrutture.getInstance(images, place)
                foto.show(childFragmentManager, "")
            }
        }

        // The grey icon means the place is not a favourite; adding happens only after the user
        // confirms, and cancel does nothing.
        binding.imagePreferitoGrigio.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme).setMessage(getString(R.string.add_favourite_shop_confirm))
            builder.setPositiveButton(getString(R.string.ok),
                { dialog, which -> placeDetailViewModel.addFavouriteStructure(idStruttura) }
            )
            builder.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, which -> }
            builder.show()
        }
        // The coloured icon removes the favourite, again only after confirmation.
        binding.imagePreferito.setOnClickListener {
            val builder = AlertDialog.Builder(context, R.style.DialogTheme).setMessage(
                R.string.remove_favourite_structure)
            builder.setPositiveButton(getString(R.string.ok),
                { dialog, which -> placeDetailViewModel.removeFavouriteStructure(idStruttura) }
            )
            builder.setNegativeButton(
                getString(R.string.cancel)
            ) { dialog, which -> }
            builder.show()
        }

        // A non-empty filePath takes precedence over the fetched images; otherwise the first photo
        // of the emitted entity is shown.
        placeDetailViewModel.structImages.observe(this, androidx.lifecycle.Observer { placeDetailEntity ->
            if (filePath.length > 0) {
                setImageUrl(filePath, binding.imageFotoDettaglio)

            } else {
                val path = placeDetailEntity!!.photos[0].path
                setImageUrl(path, binding.imageFotoDettaglio)

            }
        })

        // Anything other than true, including null, hides the loading indicators.
        placeDetailViewModel.showLoading.observe(this, androidx.lifecycle.Observer {
            if (it == true) {
                binding.gif.visibility = View.VISIBLE
                binding.progressBar.show()
            } else {
                binding.gif.visibility = View.GONE
                binding.progressBar.hide()
            }
        })

        // Loads the shop logo into the user image view once getShopLogo delivers a path.
        placeDetailViewModel.shopLogo.observe(this, androidx.lifecycle.Observer {
            setImageUrl(it, binding.imageUtente)
        })

        // Shows the result message of a rating submitted through valutaStruttura.
        placeDetailViewModel.valutaStrutturaEvent.observe(this, androidx.lifecycle.Observer {
            val toast = Toast.makeText(context, it, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        })

        return binding.root
    }

    fun noData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fascioneCentrale.isClickable = false
        // Called after the view exists, so the observers registered in onCreateView are already in
        // place when this runs.
        placeDetailViewModel.postPlaceDetail()
    }

    /**
     * Sets a fresh adapter with two pages, info first and opening hours second, which the linked
     * tabs pick up.
     */
    fun setUpViewPager(viewPager: ViewPager, infoFragment: Fragment, infoOrari: InfoOrariShop) {

        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(infoFragment, getString(R.string.info))
        adapter.addFragment(infoOrari, getString(R.string.shop_hours))
        viewPager.adapter = adapter
    }

    companion object{
        /**
         * Stores the place under the "place" key that onCreateView reads back.
         */
        fun getInstance(place: Place): DettaglioStrutturaShop {
            val dettaglioStruttura = DettaglioStrutturaShop()
            val bundle = Bundle()
            bundle.putParcelable("place", place)
            dettaglioStruttura.arguments = bundle
            return dettaglioStruttura
        }
    }

    /**
     * Null phone, email, social, address and website values become empty strings. Name and
     * description pass through as they are. Because this runs on every detail emission, the tab
     * fragments and the pager adapter are rebuilt each time.
     */
    fun showDetail(placeDetailEntity: PlaceDetailEntity) {

        val nome = placeDetailEntity.name
        val descrizione = placeDetailEntity.description
        val telefono = placeDetailEntity.phone ?: ""
        val email = placeDetailEntity.email ?: ""
        val facebook = placeDetailEntity.facebook ?: ""
        val instagram = placeDetailEntity.instagram ?: ""
        val indirizzo = placeDetailEntity.address ?: ""
        val website = placeDetailEntity.website ?: ""


        val infoStruttura = InfoStrutturaShop(
            nome,
            descrizione,
            telefono,
            email,
            facebook,
            instagram,
            indirizzo,
            website,
        )

        infoFragment = InfoFragmentShop.getInstance(infoStruttura)

        val infoFragmentShop = InfoOrariShop.getInstance(placeDetailEntity.id)

        setUpViewPager(binding.viewpager, infoFragment, infoFragmentShop)
    }

    /**
     * Loads the image from the given path into the view through Glide, showing the field
     * placeholder until the image is ready.
     */
    fun setImageUrl(url: String, view: ImageView) {
        val options = RequestOptions()
        options.placeholder(R.drawable.placeholder_campetti)
        Glide.with(view.context).load(url).apply(options).into(view)
    }

    /**
     * Callback from the ValutaStruttura interface; the rating is sent to the view model only if
     * the user confirms the dialog.
     */
    override fun valutaStruttura(valutazione: Int) {
        val builder = AlertDialog.Builder(context,  R.style.DialogTheme).setMessage(R.string.valuta_structure)
        builder.setPositiveButton(getString(R.string.ok),
            { dialog, which -> placeDetailViewModel.valutaStruttura(valutazione)}
        )
        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which -> }
        builder.show()
    }

    /**
     * Maps the score to five dots: full orange dots for each whole point, a half dot for a
     * trailing .5, and grey dots for the rest. For example, 3.5 gives three orange, one half and
     * one grey. Only exact half-step values from 0.0 to 5.0 match; any other value, such as 3.7,
     * leaves the dots as they were.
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
}
