/*
 * Decides which pairing/membership screen to open from a status pair that
 * CheckPairingMembershipViewModel publishes, or closes the activity with a result. A loading view
 * covers the screen until the status or a loading event arrives. Once the status arrives, the
 * navigation graph is inflated and its start destination chosen before the graph is set on the nav
 * host. An error ends the activity as cancelled. Two boolean intent extras, both defaulting to
 * false, steer the choice.
 */
package com.ns12.pickroll

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.ns12.pickroll.databinding.ActivityFipBinding
import com.ns12.pickroll.databinding.LayoutLoadingViewBinding
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CheckPairingMembershipViewModel
import com.ns12.pickroll.utility.hide
import com.ns12.pickroll.utility.show
import com.ns12.pickroll.utility.toast

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class FIPActivity : AppCompatActivity() {

    lateinit var  binding: ActivityFipBinding
    lateinit var loadingBinding: LayoutLoadingViewBinding
    private val viewModelCheck by viewModel<CheckPairingMembershipViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading view is bound from the same root, so the activity layout must include it.
        loadingBinding = LayoutLoadingViewBinding.bind(binding.root)

        loadingBinding.loadingView.show()

        viewModelCheck.pairingMembershipStatus.observe(this) { status ->
            Timber.d("in observer pairingMembershipStatus => %s", status)
            Timber.d("CLOSE_ON_FIP_CHECK => %s", intent.getBooleanExtra(CLOSE_ON_FIP_CHECK, false))
            Timber.d("TEAM_MANAGEMENT_MODE => %s", intent.getBooleanExtra(TEAM_MANAGEMENT_MODE, false))

            // Closes with RESULT_OK only when both status flags are true and the caller asked to
            // close on this check, so the nav graph is never set in that case.
            if (status.first && status.second && intent.getBooleanExtra(CLOSE_ON_FIP_CHECK, false)) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {

                // prendo il navhost fragment
                val navHostFragment = supportFragmentManager
                        .findFragmentById(R.id.pairing_membership_navhost) as NavHostFragment

                // lo navcontroller del frammento navhost
                val navController = navHostFragment.navController

                // prendo il navinflater
                val navInflater = navController.navInflater

                // inflate del grafico
                val graph: NavGraph = navInflater.inflate(R.navigation.pairing_membership_navigation)

                // Logs the graph's default start destination before it is replaced below.
                Timber.d("graph.startDestination => %s", graph.startDestination)

                // A false first flag always starts at Pairing3x3Fragment, whatever the team
                // management extra says.
                if (!status.first) {
                    graph.setStartDestination(R.id.Pairing3x3Fragment)
                } else {
                    // utente registrato

                    // scelgo la destinazione iniziale a seconda della modalità gestione team
                    val teamManagementMode = intent.getBooleanExtra(TEAM_MANAGEMENT_MODE, false)
                    // With a true first flag, TEAM_MANAGEMENT_MODE=true starts at
                    // Manage3x3TeamProfileChooser and false starts at FIPMembershipFragment.
                    if (teamManagementMode) {
                        graph.setStartDestination(R.id.Manage3x3TeamProfileChooser)
                    } else if (!teamManagementMode) {
                        graph.setStartDestination(R.id.FIPMembershipFragment)
                    }
                }

                Timber.d("graph.startDestination => %s", graph.startDestination)

                // setto il grafico nel navhost fragment
                navController.graph = graph

                // The loading view is hidden only after the graph has been set, so the chosen
                // screen appears without the default start destination showing first.
                loadingBinding.loadingView.hide()
            }
        }

        viewModelCheck.showError.observe(this) {
            // Each error shows a long toast, then returns RESULT_CANCELED to the caller and
            // closes.
            toast(it, Toast.LENGTH_LONG)
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Loading events let the view model show or hide the overlay independently of the status
        // result.
        viewModelCheck.showLoadingEvent.observe(this) { show ->
            Timber.d("in showLoadingEvent, show => %s", show)

            if (show) {
                loadingBinding.loadingView.show()
            } else {
                loadingBinding.loadingView.hide()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read by the status observer; an absent extra counts as false.
         */
        const val CLOSE_ON_FIP_CHECK = "close_on_fip_check"
        const val TEAM_MANAGEMENT_MODE = "team_management_mode"
    }
}
