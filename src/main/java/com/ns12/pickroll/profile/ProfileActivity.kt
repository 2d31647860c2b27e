/*
 * Hosts the profile screens in one container. onCreate reads the "idUtente" and "fragment" intent
 * extras, copies the user id into the arguments of the two profile fragments, and on first
 * creation adds whichever of them the "fragment" extra names. After that, keys emitted by the
 * ProfileViewModel's showFragment LiveData go to showFragment, which stacks the edit or settings
 * fragment over the current one with a back-stack entry. The fragments come from injection as
 * activity properties, so onCreate must set their arguments before any transaction adds them.
 */
package com.ns12.pickroll.profile

import android.os.Bundle
import com.ns12.pickroll.BaseActivity
import com.ns12.pickroll.R
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.profile.fragment.ValutationUserProfileFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProfileActivity : BaseActivity() {

    /*
     * ......................................................................................
     * VARIABLES
     * ......................................................................................
     */
    val fragmentMinors :FragmentMinors by inject()
    val valutationUserProfileFragment :ValutationUserProfileFragment by inject()
    val userProfileFragment :UserProfileFragment by inject()

    /**
     * Obtained lazily through Koin's viewModel delegate, so it is tied to this activity, and its
     * showFragment LiveData is what opens the edit and settings screens.
     */
    val profileViewModel : ProfileViewModel by viewModel()
    val impostazioniProfiloFragment : ImpostazioniProfiloFragment by inject()
    val modificaProfiloFragment : ModificaProfiloFragment by inject()

    /*
     * ......................................................................................
     * INTERFACE IMPLEMENTATION
     * ......................................................................................
     */
    override fun getContentViewId(): Int {
        return R.layout.user_profile
    }

    override fun getNavigationMenuItemId(): Int {
        return R.id.homeFragment
    }

    /*
     * ......................................................................................
     * METHODS
     * ......................................................................................
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val i = intent
        // Null when the launching intent has no such extra; the null is then passed on unchanged
        // as the "idUtente" argument of both fragments.
        val idUtenteToLoad : String? = i.getStringExtra("idUtente")
        val nameFragment : String? = i.getStringExtra("fragment")

        Timber.i("@@@ usr valutatorte : $idUtenteToLoad")
        Timber.i("@@@ to fragment : $nameFragment")
        val bundleExtra = Bundle()
        bundleExtra.putString("idUtente",idUtenteToLoad )

        // Each fragment gets a fresh Bundle that replaces any earlier arguments, so "idUtente" is
        // the only key present; for example, an intent with idUtente "42" leaves both fragments
        // with arguments {idUtente=42}.
        userProfileFragment.arguments = Bundle()
        userProfileFragment.arguments!!.putAll(bundleExtra)

        valutationUserProfileFragment.arguments = Bundle()
        valutationUserProfileFragment.arguments!!.putAll(bundleExtra)

        Timber.i("@@@ send usr to  userProfileFragment: $idUtenteToLoad")

        //Add the requested fragment
        var fragTransaction = supportFragmentManager.beginTransaction()
        // The initial fragment is added only on first creation, when no fragment tagged "PROFILE_MINORS"
        // is present; if the extra is null or matches neither name, nothing is added here.
        if (savedInstanceState == null && supportFragmentManager.findFragmentByTag("PROFILE_MINORS") == null) {

            if (nameFragment != null && nameFragment == "userProfileFragment"){
                fragTransaction.add(R.id.container_profiler, userProfileFragment, "userProfileFragment").commit()
            }
            if (nameFragment != null && nameFragment == "valutationUserProfileFragment"){
                fragTransaction.add(R.id.container_profiler, valutationUserProfileFragment, "valutationUserProfileFragment").commit()
            }

        }

        // With the activity as lifecycle owner, keys are delivered only while it is at least
        // started, and the observer is removed when it is destroyed.
        profileViewModel.showFragment.observe(this, { fragmentKey ->
            showFragment(fragmentKey)
        })

    }

    fun showFragment(fragmentKey: String) {

        // Any key other than the two below is ignored; each matching key adds a new fragment on
        // top rather than replacing, so the previous fragment stays underneath.
        when(fragmentKey) {
            "MODIFICA_PROFILO" -> {

                //la transazione
                val fragTransaction = supportFragmentManager.beginTransaction()
                // The back-stack entry lets the Back button pop this fragment and reveal the one
                // beneath it.
                fragTransaction.addToBackStack("MODIFICA_PROFILO")
                fragTransaction.add(R.id.container_profiler, modificaProfiloFragment, "MODIFICA_PROFILO").commit()
            }
            "IMPOSTAZIONI" -> {

                //la transazione
                val fragTransaction = supportFragmentManager.beginTransaction()
                fragTransaction.addToBackStack("IMPOSTAZIONI")
                fragTransaction.add(R.id.container_profiler, impostazioniProfiloFragment, "IMPOSTAZIONI").commit()
            }
        }

    }
}
