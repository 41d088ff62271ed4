/*
 * Hosts the main screen: it inflates a data-binding layout tied to MainViewModel, then wires
 * observers for snackbar text, the user, unauthorized events and device location. In setupObserves
 * it asks LocationHelper for location permission and persists every non-null location through the
 * view model. On resume it asks to turn GPS on once, and records the result in
 * LocationHelper.isGpsEnabled, either from the GpsUtils callback or from onActivityResult.
 * Subclasses can override setupBaseView and setupObserves, which onCreate calls after the content
 * view is set.
 */
package com.alsavo.imperium.head.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.Navigation
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.utils.Constants
import com.alsavo.imperium.head.databinding.ActivityMainBinding
import com.alsavo.imperium.head.ui.base.BaseActivity
import com.alsavo.imperium.head.ui.base.LocationHelper
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.GpsUtils
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

open class MainActivity : BaseActivity(), KodeinAware, CoroutineScope {

    override val kodein by closestKodein()
    private val viewModelFactory by instance<MainViewModelFactory>()

    /**
     * The viewModels delegate is lazy, so the Kodein factory is first used when viewModel is read
     * in onCreate.
     */
    val viewModel by viewModels<MainViewModel> { viewModelFactory }

    private val locationHelper by instance<LocationHelper>()

    private lateinit var viewDataBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = ActivityMainBinding.inflate(layoutInflater).apply {
            viewmodel = viewModel
        }
        setContentView(viewDataBinding.root)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        viewDataBinding.lifecycleOwner = this
        setupBaseView()
        setupObserves()
    }

    open fun setupObserves() {
        ActivityHelper.setupSnackbar(content, this, viewModel.snackbarText)
        ActivityHelper.setupSnackbar2(content, this, viewModel.snackbarText2)

        viewModel.myUser.observe(this, {

        })

        observeUnauthorizedEvent()

        locationHelper.requestPermissionAndSetupLastLocation()
        // Permission is requested first, so location values can begin arriving through myLocation.
        observeMyLocation()

    }

    private fun observeUnauthorizedEvent() {
        viewModel.unauthorizedEvent.observe(this, EventObserver {
            val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
            navController?.let {
                // Skipping navigation when already on the login screen avoids stacking a second
                // login destination.
                if (it.currentDestination?.id != R.id.nav_log_in)
                    it.navigate(R.id.nav_log_in)
            }
        })
    }

    private fun observeMyLocation() {
        viewModel.myLocation.observe(this, {
            // Null locations are ignored, so only real fixes reach the repository.
            if (it != null)
                viewModel.saveLastLocation(it)
        })
    }

    open fun setupBaseView() {

    }

    fun showAppBar() {
        // findViewById is typed as non-null here, so a layout without app_bar_layout throws at
        // this line.
        val appBarLayout: AppBarLayout = findViewById(R.id.app_bar_layout)
        appBarLayout.visibility = View.VISIBLE
    }

    fun hideAppBar() {
        val appBarLayout: AppBarLayout = findViewById(R.id.app_bar_layout)
        appBarLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // isRequested stays true after the first requestGps, so later resumes don't ask for GPS
        // again.
        if (!locationHelper.isRequested)
            requestGps()
    }

    private fun requestGps() {
        // The outcome arrives through gpsStatus and is stored in LocationHelper.isGpsEnabled.
        GpsUtils(this).turnGPSOn(object : GpsUtils.onGpsListener {
            override fun gpsStatus(isGPSEnable: Boolean) {
                locationHelper.isGpsEnabled = isGPSEnable
            }
        })
        // This flag is set at once, without waiting for gpsStatus to report.
        locationHelper.isRequested = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for GPS_REQUEST sets gpsEnabled to true. Any other result leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.GPS_REQUEST)
            locationHelper.isGpsEnabled = true
    }

}
