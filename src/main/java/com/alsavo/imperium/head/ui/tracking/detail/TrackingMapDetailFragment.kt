/*
 * Draws a tracking's recorded segments as red polylines on the Google map of a child
 * SupportMapFragment and fits the camera to them. The TrackingJoin from the fragment arguments
 * goes to the view model once, and observers are attached only after the map is ready. Each
 * trackingJoin emission clears the map and the shared bounds builder, draws every non-null segment
 * while adding its points to the builder, then moves the camera.
 */
package com.alsavo.imperium.head.ui.tracking.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.model.Point
import com.alsavo.imperium.head.databinding.FragmentTrackingMapDetailBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.GoogleMapHelper
import com.alsavo.imperium.head.util.mapToLatLngs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class TrackingMapDetailFragment : HeadFragment(), OnMapReadyCallback, KodeinAware {

    override val kodein: Kodein by kodein()

    private val viewModelFactory: TrackingMapDetailViewModelFactory by instance()
    /**
     * Created lazily on first access, scoped to this fragment, using the factory resolved from
     * Kodein.
     */
    private val viewModel: TrackingMapDetailViewModel by viewModels() { viewModelFactory }
    private lateinit var viewDataBinding: FragmentTrackingMapDetailBinding
    private var googleMap: GoogleMap? = null
    private var argsApplied = false
    /**
     * Recreated whenever the map is cleared, so it only holds points of the lines drawn since.
     */
    private var builder = LatLngBounds.builder()
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentTrackingMapDetailBinding.inflate(inflater, container, false).apply {
            viewmodel = this@TrackingMapDetailFragment.viewModel
        }
        return viewDataBinding.root
    }

    /**
     * Returns null when the fragment has no arguments.
     */
    fun getArgs() = arguments?.let { TrackingMapDetailFragmentArgs.fromBundle(it) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Skipped when there are no arguments or the argument's trackingJoin is null, which leaves
        // the view model as it was.
        if (!argsApplied) getArgs()?.trackingJoin?.let {
            viewModel.setArgs(it)
        }
        setupBaseView()
        // Marked after being handed to the view model, so a later onActivityCreated cannot call
        // setArgs again and overwrite its state.
        argsApplied = true
    }

    private fun setupBaseView() {
        setupGoogleMapsFragment()
    }

    /**
     * If the child with id map is not a SupportMapFragment, no map is requested and no observers
     * are ever attached.
     */
    private fun setupGoogleMapsFragment() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            this.googleMap = it
            // Observers wait for the map, so drawing never runs against a null map. LiveData hands
            // a newly attached observer its latest value, so a trackingJoin set earlier is still
            // drawn.
            setupObserves()
        }
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            content?.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            content?.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)
        }
        viewModel.trackingJoin.observe(viewLifecycleOwner, Observer {
            clearGoogleMaps()
            showTracking(it)
        })
    }

    private fun showTracking(trackingJoin: TrackingJoin) {
        // Segments whose tracking list is null are skipped: with three segments and one null, two
        // polylines are drawn and only their points count toward the bounds.
        trackingJoin.tracking.tracking?.forEach {
            it.tracking?.let { polyline ->
                showPolyline(polyline)
            }
        }
        moveCamera()
    }

    private fun moveCamera() {
        // Reached even when no segment was drawn, in which case builder holds no points; the
        // conversion to a camera update runs inside CoroutinesHelper.withCatch2.
        CoroutinesHelper.withCatch2 {
            with(GoogleMapHelper) {
                googleMap?.moveCamera(builder.toCameraUpdate())
            }
        }
    }

    private fun showPolyline(polyline: List<Point>) {
        createPolyline(polyline).apply {
            // Points are added to the bounds from the options' own list, so the camera covers
            // exactly the coordinates drawn.
            googleMap?.addPolyline(this)
            points?.forEach {
                builder.include(it)
            }
        }
    }

    private fun createPolyline(polyline: List<Point>) =
            PolylineOptions()
                    .addAll(polyline.mapToLatLngs())
                    .color(Color.RED)
                    .width(10f)
                    .startCap(RoundCap())
                    .endCap(RoundCap())

    private fun clearGoogleMaps() {
        googleMap?.clear()
        builder = LatLngBounds.builder()
    }
}

private const val TAG = "TrackingMapFragment"
