/*
 * Shows one user's statistic entries in a paged list. The list supports pull-to-refresh and
 * filters by creation time and by user. The binding is inflated with the view model attached, and
 * onActivityCreated then passes the user uuid from the arguments to the view model, attaches the
 * adapter and registers observers. Tapping an entry raises an event that opens a menu of four
 * related lists, each reached through navigation with a link URL taken from that entry. The
 * options menu opens filter dialogs, and each choice in them is pushed back into the view model.
 */
package com.alsavo.imperium.head.ui.statistic.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.Statistic2
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.databinding.FragmentStatisticListBinding
import com.alsavo.imperium.head.ui.answer.list.AnswerListFragmentArgs
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.adapter.StatisticJoinPagedAdapter
import com.alsavo.imperium.head.ui.place.list.PlaceListFragmentArgs
import com.alsavo.imperium.head.ui.tracking.list.TrackingListFragmentArgs
import com.alsavo.imperium.head.ui.visit.list.VisitListFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class StatisticListFragment : HeadFragment(), KodeinAware {

    private lateinit var viewDataBinding: FragmentStatisticListBinding
    override val kodein: Kodein by kodein()
    private val viewModelFactory: StatisticListViewModelFactory by instance()
    /**
     * The factory is resolved from the Kodein container and used by viewModels, so the view model
     * is scoped to this fragment and is kept across configuration changes.
     */
    internal val viewModel: StatisticListViewModel by viewModels { viewModelFactory }

    //Adapter
    private var dataAdapter: StatisticJoinPagedAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, and the filter menu would never appear.
        setHasOptionsMenu(true)

        viewDataBinding = FragmentStatisticListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding uses the view lifecycle rather than the fragment's, so its LiveData
        // expressions stop updating once the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The user uuid reaches the view model before the list and observers are set up. When the
        // fragment has no arguments, setArgs is never called.
        arguments?.let { loadArgs(it) }
        setupBaseView()
        setupObservers()
    }

    private fun loadArgs(bundle: Bundle) {
        val args = StatisticListFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.userUuid)

    }

    private fun setupBaseView() = CoroutinesHelper.withCatch2 {
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener {
            viewModel.refreshData()
        }
        setupDataList()
    }

    internal fun setupDataList() {
        // A fresh adapter is built on every call and replaces the previous one on the list. The
        // adapter is handed the view model itself rather than a separate listener.
        dataAdapter = StatisticJoinPagedAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    private fun setupObservers() = CoroutinesHelper.withCatch2 {
        with(ActivityHelper) {
            content?.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            content?.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)
            // These three observers turn one-shot view model events and errors into dialogs or
            // error handling on this screen.
            observeOpenDataEvent()
            observeDataError()
            observeOpenUserFilterDialogEvent()
            arrayListOf(
                viewModel.data,
                viewModel.createdAtFilter,
                viewModel.userFilter,
                viewModel.userJoinList
            ).observe(viewLifecycleOwner){
                // observed only to keep the sources active
            }
        }
    }

    private fun observeOpenUserFilterDialogEvent() =
        viewModel.openUserFilterDialog.observe(viewLifecycleOwner, EventObserver {
            showUserFilterDialog(it)
        })

    private fun observeDataError() =
        viewModel.dataError.observe(viewLifecycleOwner, Observer<Result1.Error> {
            // A null error value is skipped, so clearing dataError does not trigger processError.
            if (it != null) {
                viewModel.processError(it)
            }
        })

    private fun observeOpenDataEvent() =
        viewModel.openDataEvent.observe(viewLifecycleOwner, EventObserver { join ->
            showDetailDialog(join.statistic2)
        })

    private fun showDetailDialog(statistic2: Statistic2) {
        activity?.let {
            SelectionDialog(
                it,
                getString(R.string.more),
                arrayListOf(
                    getString(R.string.place_created_list),
                    getString(R.string.visit_list),
                    getString(R.string.answer_list),
                    getString(R.string.tracking_list),
                ),
                null,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // Positions 0 to 3 match the order of the four titles above, so reordering
                        // that list requires reordering these branches. Any other position shows
                        // the in-development toast.
                        when (position) {
                            0 -> openPlaceList(statistic2.links.places)
                            1 -> openVisitList(statistic2.links.visits)
                            2 -> openAnswerList(statistic2.links.answers)
                            3 -> openTrackingList(statistic2.links.tracking)
                            else -> viewModel.toastFunctionInDevelopment()
                        }
                    }
                },
            ).show()
        }
    }

    private fun openPlaceList(url: String) = findNavController().navigate(
        R.id.nav_place_list2,
        PlaceListFragmentArgs(url).toBundle()
    )

    private fun openVisitList(url: String) = findNavController().navigate(
        R.id.nav_visit_list2,
        VisitListFragmentArgs(url).toBundle()
    )

    private fun openAnswerList(url: String) = findNavController().navigate(
        R.id.nav_answer_list,
        AnswerListFragmentArgs(url).toBundle()
    )

    private fun openTrackingList(url: String) = findNavController().navigate(
        R.id.action_StatisticListFragment_to_TrackingListFragment,
        TrackingListFragmentArgs(url).toBundle()
    )

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.setGroupVisible(R.id.group_more, true)
    }

    /**
     * When action_more is picked, the more dialog is shown and false is returned. Every other item
     * falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_more -> {
            showMoreDialog();false
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun showMoreDialog() {
        mainActivity?.let {
            SelectionDialog(
                it,
                getString(R.string.more),
                arrayListOf(
                    getString(R.string.filter_by_created_at),
                    getString(R.string.filter_by_user),
                    getString(R.string.reset),
                ),
                null,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        when (position) {
                            0 -> showCreatedAtFilterDialog()
                            1 -> viewModel.openUserFilterDialog()
                            // The reset choice clears the filters in the view model, while the
                            // other two choices open a further dialog.
                            2 -> viewModel.resetFilter()
                            else -> viewModel.toastFunctionInDevelopment()
                        }
                    }
                },
            ).show()
        }
    }

    private fun showCreatedAtFilterDialog() = CoroutinesHelper.withCatch2 {
        val filters = PlacesRequestParams.TimeFilter.values()
        val titles = filters.map { it.title }
        // indexOf gives -1 when no time filter is set or the current value is not in the enum, and
        // that -1 is passed on as the dialog's selected index.
        val selectedIndex = filters.indexOf(viewModel.createdAtFilter.value)

        mainActivity?.also {
            SelectionDialog(
                it,
                getString(R.string.filter_by_created_at),
                titles,
                selectedIndex,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // For a position outside the enum range, getOrNull yields null, and that
                        // null is passed on to setCreatedAtFilter.
                        viewModel.setCreatedAtFilter(filters.getOrNull(position))
                    }
                },
                true,
            ).show()
        }
    }

    /**
     * The values arrive through the openUserFilterDialog event, so this dialog opens only after
     * the view model has supplied the user list.
     */
    private fun showUserFilterDialog(values: List<UserJoin>) = CoroutinesHelper.withCatch2 {
        val titles = values.map { it.user.fullName }.toMutableList()
        // The match is made by uuid against the current user filter. For example, if the filter
        // holds the uuid of the third entry, selectedIndex is 2; with no match it is -1.
        val selectedIndex = values.indexOfFirst { it.user.uuid == viewModel.userFilter.value }

        mainActivity?.also {
            SelectionDialog(
                it,
                getString(R.string.filter_by_user),
                titles,
                selectedIndex,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // For a position outside the list, null is passed to setUserFilter.
                        viewModel.setUserFilter(values.getOrNull(position)?.user?.uuid)
                    }
                },
            ).show()
        }
    }
}
