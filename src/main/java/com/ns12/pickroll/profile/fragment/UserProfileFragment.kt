/*
 * Renders a profile screen from a ProfileViewModel shared with the host activity, in two modes
 * chosen by whether the fragment has arguments: without them it shows the signed-in user's own
 * profile, and with an "idUtente" argument it shows that other user. onCreateView inflates and
 * binds the layout, onStart asks the view model for the matching profile, and onViewCreated
 * registers observers that fill the views as LiveData values arrive. Each profile observer checks
 * the same arguments test again, so only one of userProfile and userProfileVoted updates the
 * screen. A profile observer then triggers caricaGamification, and the gamification observer hands
 * the result to impostaGamification, which fills one badge row per entry.
 */
package com.ns12.pickroll.profile.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.ProfiloBinding
import com.ns12.pickroll.model.Gamification
import com.ns12.pickroll.premium.PaywallDialogFragment
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class UserProfileFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so values already posted
     * there reach these observers as soon as they attach, before any new load finishes.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; any method below that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfiloBinding

    companion object {

        /**
         * Passes no arguments, so an instance made here opens in own-profile mode unless arguments
         * are set on it afterwards.
         */
        fun getInstance(): UserProfileFragment {
            return UserProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        // Setting viewModel lets layout expressions read profileViewModel directly, and the gif
        // and progress bar start visible until showLoading reports false.
        binding = DataBindingUtil.inflate<ProfiloBinding>(inflater, R.layout.profilo, container, false).apply {
            viewModel = profileViewModel
            gif.visibility = View.VISIBLE
            show(progressBar)

        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, so the profile is requested
        // anew on each return. The same arguments check decides which observer below updates the
        // views, so both places must stay in step.
        if(arguments!=null){
            val idUtente=requireArguments().getString("idUtente")
            Timber.i("@@@ usr valutatorte  da  notifica: $idUtente")
            // A bundle without the "idUtente" key makes the !! throw NullPointerException here.
            profileViewModel.caricaUserProfile(idUtente!!)
            // The options button leads to the profile settings destination, so it is shown only on
            // the own profile.
            binding.options.visibility=View.GONE
        }else{
            profileViewModel.caricaUserProfile()
            binding.options.visibility=View.VISIBLE
            Timber.i("@@@ usr valutatorte  da  notifica: " )
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        /* Disabilito l'interazione sulla progress Bar */
        binding.valutazione.isClickable = false
        // Together with isClickable = false, the view stays in its pressed drawable state while
        // taps are ignored.
        binding.valutazione.isPressed= true

        // Inside apply, this is the view lifecycle owner, so these observers are removed when the
        // view is destroyed and registered fresh on the next onViewCreated instead of piling up.
        viewLifecycleOwner.apply {
            profileViewModel.premiumUser.observe(this) { premiumUser ->
                Timber.d("observe premiumUser => $premiumUser")
                // paywallButtonEnabled decides whether the button acts at all. isPremium then
                // picks both its label and its target: the premium ranking list for premium users,
                // or the paywall dialog for everyone else.
                if (premiumUser.paywallButtonEnabled) { // Mostro il Paywall
                    binding.btnGoPremium.apply {
                        setText(
                            if (premiumUser.isPremium) {
                                R.string.profile_is_premium_label
                            } else {
                                R.string.profile_go_premium_lable
                            }
                        )
                        setOnClickListener {
                            if (premiumUser.isPremium) {
                                findNavController().navigate(R.id.premiumRankingListFragment)
                            } else {
                                // The paywall opens as a child dialog. After a purchase,
                                // verifyIsPremiumUser is called; if that posts a new premiumUser
                                // value, this observer runs again and moves the button to the
                                // premium label and target.
                                PaywallDialogFragment().apply {
                                    setPaywallCallback(object : PaywallDialogFragment.PaywallCallbacks {
                                        override fun onDismiss() {

                                        }

                                        override fun onPurchaseDone() {
                                            profileViewModel.verifyIsPremiumUser()
                                        }

                                    })
                                }.show(childFragmentManager, PaywallDialogFragment::class.simpleName)
                            }

                        }
                        // View.setOnClickListener already makes the view clickable, so this only
                        // restates that state.
                        isClickable = true
                    }
                } else { // Non mostro il Paywall
                    binding.btnGoPremium.apply {
                        setText(
                            if (premiumUser.isPremium) {
                                R.string.profile_not_self_is_premium_label
                            } else {
                                R.string.profile_not_self_not_premium_label
                            }
                        )
                        // Removes a listener left over from an earlier emission. Android's
                        // setOnClickListener sets the view clickable even when given null, so
                        // isClickable = false must come after it or the button would stay
                        // clickable.
                        setOnClickListener(null)
                        isClickable = false
                    }
                }
            }

            profileViewModel.userProfile.observe(this) {
                // Only the own-profile case is handled here. Another user's profile arrives
                // through `userProfileVoted` instead.
                if (arguments== null){ // this profile
                    // Binding userProfile first matters because the gamification observer only
                    // applies data once binding.userProfile and its gamificationGoals are
                    // non-null.
                    binding.userProfile = it

                    binding.questionMark.visibility=View.VISIBLE

                    // With an empty image name, tapping the level image opens
                    // modificaProfiloFragment. Otherwise an empty listener replaces any earlier
                    // one, so a tap does nothing.
                    if (it!!.image!!.isEmpty()) {
                        binding.imageUserLivello.setOnClickListener {
                            findNavController().navigate(R.id.modificaProfiloFragment)
                        }
                    } else {
                        binding.imageUserLivello.setOnClickListener {

                        }
                    }

                    //aggiorno Gamification di Gamification
                    profileViewModel.caricaGamification()
                    /* Bandierina upvote */
                    if (it.upvote > 0) {
                        // Any upvote count above zero picks the coloured flag; zero or less picks
                        // the black-and-white one.
                        binding.imageUpvote.setImageResource(R.drawable.ic_upvote_colori)
                    } else {
                        binding.imageUpvote.setImageResource(R.drawable.ic_upvote_bn)
                    }
                    binding.progressLivello.setValue(it.experience)


                    // Only an empty string hides locationUser; a null city and any non-empty city
                    // both show it. For example, city = "" gives GONE, while city = null gives
                    // VISIBLE.
                    if (it.city != null) {
                        if (it.city!!.isEmpty()) {
                            binding.locationUser.visibility = View.GONE
                        } else {
                            binding.locationUser.visibility = View.VISIBLE
                        }
                    } else {
                        binding.locationUser.visibility = View.VISIBLE
                    }

                    if (it.valutazione.contains("/")) {

                        binding.valutazioneValore.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 30F
                        )
                        binding.valutazioneText.text = getString(R.string.evaluation_mininimum_requested)
                        binding.valutazioneText.setPaddingRelative(0, 0, 0, 0)
                        binding.progressValutazione.value = 0
                    } else {

                        // Math.round(Double) returns a Long rounded half up, then toInt narrows
                        // it. For example, "3.5" gives 4 and "2.49" gives 2.
                        binding.progressValutazione.value = Math.round(it.valutazione.toDouble()).toInt()
                        binding.valutazioneText.text = getString(R.string.evaluation)
                        binding.valutazioneValore.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 59F
                        )
                    }
                }
            }

            // A gamification emission that arrives before the profile is bound, or while
            // gamificationGoals is null, is dropped. It is not replayed until the LiveData posts
            // again or the observer becomes active again.
            profileViewModel.gamification.observe(this@UserProfileFragment) {
                if(binding.userProfile!=null){
                    if(binding.userProfile!!.gamificationGoals!=null)
                        impostaGamification(it)
                }
            }

            // A true value shows the gif at once. A false value hides the gif only after a 500 ms
            // delay, posted through a Handler on the thread running the observer.
            profileViewModel.showLoading.observe(this) {

                if (it) {
                    binding.gif.visibility = View.VISIBLE
                    hide(binding.progressBar)
                } else {
                    val handler = Handler()
                    handler.postDelayed({
                        binding.gif.visibility = View.GONE
                        hide(binding.progressBar)
                    }, 500)
                }
            }


            // Each error hides the progress bar and shows a centred short toast with the posted
            // value as its text.
            profileViewModel.showError.observe(this) {
                hide(binding.progressBar)
                val toastError = Toast.makeText(context, it, Toast.LENGTH_SHORT)
                toastError.setGravity(Gravity.CENTER, 0, 0)
                toastError.show()
            }


            // Other-user mode only. The question mark is hidden, gamification is requested for the
            // idUtente argument, and no listener is set on imageUserLivello here, so it keeps
            // whatever listener it had before.
            profileViewModel.userProfileVoted.observe(this) {

                if (arguments != null) {
                    binding.userProfile = it
                    //aggiorno Gamification di Gamification
                    binding.questionMark.visibility=View.GONE
                    val idUtente=requireArguments().getString("idUtente")
                    profileViewModel.caricaGamification(idUtente!!)




                    // Same rule as the own-profile branch: only an empty city string hides the
                    // location view.
                    if (it!!.city != null) {
                        if (it.city!!.isEmpty()) {
                            binding.locationUser.visibility = View.GONE
                        } else {
                            binding.locationUser.visibility = View.VISIBLE
                        }
                    } else {
                        binding.locationUser.visibility = View.VISIBLE
                    }

                    if (it.upvote > 0) {
                        binding.imageUpvote.setImageResource(R.drawable.ic_upvote_colori)
                    } else {
                        binding.imageUpvote.setImageResource(R.drawable.ic_upvote_bn)
                    }
                    binding.progressLivello.setValue(it.experience)

                    // Same parsing and sizing as the own-profile branch, but with the label
                    // stating that this user has not yet received the minimum number of ratings.
                    if (it.valutazione.contains("/")) {
                        binding.valutazioneValore.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 30F
                        )
                        binding.valutazioneText.text = getString(R.string.evaluation_minimum_not_received)
                        binding.valutazioneText.setPaddingRelative(0, 0, 0, 0)
                        binding.progressValutazione.value = 0
                    } else {

                        // Rounds half up, as in the own-profile branch: "4.5" shows as 5.
                        binding.progressValutazione.value = Math.round(it.valutazione.toDouble()).toInt()
                        binding.valutazioneText.text = getString(R.string.evaluation)
                        binding.valutazioneValore.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP, 59F
                        )
                    }

                }
            }
        }

        // This button is hidden in other-user mode by onStart, so this navigation is reachable
        // only from the own profile.
        binding.options.setOnClickListener {
            findNavController().navigate(R.id.action_userProfileFragment_to_impostazioniProfiloFragment)
        }

        binding.notifications.setOnClickListener {
            findNavController().navigate(R.id.NotificheFragment)
        }

        binding.questionMark.setOnClickListener {
            // A message-only AlertDialog themed with DialogTheme, with no buttons, so it closes
            // through the system back action or an outside tap.
            val infoDialog = AlertDialog.Builder(context, R.style.DialogTheme)
            infoDialog.setMessage(R.string.question_mark_dialog)
            infoDialog.show()
        }


    }

    /**
     * Walks the list in order and routes each entry to its badge row by eventName. Unknown names
     * are skipped, and for a duplicated name the later entry overwrites the earlier one because
     * both write the same views. Every matched entry needs a non-null percent, or the !! throws.
     */
    fun impostaGamification(gam: ArrayList<Gamification>) {

        for (actual in gam) {

            // Each row gets the progress text, a progress bar value from percent, a level caption
            // and an image. Levels with no mapped caption get empty text.
            when (actual.eventName) {

                "checkin" -> {

                    binding.textSonoQui.text = actual.progress
                    binding.progressSonoQui.progress = actual.percent!!.toInt()

                    binding.vediTutorial3.text = when (actual.level) {
                        0 -> getString(R.string.badge_sonoqui_0)
                        1 -> getString(R.string.badge_sonoqui_1)
                        2 -> getString(R.string.badge_sonoqui_2)
                        3 -> getString(R.string.badge_sonoqui_3)
                        4 -> getString(R.string.badge_sonoqui_4)
                        5 -> getString(R.string.badge_sonoqui_5)
                        6 -> getString(R.string.badge_sonoqui_6)
                        else -> ""
                    }

                    // getIdentifier looks up a drawable by the name in actual.image within this
                    // package and returns 0 when no drawable has that name.
                    binding.sonoQui.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "preparato" -> {

                    binding.textPreparato.text = actual.progress
                    binding.progressPreparato.progress = actual.percent!!.toInt()

                    // Only levels 0 and 1 have captions for this badge; level 1 uses the
                    // badge_preparato_5 string, and any other level yields empty text.
                    binding.vediTutorial2.text = when (actual.level) {
                        0 -> getString(R.string.badge_preparato_0)
                        1 -> getString(R.string.badge_preparato_5)
                        else -> ""
                    }
                    binding.preparato.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "guida" -> {

                    binding.textTutorial.text = actual.progress
                    binding.progressTutorial.progress = actual.percent!!.toInt()

                    // As with preparato, only levels 0 and 1 map to captions, with level 1 using
                    // badge_tutorial_5.
                    binding.vediTutorialprvoa.text = when (actual.level) {
                        0 -> getString(R.string.badge_tutorial_0)
                        1 -> getString(R.string.badge_tutorial_5)
                        else -> ""
                    }
                    binding.tutorial.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "giudice_giocatore" -> {

                    binding.textGiudice.text = actual.progress
                    binding.progressGiudice.progress = actual.percent!!.toInt()

                    // Levels 0 through 6 each map to their own caption; a level outside that
                    // range, or null, gives empty text.
                    binding.vediTutorial4.text = when (actual.level) {
                        0 -> getString(R.string.badge_giudice_giocatore_0)
                        1 -> getString(R.string.badge_giudice_giocatore_1)
                        2 -> getString(R.string.badge_giudice_giocatore_2)
                        3 -> getString(R.string.badge_giudice_giocatore_3)
                        4 -> getString(R.string.badge_giudice_giocatore_4)
                        5 -> getString(R.string.badge_giudice_giocatore_5)
                        6 -> getString(R.string.badge_giudice_giocatore_6)
                        else -> ""
                    }

                    binding.giudice.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "giudicato" -> {

                    binding.textGiudicato.text = actual.progress
                    binding.progressGiudicato.progress = actual.percent!!.toInt()

                    binding.vediTutorial5.text = when (actual.level) {
                        0 -> getString(R.string.badge_giudicato_0)
                        1 -> getString(R.string.badge_giudicato_1)
                        2 -> getString(R.string.badge_giudicato_2)
                        3 -> getString(R.string.badge_giudicato_3)
                        4 -> getString(R.string.badge_giudicato_4)
                        5 -> getString(R.string.badge_giudicato_5)
                        6 -> getString(R.string.badge_giudicato_6)
                        else -> ""
                    }

                    binding.giudicato.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "cartografo" -> {

                    binding.textCartografo.text = actual.progress
                    binding.progressCartografo.progress = actual.percent!!.toInt()

                    binding.vediTutorial6.text = when (actual.level) {
                        0 -> getString(R.string.badge_cartografo_0)
                        1 -> getString(R.string.badge_cartografo_1)
                        2 -> getString(R.string.badge_cartografo_2)
                        3 -> getString(R.string.badge_cartografo_3)
                        4 -> getString(R.string.badge_cartografo_4)
                        5 -> getString(R.string.badge_cartografo_5)
                        6 -> getString(R.string.badge_cartografo_6)
                        else -> ""
                    }

                    binding.cartografo.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "promotore" -> {

                    binding.textPromotore.text = actual.progress
                    binding.progressPromotore.progress = actual.percent!!.toInt()

                    binding.vediTutorial7.text = when (actual.level) {
                        0 -> getString(R.string.badge_promotore_0)
                        1 -> getString(R.string.badge_promotore_1)
                        2 -> getString(R.string.badge_promotore_2)
                        3 -> getString(R.string.badge_promotore_3)
                        4 -> getString(R.string.badge_promotore_4)
                        5 -> getString(R.string.badge_promotore_5)
                        6 -> getString(R.string.badge_promotore_6)
                        else -> ""
                    }

                    binding.promotore.setImageResource(
                        resources.getIdentifier(actual.image, "drawable", context?.packageName)
                    )
                }

                "carismatico" -> {

                    binding.textCarismatico.text = actual.progress
                    binding.progressCarismatico.progress = actual.percent!!.toInt()

                    binding.vediTutorial8.text = when (actual.level) {
                        0 -> getString(R.string.badge_carismatico_0)
                        1 -> getString(R.string.badge_carismatico_1)
                        2 -> getString(R.string.badge_carismatico_2)
                        3 -> getString(R.string.badge_carismatico_3)
                        4 -> getString(R.string.badge_carismatico_4)
                        5 -> getString(R.string.badge_carismatico_5)
                        6 -> getString(R.string.badge_carismatico_6)
                        else -> ""
                    }

                    binding.carismatico.setImageResource(
                        resources.getIdentifier(actual.image, "drawable", context?.packageName)
                    )
                }

                "mvp" -> {

                    binding.textMvp.text = actual.progress
                    binding.progressMvp.progress = actual.percent!!.toInt()

                    binding.vediTutorial9.text = when (actual.level) {
                        0 -> getString(R.string.badge_mvp_0)
                        1 -> getString(R.string.badge_mvp_1)
                        2 -> getString(R.string.badge_mvp_2)
                        3 -> getString(R.string.badge_mvp_3)
                        4 -> getString(R.string.badge_mvp_4)
                        5 -> getString(R.string.badge_mvp_5)
                        6 -> getString(R.string.badge_mvp_6)
                        else -> ""
                    }

                    binding.mvp.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "fotografo" -> {

                    binding.textFotografo.text = actual.progress
                    binding.progressFotografo.progress = actual.percent!!.toInt()

                    binding.vediTutorial10.text = when (actual.level) {
                        0 -> getString(R.string.badge_fotografo_0)
                        1 -> getString(R.string.badge_fotografo_1)
                        2 -> getString(R.string.badge_fotografo_2)
                        3 -> getString(R.string.badge_fotografo_3)
                        4 -> getString(R.string.badge_fotografo_4)
                        5 -> getString(R.string.badge_fotografo_5)
                        6 -> getString(R.string.badge_fotografo_6)
                        else -> ""
                    }

                    binding.fotografo.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

                "level" -> {

                    binding.textLevelUp.text = actual.progress
                    binding.progressLevelUp.progress = actual.percent!!.toInt()

                    // The caption shows level plus one, so an entry with level 2 formats
                    // badge_levelup with "3".
                    binding.vediTutorial11.text = getString(R.string.badge_levelup, (actual.level?.plus(1)).toString())

                    binding.levelUp.setImageResource(resources.getIdentifier(actual.image, "drawable", context?.packageName))
                }

            }

        }
    }

    /**
     * Resets all eleven badge rows, matching the eleven eventName cases in impostaGamification, to
     * their level-0 drawable, the text "0/1" and an empty progress bar.
     */
    fun setDefaultGamification() {

        binding.tutorial.setImageResource(R.drawable.ic_tutorial_0)
        binding.textTutorial.text = "0/1"
        binding.progressTutorial.progress = 0

        binding.preparato.setImageResource(R.drawable.ic_preparato_0)
        binding.textPreparato.text = "0/1"
        binding.progressPreparato.progress = 0

        binding.sonoQui.setImageResource(R.drawable.ic_sonoqui_0)
        binding.textSonoQui.text = "0/1"
        binding.progressSonoQui.progress = 0

        binding.giudicato.setImageResource(R.drawable.ic_giudicato_0)
        binding.textGiudicato.text = "0/1"
        binding.progressGiudicato.progress = 0

        binding.cartografo.setImageResource(R.drawable.ic_cartografo_0)
        binding.textCartografo.text = "0/1"
        binding.progressCartografo.progress = 0

        binding.giudice.setImageResource(R.drawable.ic_giudice_0)
        binding.textGiudice.text = "0/1"
        binding.progressGiudice.progress = 0

        binding.promotore.setImageResource(R.drawable.ic_promotore_0)
        binding.textPromotore.text = "0/1"
        binding.progressPromotore.progress = 0

        binding.carismatico.setImageResource(R.drawable.ic_carismatico_0)
        binding.textCarismatico.text = "0/1"
        binding.progressCarismatico.progress = 0

        binding.mvp.setImageResource(R.drawable.ic_mvp_0)
        binding.textMvp.text = "0/1"
        binding.progressMvp.progress = 0

        binding.fotografo.setImageResource(R.drawable.ic_fotografo_0)
        binding.textFotografo.text = "0/1"
        binding.progressFotografo.progress = 0

        binding.levelUp.setImageResource(R.drawable.ic_levelup_0)
        binding.textLevelUp.text = "0/1"
        binding.progressLevelUp.progress = 0

    }


}
