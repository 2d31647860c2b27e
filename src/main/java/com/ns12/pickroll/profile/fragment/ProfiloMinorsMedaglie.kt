/*
 * Shows a user's badge progress on a medals screen. A shared ProfileViewModel supplies the
 * profile, this fragment asks it to load gamification records for that user, and each list it
 * emits is painted onto the medals layout. Two layouts are inflated, but only the medals one is
 * returned as the view; the other binding keeps the current user, whose id drives the load when
 * the voted-profile stream emits. Every render runs setDefaultGamification first, which puts each
 * badge back to its zero state, and then impostaGamification, which overwrites only the badges
 * named in the list.
 */
package com.ns12.pickroll.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.MedaglieMinorsBinding
import com.ns12.pickroll.databinding.ProfiloMinorsBinding
import com.ns12.pickroll.model.Gamification
import com.ns12.pickroll.profile.ProfileViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * When an arguments bundle is set, it must contain a non-null "idUtente" string, because the
 * profile observer unwraps it with two !! operators; with no bundle, the parameterless load is
 * used instead.
 */
class ProfiloMinorsMedaglie : Fragment() {

    lateinit var binding: ProfiloMinorsBinding
    /**
     * Its root is the fragment's view and it owns every badge widget written by the two rendering
     * methods, so neither method may run before onCreateView has assigned it.
     */
    lateinit var bindingMedaglie: MedaglieMinorsBinding

