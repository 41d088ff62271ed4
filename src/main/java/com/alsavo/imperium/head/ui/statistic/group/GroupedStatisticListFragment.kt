/*
 * Shows a list of grouped statistics for a user and lets the list be filtered by creation time and
 * by user, and opens place, visit, answer or tracking lists for a row. onCreateView inflates the
 * binding and attaches the view model; onActivityCreated then passes the navigation arguments to
 * the view model, sets up swipe refresh and the adapter, and subscribes the observers. Row taps
 * arrive as view model events and open a selection dialog whose chosen position decides which link
 * URL is handed to the next screen. The options menu opens filter dialogs. The user filter goes
 * through a view model event that supplies the user list.
 */
package com.alsavo.imperium.head.ui.statistic.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.GroupedStatistic
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.databinding.FragmentGroupedStatisticListBinding
import com.alsavo.imperium.head.ui.answer.list.AnswerListFragmentArgs
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.adapter.GroupedStatisticJoinPagedAdapter
import com.alsavo.imperium.head.ui.place.list.PlaceListFragmentArgs
import com.alsavo.imperium.head.ui.tracking.list.TrackingListFragmentArgs
import com.alsavo.imperium.head.ui.visit.list.VisitListFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class GroupedStatisticListFragment : HeadFragment(), KodeinAware {
    override val kodein by kodein()
    private val viewModelFactory: GroupedStatisticListViewModelFactory by instance()
    /**
     * Built lazily through the Kodein-provided factory on first access, so the binding in
     * onCreateView is what first creates it.
     */
    internal val viewModel by viewModels<GroupedStatisticListViewModel> { viewModelFactory }
    private lateinit var viewDataBinding: FragmentGroupedStatisticListBinding
    /**
     * Stays null until setupDataList runs; each call replaces it with a new adapter built on the
     * view model.
     */
    private var dataAdapter: GroupedStatisticJoinPagedAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are not invoked for this
        // fragment.
        setHasOptionsMenu(true)
        viewDataBinding = FragmentGroupedStatisticListBinding.inflate(inflater, container, false)
            .apply {
                viewmodel = viewModel
            }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binds layout LiveData to the view lifecycle, so bound values stop updating once the view
        // is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // With no arguments, setArgs is skipped and the view model keeps whatever user id it
        // already had.
        arguments?.let { args ->
            loadArgs(args)
        }

        // Arguments are loaded before setupObservers, so the user id reaches the view model before
        // its sources are first observed.
        setupBaseView()
        setupObservers()
    }

    private fun loadArgs(args: Bundle) {
        val safeArgs = GroupedStatisticListFragmentArgs.fromBundle(args)
        viewModel.setArgs(
            safeArgs.userUuid
        )
    }

    private fun setupBaseView() {
        CoroutinesHelper.withCatch2 {
            viewDataBinding.swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
            setupDataList()
        }
    }

    internal fun setupDataList() {
        dataAdapter =
            GroupedStatisticJoinPagedAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }


    private fun setupObservers() = CoroutinesHelper.withCatch2 {
        with(ActivityHelper) {
            content?.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            content?.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)

            observeOpenDataEvent()
            observeDataError()
            observeOpenUserFilterDialogEvent()

            // Observed only to keep these sources active
            arrayListOf(
                viewModel.data, viewModel.createdAtFilter,
                viewModel.userFilter, viewModel.userJoinList
            ).observe(viewLifecycleOwner) {}
        }
    }

    private fun observeOpenUserFilterDialogEvent() {
        // The event carries the user list that showUserFilterDialog turns into options.
        viewModel.openUserFilterDialog.observe(viewLifecycleOwner, EventObserver {
            showUserFilterDialog(it)
        })
    }

    private fun observeDataError() {
        // Null values are ignored; a non-null error is handed back to the view model to process.
        viewModel.dataError.observe(viewLifecycleOwner, {
            it?.let { error -> viewModel.processError(error) }
        })
    }

    /**
     * Each event carries a row whose grouped statistic supplies the link URLs used by the detail
     * dialog.
     */
    private fun observeOpenDataEvent() = viewModel.openDataEvent.observe(viewLifecycleOwner, EventObserver {
        showDetailDialog(it.groupedStatistic)
    })

    private fun showDetailDialog(groupedStatistic: GroupedStatistic) {
        activity?.let { activity ->

            val title = getString(R.string.more)
            // Option order must match the positions in onSelect below: 0 places, 1 visits, 2
            // answers, 3 tracking; reordering this list without the when would open the wrong
            // list.
            val options = arrayListOf(
                getString(R.string.place_created_list),
                getString(R.string.visit_list),
                getString(R.string.answer_list),
                getString(R.string.tracking_list),
            )

            val listener = object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    when (position) {
                        0 -> {
                            openPlaceList(groupedStatistic.links.places)
                        }
                        1 -> {
                            openVisitList(groupedStatistic.links.visits)
                        }
                        2 -> {
                            openAnswerList(groupedStatistic.links.answers)
                        }
                        3 -> {
                            openTrackingList(groupedStatistic.links.tracking)
                        }
                        else -> viewModel.toastFunctionInDevelopment()
                    }
                }
            }
            // Passes null as the selected index, unlike the filter dialogs, which pass the current
            // choice.
            SelectionDialog(activity, title, options, null, onSelectionDialogListener = listener).show()
        }
    }

    /**
     * Each open method passes the link URL as the only argument of its destination; this one and
     * the next two navigate by destination id.
     */
    private fun openPlaceList(url: String) {
        findNavController().navigate(
            R.id.nav_place_list2, PlaceListFragmentArgs(
                url
            ).toBundle()
        )
    }

    private fun openVisitList(url: String) {
        findNavController().navigate(
            R.id.nav_visit_list2, VisitListFragmentArgs(
                url
            ).toBundle()
        )
    }

    private fun openAnswerList(url: String) {
        findNavController().navigate(
            R.id.nav_answer_list, AnswerListFragmentArgs(
                url
            ).toBundle()
        )
    }

    private fun openTrackingList(url: String) {
        // Navigates by an action id rather than a destination id, so it depends on that action
        // being declared from this fragment.
        findNavController().navigate(
            R.id.action_GroupedStatisticListFragment_to_TrackingListFragment, TrackingListFragmentArgs(
                url
            ).toBundle()
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only makes the group visible; the items must already be in the menu for this to show
        // anything.
        menu.setGroupVisible(R.id.group_more, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.action_more -> {
                showMoreDialog()
                // The return leaves the whole function with false once the dialog is shown, so the
                // else branch's super call is not reached for this item.
                return false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showMoreDialog() {
        mainActivity?.let { activity ->

            val title = getString(R.string.more)
            // Positions map as 0 creation-time filter, 1 user filter, 2 reset, matching the when
            // below.
            val options = arrayListOf(
                getString(R.string.filter_by_created_at),
                getString(R.string.filter_by_user),
                getString(R.string.reset)
            )

            val listener = object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    when (position) {
                        0 -> {
                            showCreatedAtFilterDialog()
                        }
                        1 -> {
                            // Does not open a dialog here; the view model emits
                            // openUserFilterDialog, whose observer then calls showUserFilterDialog
                            // with the users.
                            viewModel.openUserFilterDialog()
                        }
                        2->{
                            viewModel.resetFilter()
                        }
                        else -> viewModel.toastFunctionInDevelopment()
                    }
                }
            }
            SelectionDialog(activity, title, options, null, onSelectionDialogListener = listener).show()
        }
    }

    private fun showCreatedAtFilterDialog() = CoroutinesHelper.withCatch2 {
        // Options are built from the enum values in declaration order, so a dialog position is
        // also an index into this array.
        val filter = PlacesRequestParams.TimeFilter.values()
        val options = filter.map { it.title }

        // Gives -1 when the current filter is null or not among the values, and -1 is passed on as
        // the selected index.
        val selected = filter.indexOf(viewModel.createdAtFilter.value)

        mainActivity?.also { activity ->
            val title = getString(R.string.filter_by_created_at)


            val listener = object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    // getOrNull turns a position outside the array into a null filter instead of
                    // throwing.
                    viewModel.setCreatedAtFilter(filter.getOrNull(position))
                }
            }
            SelectionDialog(activity, title, options, selected, onSelectionDialogListener = listener, approxHint = true).show()
        }
    }

    private fun showUserFilterDialog(userItems: List<UserJoin>) = CoroutinesHelper.withCatch2 {

        // Option i is the full name of userItems[i], so the tapped position indexes straight back
        // into the list.
        val options = userItems.map { it.user.fullName }.toMutableList()

        // Gives -1 when no user's uuid equals the current filter, for example when the filter is
        // null.
        val selected = userItems.indexOfFirst { it.user.uuid == viewModel.userFilter.value }

        mainActivity?.also { activity ->
            val title = getString(R.string.filter_by_user)


            val listener = object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    // A position outside the list sets a null user filter rather than throwing.
                    viewModel.setUserFilter(userItems.getOrNull(position)?.user?.uuid)
                }
            }
            SelectionDialog(activity, title, options, selected, onSelectionDialogListener = listener).show()
        }
    }

}
