/*
 * Hosts the main bottom-navigation screen. The login_profile graph is inflated by hand and set on
 * the container NavHostFragment. The bar is then linked with NavigationUI. A custom item listener
 * replaces the default selection handling and navigates to the destination whose id matches the
 * tapped item. Each tapped item is disabled for one second.
 */
package com.ns12.pickroll

import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.ns12.pickroll.databinding.ActivityMainBinding

class LoginProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The container fragment must be a NavHostFragment, otherwise this cast throws.
        val bottomNavigationHost =
                supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment

        // lo navcontroller del frammento che ospita il bottom nav graph
        val navController: NavController = bottomNavigationHost.navController

        // prendo il navinflater
        val navInflater = navController.navInflater

        // inflate del grafico
        val graph: NavGraph = navInflater.inflate(R.navigation.login_profile)

        // setto il grafico nel bottom navigation host fragment
        navController.graph = graph

        // setup del bottom navigation con il suo host controller nel graph (per le linked bottom navigation)
        NavigationUI.setupWithNavController(binding.navigation, navController)

        val activity = this

        // Setting this listener after setupWithNavController overrides the listener that call
        // installed, so navigation happens only through the explicit navigate calls below.
        binding.navigation.setOnNavigationItemSelectedListener {
            when(it.itemId) {
                // Each menu id matches a destination id in the graph, so navigate is called with
                // the same id as the tapped item.
                R.id.NotificheFragment -> {
                    Navigation.findNavController(activity, R.id.container).navigate(R.id.NotificheFragment)
                }
                R.id.homeFragment -> {
                    Navigation.findNavController(activity, R.id.container).navigate(R.id.homeFragment)
                }
                R.id.mapFragment -> {
                    Navigation.findNavController(activity, R.id.container).navigate(R.id.mapFragment)
                }
                R.id.searchFragment -> {
                    Navigation.findNavController(activity, R.id.container).navigate(R.id.searchFragment)
                }
                R.id.superProfileFragment -> {
                    Navigation.findNavController(activity, R.id.container).navigate(R.id.superProfileFragment)
                }
                else -> {

                }
            }
            // disable the selected item for one second, then re-enable it
            it.isEnabled = false
            // Re-enables the item after 1000 ms on the current thread's looper, so extra taps on
            // it during that second are ignored.
            Handler().postDelayed({
                it.isEnabled = true
            }, 1000)
            // Returning true lets the bar show the tapped item as selected, including ids handled
            // by the empty else branch.
            true
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the container's controller, and returns false when there is
        // no destination to go back to.
        return Navigation.findNavController(this, R.id.container).navigateUp()
    }
}
