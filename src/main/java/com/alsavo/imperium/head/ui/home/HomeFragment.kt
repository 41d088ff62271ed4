/*
 * Builds the home screen: a map with a marker for each user, a seven-day column chart of visits,
 * and lists of managers and recent visits, all fed from HomeViewModel. onCreateView inflates the
 * data binding, then onActivityCreated sets up the views and afterwards attaches the LiveData and
 * event observers, both inside CoroutinesHelper.withCatch2. The map loads asynchronously, and only
 * once it is ready does the fragment start observing users to draw markers and move the camera.
 * Taps on chart columns and view-model events lead to other screens through the navigation
 * controller.
 */
package com.alsavo.imperium.head.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoinBundle
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentHomeBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.SubAdapter
import com.alsavo.imperium.head.ui.base.adapter.VisitJoinAdapter
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import com.alsavo.imperium.head.ui.statistic.list.StatisticListFragmentArgs
import com.alsavo.imperium.head.ui.visit.list.VisitListFragmentArgs
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.GoogleMapHelper
import com.alsavo.imperium.head.util.MarkerHelper
import com.alsavo.imperium.head.util.toDayString
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import lecho.lib.hellocharts.formatter.SimpleAxisValueFormatter
import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.ColumnChartData
import lecho.lib.hellocharts.model.SubcolumnValue
import lecho.lib.hellocharts.model.Viewport
import lecho.lib.hellocharts.view.ColumnChartView
import org.joda.time.DateTime
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class HomeFragment : HeadFragment(), KodeinAware, OnMapReadyCallback {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: HomeModelFactory by instance()
    /**
     * The delegate is lazy, so the Kodein-provided factory is only resolved on first access, which
     * here happens in onCreateView.
     */
    private val viewModel: HomeViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until onMapReady runs, so every map call goes through a safe call.
     */
    private var googleMap: GoogleMap? = null
    private var visitJoinAdapter: VisitJoinAdapter? = null
    private var subAdapter: SubAdapter? = null

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run after onCreateView has set the binding, so LiveData expressions in the layout
        // follow the view's lifecycle.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Views are set up before observers so adapters and the chart exist when the first values
        // arrive.
        CoroutinesHelper.withCatch2 {
            setupBaseView()
            setupObserves()
        }
    }

    private fun setupBaseView() {
        mainActivity?.showAppBar()
        setupGoogleMapsFragment()

        // Pull-to-refresh only asks the view model to reload; the new values reach the screen
        // through the observers.
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }

        setupManagersList()
        setupLastVisitedPlacesList()
    }

    private fun setupObserves() {
        observeFcmToken()
        observeUserJoinList()
        observeUserStatisticsEvent()
        observePlaceDetailEvent()
        observeVisitJoinGroup()
        observeLabelJoinList()
    }

    /**
     * Runs once per setup; a failed request is only logged, and a null result or token sends
     * nothing.
     */
    private fun observeFcmToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    if (!task.isSuccessful) {
                        Log.w("HomeFragment", "getInstanceId failed", task.exception)
                        return
                    }

                    task.result?.token?.let { viewModel.sendFcmToken(it) }
                }
            })
    }

    private fun observeLabelJoinList() {
        viewModel.labelJoinList.observe(viewLifecycleOwner, Observer {

        })
    }

    private fun observeVisitJoinGroup() {
        viewModel.dateTimeToVisitJoinList.observe(
            viewLifecycleOwner,
            Observer { showVisitJoinGroup(it) })
    }

    private fun showVisitJoinGroup(dateTimeToVisitJoinListMap: Map<DateTime, List<VisitJoin>>?) {

        // Draws only when there are exactly seven entries, one column per day; a six-entry map
        // leaves the chart as it was.
        if (dateTimeToVisitJoinListMap.isNullOrEmpty() || dateTimeToVisitJoinListMap.size != 7) return


        val context = context

        if (context == null) return

        val colorWhite: Int = ContextCompat.getColor(context, R.color.colorWhite)
        val colorDark = resources.getColor(R.color.colorPlaceBackground)
        // Returns silently if the layout has no chart view.
        val chartView = requireView().findViewById<ColumnChartView?>(R.id.statistics_column_chart_view) ?: return


        //CHART CODE BEGIN
        //get the start of today
        val todayStart = DateTime.now().withTimeAtStartOfDay()

        //creating data
        val columns: MutableList<Column> = ArrayList()

        // The map's iteration order fixes column order, and the touch listener below relies on
        // that same order to map a column index back to its day.
        dateTimeToVisitJoinListMap.forEach { entry ->

            val dateTime = entry.key
            val visitJoinList = entry.value

            // Only the key equal to today's start of day is highlighted, so keys must be day
            // starts in the same time zone.
            val color = if (dateTime == todayStart) colorDark else colorWhite
            val subcolumnValue = SubcolumnValue(
                visitJoinList.size.toFloat(),
                color
            )
            val column = Column(arrayListOf(subcolumnValue))

            column.apply {
                setHasLabels(false)
                setHasLabelsOnlyForSelected(false)
            }

            columns.add(column)
        }

        val data = ColumnChartData(columns)

        //setting viewport
        val maximumViewport = Viewport(chartView.maximumViewport)
        // The top is at least 9; for example a busiest day of 4 visits gives 9, while 12 visits
        // gives 13, leaving one unit of headroom.
        val max = dateTimeToVisitJoinListMap.map { it.value.size }.maxOrNull() ?: 0
        maximumViewport.top = if (max < 9) {
            9F
        } else (max + 1).toFloat()
        // Right edge 7 fits the seven columns.
        maximumViewport.right = 7f
        chartView.maximumViewport = maximumViewport
        chartView.currentViewport = maximumViewport

        // Turning off automatic viewport calculation keeps the viewport set above from being
        // recomputed from the data.
        chartView.isViewportCalculationEnabled = false
        chartView.isZoomEnabled = false

        // Label index i is placed at x = i, lining each day name up with column i.
        val axisValueList = dateTimeToVisitJoinListMap.map { it.key.toDayString() }.mapIndexed { i, s -> AxisValue(
            i.toFloat(),
            s.toCharArray()
        ) }


        val axis = Axis()
        axis.name = getString(R.string.date)
        axis.values = axisValueList


        val axis3 = Axis()
        axis3.name = getString(R.string.visits)
        axis3.setHasLines(true)
        // Zero decimal digits, so visit counts show as whole numbers.
        axis3.formatter = SimpleAxisValueFormatter(0)

        data.axisXBottom = axis
        data.axisYLeft = axis3

        chartView.columnChartData = data
        chartView.visibility = ColumnChartView.VISIBLE
        chartView.setOnValueTouchListener(object : ColumnChartOnValueSelectListener {
            override fun onValueSelected(
                columnIndex: Int,
                subcolumnIndex: Int,
                value: SubcolumnValue
            ) {
                // The map is turned into a list in the same order as the columns; an index outside
                // the list does nothing, otherwise that day's visits are passed to the visit list
                // screen.
                dateTimeToVisitJoinListMap.toList().getOrNull(columnIndex)?.let { it.second }?.let { visitJoinList ->
                    findNavController().navigate(
                        R.id.action_HomeFragment_to_VisitListFragment,
                        VisitListFragmentArgs(
                            visitJoinBundle = VisitJoinBundle(visitJoinList)
                        ).toBundle()
                    )


                }
            }

            override fun onValueDeselected() {}
        })

    }

    private fun observeUserJoinList() {
        viewModel.userJoinList.observe(viewLifecycleOwner, Observer {

        })
    }

    private fun observeUserStatisticsEvent() {
        // Opens statistics for the user carried by the event, identified by uuid.
        viewModel.openUserStatisticsEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                R.id.action_HomeFragment_to_UserStatisticsFragment,
                StatisticListFragmentArgs(it.user.uuid).toBundle()
            )
        })
    }

    private fun observePlaceDetailEvent() {
        viewModel.placeDetailEvent.observe(viewLifecycleOwner, EventObserver {
            // Events without a placeJoin cause no navigation.
            it.placeJoin?.let { placeJoin ->
                findNavController().navigate(
                    R.id.action_HomeFragment_to_PlaceDetailFragment,
                    PlaceDetailFragmentArgs(placeJoin).toBundle()
                )
            }
        })
    }

    private fun setupManagersList() {
        // Both list adapters receive the view model.
        subAdapter = SubAdapter(viewModel)
        subAdapter?.let { subAdapter ->
            viewDataBinding.managersList.adapter = subAdapter
        }
    }

    private fun setupLastVisitedPlacesList() {
        visitJoinAdapter = VisitJoinAdapter(viewModel)
        visitJoinAdapter?.let { adapter ->
            viewDataBinding.visitsList.adapter = adapter
        }
    }

    /**
     * If the map fragment is missing or of another type, the cast yields null, onMapReady is never
     * called and user markers never appear.
     */
    private fun setupGoogleMapsFragment() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)
    }

    /**
     * User observation starts here rather than in setupObserves, so markers are never drawn before
     * a map exists; a null map starts nothing.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            this.googleMap = googleMap
            googleMap.uiSettings.setAllGesturesEnabled(false)
            observeUserList()
        }
    }

    private fun observeUserList() {
        viewModel.users.observe(viewLifecycleOwner, Observer { users ->
            users?.let {
                CoroutinesHelper.withCatch2 {
                    // Old markers are cleared first, so each new user list replaces the previous
                    // markers instead of adding to them.
                    googleMap?.clear()
                    users.forEach { user -> showMarker(user) }
                    val latLngList = users.map { it.last_location!!.latLng }
                    // The camera is fitted to all users' positions; when toCameraUpdate gives null
                    // the camera stays where it is.
                    with(GoogleMapHelper) { latLngList.toCameraUpdate() }
                        ?.let { googleMap?.moveCamera(it) }
                }
            }
        })
    }

    private fun showMarker(user: User) {
        // Without an attached activity no marker is built; the callback adds the finished marker
        // only if the map is present.
        activity?.let { activity ->
            MarkerHelper.makeMarker(activity, user) { googleMap?.addMarker(it) }
        }
    }


}
