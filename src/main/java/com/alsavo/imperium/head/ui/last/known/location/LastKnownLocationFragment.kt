/*
 * Shows the team's users that have a last known location as markers on a Google map. The view
 * model is built by the Kodein-supplied factory and bound into the layout in onCreateView.
 * onActivityCreated then asks the map fragment for its map asynchronously and wires snackbar
 * messages. Only once the map arrives does the fragment observe the user list, so every list
 * update finds a map to clear, redraw markers on and move the camera over.
 */
package com.alsavo.imperium.head.ui.last.known.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.databinding.FragmentLastKnownLocationBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.GoogleMapHelper
import com.alsavo.imperium.head.util.MarkerHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LastKnownLocationFragment : HeadFragment(), OnMapReadyCallback, KodeinAware {
    override val kodein: Kodein by kodein()
    private val viewModelFactory: LastKnownLocationViewModelFactory by instance()
    /**
     * The factory comes from Kodein, so the view model receives its repository through the factory
     * rather than a no-argument constructor.
     */
    private val viewModel: LastKnownLocationViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var viewDataBinding: FragmentLastKnownLocationBinding
    /**
     * Stays null until onMapReady supplies a map, which is why every use below goes through a safe
     * call.
     */
    private var googleMap: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentLastKnownLocationBinding.inflate(inflater, container, false)
            .apply { viewmodel = viewModel }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the binding's LiveData expressions would not refresh, and
        // tying it to the view lifecycle stops updates after the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupBaseView() {
        setupGoogleMapsFragment()
    }

    private fun setupObserves() {
        content?.let { ActivityHelper.setupSnackbar(it, this, viewModel.snackbarText) }
        content?.let { ActivityHelper.setupSnackbar2(it, this, viewModel.snackbarText2) }
    }

    /**
     * If no SupportMapFragment is found under R.id.map, the safe call skips getMapAsync,
     * onMapReady never runs and no users are shown.
     */
    private fun setupGoogleMapsFragment() {
        (childFragmentManager
            .findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            this.googleMap = googleMap
            // LiveData delivers the latest list on subscription, so a list loaded before the map
            // was ready still gets drawn.
            observeUserList()
        }
    }

    private fun observeUserList() {
        viewModel.userList.observe(viewLifecycleOwner, Observer { userList ->
            if (userList != null) {
                // Clearing first keeps markers from a previous list from piling up under the new
                // ones.
                googleMap?.clear()
                userList.forEach { user -> showMarker(user) }
                val userLocations: List<LatLng> = userList
                    .map { user -> user.last_location!!.latLng }

                // An empty list, such as a team whose users all lack a location, leaves the map
                // cleared and unmoved and shows the no-data message.
                if (userLocations.isEmpty()) {
                    viewModel.showSnackbar(R.string.no_data_available)
                    return@Observer
                }

                val cameraUpdate = with(GoogleMapHelper) { userLocations.toCameraUpdate() }
                // A null update leaves the camera where it was.
                if (cameraUpdate != null) googleMap?.moveCamera(cameraUpdate)
            }
        })
    }

    private fun showMarker(user: User) {
        activity?.let {
            MarkerHelper.makeMarker(it, user) { markerOptions -> googleMap?.addMarker(markerOptions) }
        }
    }
}
