/*
 * Hosts the app's single navigation container and bottom bar, and starts account services.
 * onCreate inflates the layout and pads the bars from the window insets. It then builds the
 * navigation graph, which an intent extra can make start on the profile screen, and routes
 * bottom-bar taps through a listener that checks the connection again before opening the map. It
 * also links the user's id to Adapty, fetches the Adapty profile for logging and collects a
 * view-model flag that shows a terms bottom sheet. navigateToMap and the up arrow both go through
 * the container's NavController.
 */
package com.ns12.pickroll

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.ns12.pickroll.databinding.ActivityMainBinding
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsBottomSheetFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Date

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Records when this activity instance was constructed.
     */
    var dataGlide = Date()
    /**
     * Resolved lazily from Koin on first access, which is the updateDeviceLanguage call in
     * onCreate, so Koin must already be started by then.
     */
    val mainViewModel by viewModel<MainViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("in onCreate")
        println("in MainActivity onCreate")

        mainViewModel.updateDeviceLanguage()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Drawing edge to edge stops the system from insetting the content, so the listener below
        // pads the bars itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.ime()
            )
            // The top inset from the status bar or cutout pushes the app bar down, and the bottom
            // inset, which includes the keyboard height through ime, lifts the bottom bar.
            // Returning the insets unconsumed lets child views still receive them.
            binding.appBarLayout.setPadding(0, systemInsets.top, 0, 0)
            binding.navigation.setPadding(0, 0, 0, systemInsets.bottom)
            insets
        }


        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController



        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.main_navigation)



        // Only a Boolean extra equal to true changes the start screen: graph=true opens
        // superProfileFragment, while graph=false or the String "true" keeps the graph's own
        // start.
        if (intent?.extras?.get("graph") != null) {
            val value = intent?.extras?.get("graph") == true
            if (value) {
                graph.setStartDestination(R.id.superProfileFragment)
            }
        }
        // Setting the graph navigates to its start destination, so the start destination has to be
        // changed before this assignment.
        navHostFragment.navController.graph = graph

        binding.navigation.setupWithNavController(navController)

        // The custom listener is installed only when a connection exists at creation; otherwise
        // the item handling from setupWithNavController stays in place.
        if (checkInternetConnection()) {
            // Replaces the selection listener that setupWithNavController set, so each item's
            // destination is chosen here; the Ranking item opens premiumRankingListFragment, not a
            // destination with its own id.
            binding.navigation.setOnNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.NotificheFragment -> {
                        findNavController(R.id.container).navigate(R.id.NotificheFragment)
                    }

                    R.id.RankingFragment -> {
                        findNavController(R.id.container).navigate(R.id.premiumRankingListFragment)
                    }

                    R.id.homeFragment -> {
                        findNavController(R.id.container).navigate(R.id.homeFragment)
                    }

                    R.id.mapFragment -> {
                        // Connectivity is checked again at tap time, so the map stays closed if
                        // the connection dropped after startup, and a centred toast says why.
                        if (checkInternetConnection()) {
                            findNavController(R.id.container).navigate(R.id.mapFragment)
                        } else {
                            Toast.makeText(
                                this, R.string.no_internet_connection, Toast.LENGTH_SHORT
                            ).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                    }

                    R.id.searchFragment -> {
                        findNavController(R.id.container).navigate(R.id.searchFragment)
                    }

                    R.id.superProfileFragment -> {
                        findNavController(R.id.container).navigate(R.id.superProfileFragment)
                    }
                }

                // Briefly disable the item to ignore repeated taps
                it.isEnabled = false
                // Handler() takes the main looper because onCreate runs on it, and the item is
                // enabled again after 1000 ms. Returning true marks the tapped item as selected.
                Handler().postDelayed({
                    it.isEnabled = true
                }, 1000)
                true
            }
        }

        // Identify in adapty
        val pickrollId = mainViewModel.getPickRollId()
        // Identification is skipped for an empty id, and the callback only logs, getting a null
        // error on success.
        if (pickrollId.length > 0) {
            Timber.d( "going to identify user on adapty with id $pickrollId")
            Adapty.identify(pickrollId, object : ErrorCallback {
                override fun onResult(error: AdaptyError?) {
                    Timber.d( "adapty identify user error => ${error.toString()}")
                }
            })
        }


        // The fetched profile is only logged, never stored.
        Adapty.getProfile { result ->
            when (result) {
                is AdaptyResult.Success -> {
                    Timber.d("get adapty profile successfull")
                    val profile = result.value
                    Timber.d("profile => $profile")
                }

                is AdaptyResult.Error -> {
                    Timber.d( "get adapty profile error => ${result.error}")
                }
            }
        }


        // Collection lasts until the activity is destroyed; each true emission shows a bottom
        // sheet that back presses and outside taps cannot dismiss, tagged with the fragment's
        // class name.
        lifecycleScope.launch {
            mainViewModel.showTCAndMarketingAlert.collect {
                if (it) {
                    val termsAndConditionsupdateFrag =
                        UpdateTermsAndConditionsBottomSheetFragment()
                    termsAndConditionsupdateFrag.isCancelable = false
                    termsAndConditionsupdateFrag.show(
                        supportFragmentManager,
                        UpdateTermsAndConditionsBottomSheetFragment::class.simpleName
                    )
                }
            }
        }
    }


    /**
     * Setting selectedItemId fires the item-selected listener, so this follows the same path as a
     * tap, including the connection check when the custom listener is installed.
     */
    fun navigateToMap() {
        binding.navigation.selectedItemId = R.id.mapFragment
    }

    /**
     * Lets the action bar's up arrow pop the container's back stack; it returns false when there
     * is nowhere to go up to.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.container).navigateUp()
    }

    /**
     * Returns false when there is no active network or it reports not connected; true means a
     * network is connected, not that the internet can be reached.
     */
    fun checkInternetConnection(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnected)
    }

}