    /**
     * Koin resolves this lazily from the hosting activity's scope, so other fragments of the same
     * activity observe the same userProfile, userProfileVoted and gamification streams.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    companion object {
        // Returns a fragment with no arguments bundle, which sends the userProfile observer down
        // the parameterless caricaGamification path.
        fun getInstance(): ProfiloMinorsMedaglie {
            return ProfiloMinorsMedaglie()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, vg: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        bindingMedaglie = DataBindingUtil.inflate(inflater, R.layout.medaglie_minors, vg, false)
        // Only the medals layout is shown; this binding just holds the current user
        binding = DataBindingUtil.inflate(inflater, R.layout.profilo_minors, vg, false)

        return bindingMedaglie.root
    }

    /**
     * Three observers are registered here. The first two only store the user and start a load, and
     * only the third writes to the medals layout, so a load's result reaches the screen solely
     * through the gamification stream.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each profile emission stores the user and then starts a load. Without arguments the view
        // model picks the target itself; otherwise the "idUtente" string from the bundle is
        // passed, and a missing key throws at either !! operator.
        profileViewModel.userProfile.observe(viewLifecycleOwner, Observer {
            binding.user = it
            if (arguments == null)
                profileViewModel.caricaGamification()
            else
                profileViewModel.caricaGamification(arguments!!.getString("idUtente")!!)
        })

        // A voted-profile emission replaces the stored user and loads gamification for that user's
        // id. binding.user is read back right after it is set, so the emitted value itself must be
        // non-null for the !! to pass.
        profileViewModel.userProfileVoted.observe(viewLifecycleOwner, Observer {
            binding.user = it
            profileViewModel.caricaGamification(binding.user!!.id)
        })

        // Badges are reset to their defaults, then every emitted list is applied in full by
        // impostaGamification, so the latest load decides what is shown.
        profileViewModel.gamification.observe(this, Observer {
            setDefaultGamification()
            impostaGamification(it)
        })
    }

    /**
     * Walks the list in order and updates the badge whose key matches each eventName. Unknown
     * names are skipped, and a name that appears twice leaves the later record on screen. Badges
     * absent from the list are untouched here, which is why the observer resets defaults before
     * calling this. Every matched record must carry a non-null percent, or the !! throws part way
     * through the loop and leaves the badges after it unpainted.
     */
    fun impostaGamification(gam: ArrayList<Gamification>) {
        for (gamification in gam) {
            when(gamification.eventName) {
                "guida" -> {
                    // The guida event drives the tutorial widgets and the badge_tutorial captions.
                    bindingMedaglie.textTutorial.text = gamification.progress
                    bindingMedaglie.progressTutorial.progress = gamification.percent!!.toInt()
                    // This badge has captions only for levels 0 and 1. Any other level, including
                    // a null one, falls to else and shows an empty string.
                    bindingMedaglie.vediTutorialprvoa.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_tutorial_0)
                        1 -> getString(R.string.badge_tutorial_5)
                        else -> ""
                    }
                    // getIdentifier looks up a drawable named by the image field in this app's
                    // package and returns 0 when no drawable has that name.
                    bindingMedaglie.tutorial.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "preparato" -> {
                    bindingMedaglie.textPreparato.text = gamification.progress
                    bindingMedaglie.progressPreparato.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial2.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_preparato_0)
                        1 -> getString(R.string.badge_preparato_5)
                        else -> ""
                    }
                    bindingMedaglie.preparato.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "allenato" -> {
                    // allenato writes to the allenato widgets but takes its captions from the
                    // badge_allenamenti strings.
                    bindingMedaglie.textAllenato.text = gamification.progress
                    bindingMedaglie.progressAllenato.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial13.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_allenamenti_0)
                        1 -> getString(R.string.badge_allenamenti_5)
                        else -> ""
                    }
                    bindingMedaglie.allenato.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "palasport" -> {
                    bindingMedaglie.textPalasport.text = gamification.progress
                    bindingMedaglie.progressPalasport.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial12.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_palasport_0)
                        1 -> getString(R.string.badge_palasport_5)
                        else -> ""
                    }
                    bindingMedaglie.palasport.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "checkin" -> {
                    // The checkin event drives the sonoQui widgets and the badge_sonoqui captions.
                    bindingMedaglie.textSonoQui.text = gamification.progress
                    bindingMedaglie.progressSonoQui.progress = gamification.percent!!.toInt()
                    // Captions for this badge and the multi-level ones below cover levels 0
                    // through 6. For example, level 3 shows badge_sonoqui_3, while level 7 or a
                    // null level shows empty text.
                    bindingMedaglie.vediTutorial3.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_sonoqui_0)
                        1 -> getString(R.string.badge_sonoqui_1)
                        2 -> getString(R.string.badge_sonoqui_2)
                        3 -> getString(R.string.badge_sonoqui_3)
                        4 -> getString(R.string.badge_sonoqui_4)
                        5 -> getString(R.string.badge_sonoqui_5)
                        6 -> getString(R.string.badge_sonoqui_6)
                        else -> ""
                    }
                    bindingMedaglie.sonoQui.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "giudicato" -> {
                    bindingMedaglie.textGiudicato.text = gamification.progress
                    bindingMedaglie.progressGiudicato.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial5.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_giudicato_0)
                        1 -> getString(R.string.badge_giudicato_1)
                        2 -> getString(R.string.badge_giudicato_2)
                        3 -> getString(R.string.badge_giudicato_3)
                        4 -> getString(R.string.badge_giudicato_4)
                        5 -> getString(R.string.badge_giudicato_5)
                        6 -> getString(R.string.badge_giudicato_6)
                        else -> ""
                    }
                    bindingMedaglie.giudicato.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "cartografo" -> {
                    bindingMedaglie.textCartografo.text = gamification.progress
                    bindingMedaglie.progressCartografo.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial6.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_cartografo_0)
                        1 -> getString(R.string.badge_cartografo_1)
                        2 -> getString(R.string.badge_cartografo_2)
                        3 -> getString(R.string.badge_cartografo_3)
                        4 -> getString(R.string.badge_cartografo_4)
                        5 -> getString(R.string.badge_cartografo_5)
                        6 -> getString(R.string.badge_cartografo_6)
                        else -> ""
                    }
                    bindingMedaglie.cartografo.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "giudice_squadra" -> {
                    // The giudice_squadra event drives the giudice widgets and the
                    // badge_giudice_squadra captions.
                    bindingMedaglie.textGiudice.text = gamification.progress
                    bindingMedaglie.progressGiudice.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial4.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_giudice_squadra_0)
                        1 -> getString(R.string.badge_giudice_squadra_1)
                        2 -> getString(R.string.badge_giudice_squadra_2)
                        3 -> getString(R.string.badge_giudice_squadra_3)
                        4 -> getString(R.string.badge_giudice_squadra_4)
                        5 -> getString(R.string.badge_giudice_squadra_5)
                        6 -> getString(R.string.badge_giudice_squadra_6)
                        else -> ""
                    }
                    bindingMedaglie.giudice.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "promotore" -> {
                    bindingMedaglie.textPromotore.text = gamification.progress
                    bindingMedaglie.progressPromotore.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial7.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_promotore_0)
                        1 -> getString(R.string.badge_promotore_1)
                        2 -> getString(R.string.badge_promotore_2)
                        3 -> getString(R.string.badge_promotore_3)
                        4 -> getString(R.string.badge_promotore_4)
                        5 -> getString(R.string.badge_promotore_5)
                        6 -> getString(R.string.badge_promotore_6)
                        else -> ""
                    }
                    bindingMedaglie.promotore.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "carismatico" -> {
                    bindingMedaglie.textCarismatico.text = gamification.progress
                    bindingMedaglie.progressCarismatico.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial8.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_carismatico_0)
                        1 -> getString(R.string.badge_carismatico_1)
                        2 -> getString(R.string.badge_carismatico_2)
                        3 -> getString(R.string.badge_carismatico_3)
                        4 -> getString(R.string.badge_carismatico_4)
                        5 -> getString(R.string.badge_carismatico_5)
                        6 -> getString(R.string.badge_carismatico_6)
                        else -> ""
                    }
                    bindingMedaglie.carismatico.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "mvp" -> {
                    bindingMedaglie.textMvp.text = gamification.progress
                    bindingMedaglie.progressMvp.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial9.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_mvp_0)
                        1 -> getString(R.string.badge_mvp_1)
                        2 -> getString(R.string.badge_mvp_2)
                        3 -> getString(R.string.badge_mvp_3)
                        4 -> getString(R.string.badge_mvp_4)
                        5 -> getString(R.string.badge_mvp_5)
                        6 -> getString(R.string.badge_mvp_6)
                        else -> ""
                    }
                    bindingMedaglie.mvp.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "fotografo" -> {
                    bindingMedaglie.textFotografo.text = gamification.progress
                    bindingMedaglie.progressFotografo.progress = gamification.percent!!.toInt()
                    bindingMedaglie.vediTutorial10.text =  when(gamification.level) {
                        0 -> getString(R.string.badge_fotografo_0)
                        1 -> getString(R.string.badge_fotografo_1)
                        2 -> getString(R.string.badge_fotografo_2)
                        3 -> getString(R.string.badge_fotografo_3)
                        4 -> getString(R.string.badge_fotografo_4)
                        5 -> getString(R.string.badge_fotografo_5)
                        6 -> getString(R.string.badge_fotografo_6)
                        else -> ""
                    }
                    bindingMedaglie.fotografo.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
                "level" -> {
                    // The level badge has no fixed caption per level. It formats one string with
                    // the level shifted by one, so level 0 reads as 1 and level 4 reads as 5.
                    bindingMedaglie.textLevelUp.text = gamification.progress
                    bindingMedaglie.progressLevelUp.progress = gamification.percent!!.toInt()
                    // With a null level, ?.plus yields null, and toString on that null reference
                    // produces the text "null", which is then passed to the format string.
                    bindingMedaglie.vediTutorial11.text =  getString(R.string.badge_levelup, (gamification.level?.plus(1)).toString())
                    bindingMedaglie.levelUp.setImageResource(this.resources.getIdentifier(gamification.image, "drawable", context?.packageName))
                }
            }
        }
    }

    /**
     * Puts all thirteen badges back to their zero state: the level-0 drawable, the counter text
     * "0/1" and an empty progress bar. The vediTutorial caption views are not touched, so a badge
     * missing from the next list keeps its previous caption while its icon and counter reset.
     */
    fun setDefaultGamification() {
        bindingMedaglie.tutorial.setImageResource(R.drawable.ic_tutorial_0)
        bindingMedaglie.textTutorial.text = "0/1"
        bindingMedaglie.progressTutorial.progress = 0
        bindingMedaglie.preparato.setImageResource(R.drawable.ic_preparato_0)
        bindingMedaglie.textPreparato.text = "0/1"
        bindingMedaglie.progressPreparato.progress = 0
        bindingMedaglie.allenato.setImageResource(R.drawable.ic_allenamenti_0)
        bindingMedaglie.textAllenato.text = "0/1"
        bindingMedaglie.progressAllenato.progress = 0
        bindingMedaglie.palasport.setImageResource(R.drawable.ic_palasport_0)
        bindingMedaglie.textPalasport.text = "0/1"
        bindingMedaglie.progressPalasport.progress = 0
        // The check-in badge resets through its sonoQui widgets, the same ones the checkin branch
        // writes.
        bindingMedaglie.sonoQui.setImageResource(R.drawable.ic_sonoqui_0)
        bindingMedaglie.textSonoQui.text = "0/1"
        bindingMedaglie.progressSonoQui.progress = 0
        bindingMedaglie.giudicato.setImageResource(R.drawable.ic_giudicato_0)
        bindingMedaglie.textGiudicato.text = "0/1"
        bindingMedaglie.progressGiudicato.progress = 0
        bindingMedaglie.cartografo.setImageResource(R.drawable.ic_cartografo_0)
        bindingMedaglie.textCartografo.text = "0/1"
        bindingMedaglie.progressCartografo.progress = 0
        // The giudice widgets reset here are the ones the giudice_squadra event fills.
        bindingMedaglie.giudice.setImageResource(R.drawable.ic_giudice_0)
        bindingMedaglie.textGiudice.text = "0/1"
        bindingMedaglie.progressGiudice.progress = 0
        bindingMedaglie.promotore.setImageResource(R.drawable.ic_promotore_0)
        bindingMedaglie.textPromotore.text = "0/1"
        bindingMedaglie.progressPromotore.progress = 0
        bindingMedaglie.carismatico.setImageResource(R.drawable.ic_carismatico_0)
        bindingMedaglie.textCarismatico.text = "0/1"
        bindingMedaglie.progressCarismatico.progress = 0
        bindingMedaglie.mvp.setImageResource(R.drawable.ic_mvp_0)
        bindingMedaglie.textMvp.text = "0/1"
        bindingMedaglie.progressMvp.progress = 0
        bindingMedaglie.fotografo.setImageResource(R.drawable.ic_fotografo_0)
        bindingMedaglie.textFotografo.text = "0/1"
        bindingMedaglie.progressFotografo.progress = 0
        // The level-up counter also resets to "0/1", even though impostaGamification builds its
        // caption from the level rather than from a fixed string.
        bindingMedaglie.levelUp.setImageResource(R.drawable.ic_levelup_0)
        bindingMedaglie.textLevelUp.text = "0/1"
        bindingMedaglie.progressLevelUp.progress = 0
    }
}
