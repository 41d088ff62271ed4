/*
 * Shows one place's details. A view model from an injected factory is bound into a data-binding
 * layout, its LiveData values are copied into binding variables, and three lists get adapters that
 * hold the view model. Events from the view model for sharing, opening maps and opening a photo
 * become ActivityHelper calls on the host activity. The embedded map is requested asynchronously,
 * and location is observed only once it is ready, redrawing one marker and moving the camera on
 * each value. onActivityCreated depends on onCreateView having set the binding and root view.
 */
package com.alsavo.imperium.head.ui.place.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentPlaceDetailBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.VisitorAdapter
import com.alsavo.imperium.head.ui.base.adapter.LabelJoinAdapter
import com.alsavo.imperium.head.ui.base.adapter.PhotoAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.GoogleMapHelper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PlaceDetailFragment : HeadFragment(), KodeinAware, OnMapReadyCallback {

    override val kodein by kodein()
    private val viewModelFactory: PlaceDetailViewModelFactory by instance()
    private lateinit var viewDataBinding: FragmentPlaceDetailBinding
    /**
     * Guards loadArgs so setArgs runs at most once per fragment instance, even when the view is
     * created again.
     */
    private var argsApplied = false

    /**
     * Stays null until onMapReady receives a non-null map; every use goes through a safe call, so
     * earlier calls do nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Scoped to this fragment; the factory is only resolved on first access of viewModel.
     */
    private val viewModel: PlaceDetailViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment system attaches the root itself, hence false; the viewmodel variable lets
        // layout expressions reach the view model.
        viewDataBinding = FragmentPlaceDetailBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying bindings to the view lifecycle stops updates once the view is destroyed, even if
        // the fragment instance lives on.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        // Arguments reach the view model before any observer is registered below.
        if (!argsApplied) arguments?.let { loadArgs(it) }
        setupBaseView()
        setupObserves()
        // Arguments are applied once so they are not applied again on recreation; they are kept for
        // a fragment restored after the process was killed.
        argsApplied = true
    }

    private fun loadArgs(bundle: Bundle) {
        val args = PlaceDetailFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.placeJoin)
    }


    private lateinit var labelAdapter: LabelJoinAdapter
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var visitorAdapter: VisitorAdapter

    private fun setupBaseView() {
        setupGoogleMapsFragment()

        setupLabelsList()
        setupPhotosList()
        setupVisitorAdapter()
    }

    private fun setupLabelsList() {
        labelAdapter = LabelJoinAdapter(viewModel)
        // requireView is valid here because onActivityCreated runs after onCreateView returned the
        // root.
        requireView().findViewById<RecyclerView>(R.id.labels_list).adapter = labelAdapter
    }

    private fun setupPhotosList() {
        photoAdapter = PhotoAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.photos_list).adapter = photoAdapter
    }

    private fun setupVisitorAdapter() {
        visitorAdapter = VisitorAdapter(viewModel)
        requireView().findViewById<RecyclerView>(R.id.visitors_list).adapter = visitorAdapter
    }



    private fun setupObserves() {
        // With no content view, no snackbar is wired for that text.
        content?.let {
            ActivityHelper.setupSnackbar(
                it,
                this,
                viewModel.snackbarText
            )
        }
        content?.let {
            ActivityHelper.setupSnackbar2(
                it,
                this,
                viewModel.snackbarText2
            )
        }
        viewModel.place.observe(viewLifecycleOwner, Observer {
            viewDataBinding.place = it
        })
        viewModel.user.observe(viewLifecycleOwner, Observer {
            viewDataBinding.user = it
        })
        viewModel.name.observe(viewLifecycleOwner, Observer {
            viewDataBinding.name = it
        })
        viewModel.position.observe(viewLifecycleOwner, Observer {
            viewDataBinding.position = it
        })
        viewModel.phone.observe(viewLifecycleOwner, Observer {
            viewDataBinding.phone = it
        })
        observeShareLocationEvent()
        observeOpenGoogleMapsEvent()
        observeAttachedLabelJoinList()
        observeOpenPhotoEvent()
    }

    private fun observeAttachedLabelJoinList() {
        // The emitted list is ignored; the adapter, which holds the view model, is only told to
        // redraw everything.
        viewModel.attachedLabelJoinList.observe(viewLifecycleOwner, Observer {
            labelAdapter.notifyDataSetChanged()
        })
    }

    private fun observeOpenPhotoEvent() {
        // When the fragment is not attached to an activity, activity is null and the URL is
        // dropped.
        viewModel.openPhotoEvent.observe(viewLifecycleOwner, EventObserver { url ->
            activity?.let { ActivityHelper.openUrl(it, url) }
        })
    }

    private fun observeOpenGoogleMapsEvent() {
        viewModel.openGoogleMapsEvent.observe(viewLifecycleOwner, EventObserver { placeJoin ->
            val latLng = placeJoin.place.location.latLng
            activity?.let { ActivityHelper.openGoogleMaps(it, latLng) }
        })
    }

    private fun observeShareLocationEvent() {
        viewModel.shareLocationEvent.observe(viewLifecycleOwner, EventObserver { place ->
            activity?.let { ActivityHelper.shareLocation(it, place) }
        })
    }


    private fun setupGoogleMapsFragment() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map is ignored, leaving googleMap null and location unobserved.
        if (googleMap != null) {
            this.googleMap = googleMap
            // Gestures are off, so the user cannot pan or zoom and the map only shows the place.
            this.googleMap?.uiSettings?.setAllGesturesEnabled(false)
            // Caps the zoom the camera update below can reach for a single point.
            this.googleMap?.setMaxZoomPreference(14.5F)
            this.observeLocation()
        }
    }


    private fun observeLocation() {
        // Registered only from onMapReady, so every location value can be drawn on a live map.
        viewModel.location.observe(viewLifecycleOwner, Observer { location ->
            CoroutinesHelper.withCatch2 {
                location?.let {
                    // Clearing first keeps at most one marker on the map as location changes.
                    googleMap?.clear()
                    val coordinates = it.latLng
                    showMarker(coordinates)

                    // The camera update is built from a one-element list by the GoogleMapHelper
                    // extension; the zoom cap set in onMapReady limits how close it goes.
                    googleMap?.moveCamera(with(GoogleMapHelper) { listOf(coordinates).toCameraUpdate() })
                }
            }
        })
    }

    private fun showMarker(coordinates: LatLng) {
        val marker = createMarker(coordinates)
        googleMap?.addMarker(marker)
    }

    private fun createMarker(coordinates: LatLng) = MarkerOptions().position(coordinates)

}
