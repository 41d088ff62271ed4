/*
 * Shows a paged list of visits driven by VisitListViewModel, with pull-to-refresh, navigation to a
 * place's detail screen, and filter dialogs for creation time and user. onCreateView inflates the
 * binding and hands it the view model. onActivityCreated then applies the navigation arguments
 * once, wires the refresh listener and adapter, and subscribes to the view model's LiveData
 * against the view lifecycle. The options menu's "more" item opens a selection dialog; each choice
 * either opens a filter dialog here or calls into the view model, and chosen filters go back to
 * the view model through its setters.
 */
package com.alsavo.imperium.head.ui.visit.list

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
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.databinding.FragmentVisitListBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.adapter.VisitJoinPagerAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class VisitListFragment : HeadFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory: VisitListViewModelFactory by instance()

    private var dataAdapter: VisitJoinPagerAdapter? = null

    private lateinit var viewDataBinding: FragmentVisitListBinding
    /**
     * Lives on the fragment instance, not the view, so it stays true when only the view is
     * destroyed and rebuilt.
     */
    private var argsApplied = false

    internal val viewModel: VisitListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        viewDataBinding = FragmentVisitListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets binding expressions observe LiveData only while the view exists; the binding is
        // created in onCreateView, so it is ready here.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        load()
        setupBaseView()
        setupObserves()

        // Marking the arguments applied makes them apply once only: when the view is rebuilt for
        // this same fragment, load() leaves the view model's current state alone.
        argsApplied = true
    }

    private fun load() {
        // When the fragment has no arguments, nothing is passed to the view model and its existing
        // state is kept.
        if (!argsApplied) arguments?.let {
            loadArgs(it)
        }
    }

    private fun loadArgs(bundle: Bundle) {
        VisitListFragmentArgs.fromBundle(bundle).apply {
            // visitJoinBundle is nullable, so the view model may receive a null visit list along
            // with the url.
            viewModel.setArgs(
                url,
                visitJoinBundle?.visitJoinList
            )
        }
    }

    private fun setupBaseView() = CoroutinesHelper.withCatch2 {
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener {
            viewModel.refreshData()
        }

        setupDataList()
    }

    private fun setupObserves() = CoroutinesHelper.withCatch2 {
        // When content is null, the snackbars are not set up and those messages are not shown.
        content?.let {
            ActivityHelper.setupSnackbar(it, viewLifecycleOwner, viewModel.snackbarText)
        }

        content?.let {
            ActivityHelper.setupSnackbar2(it, viewLifecycleOwner, viewModel.snackbarText2)
        }

        observeOpenDataDetailEvent()

        observeDataError()

        observeOpenUserFilterDialogEvent()

        ActivityHelper.observe(
            arrayListOf(
                viewModel.data,
                viewModel.createdAtFilter,
                viewModel.userFilter,
                viewModel.userJoinList
            ),
            viewLifecycleOwner
        ) {
        }
    }

    private fun observeOpenUserFilterDialogEvent() =
        viewModel.openUserFilterDialog.observe(
            viewLifecycleOwner,
            EventObserver {
                showUserFilterDialog(it)
            })

    private fun observeOpenDataDetailEvent() =
        viewModel.openDataDetailEvent.observe(viewLifecycleOwner, EventObserver {
            // Navigation happens only for visits with a placeJoin; events without one are dropped.
            it.placeJoin?.let { placeJoin ->
                findNavController().navigate(
                    R.id.action_VisitsFragment_to_PlaceDetailFragment,
                    PlaceDetailFragmentArgs(placeJoin).toBundle()
                )
            }
        })

    private fun observeDataError() =
        viewModel.dataError.observe(viewLifecycleOwner, Observer {
            // Null values on dataError are ignored; only a real error is forwarded to the view
            // model for handling.
            it?.let { error ->
                viewModel.processError(error)
            }
        })

    internal fun setupDataList() {
        // A new adapter is built on every view creation and given the view model, so a rebuilt
        // view never reuses an adapter bound to an old RecyclerView.
        dataAdapter = VisitJoinPagerAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Each menu creation replaces the observer tied to the view lifecycle, so the "more" group
        // shows or hides as optionsMenuEnabled changes.
        observeOptionsMenuEnabled(menu)
    }

    /**
     * Holds the last observer so a later menu creation can detach it; otherwise an old Menu would
     * keep receiving visibility updates.
     */
    private var optionsMenuObserver: Observer<Boolean>? = null

    private fun observeOptionsMenuEnabled(menu: Menu) {
        optionsMenuObserver?.let { viewModel.optionsMenuEnabled.removeObserver(it) }
        val observer = Observer<Boolean> {
            menu.setGroupVisible(R.id.group_more, it)
        }
        optionsMenuObserver = observer
        viewModel.optionsMenuEnabled.observe(viewLifecycleOwner, observer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_more -> showMoreDialog()
            else -> return super.onOptionsItemSelected(item)
        }

        return false
    }

    private fun showMoreDialog() {
        mainActivity?.let {
            SelectionDialog(
                it,
                getString(R.string.more),
                arrayListOf(
                    getString(R.string.filter_by_created_at),
                    getString(R.string.filter_by_user),
                    getString(R.string.reset)
                ),
                null,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // Positions follow the order of the three strings above: 0 is created-at
                        // filter, 1 is user filter, 2 is reset. Any other position shows the
                        // in-development toast.
                        when (position) {
                            0 -> showCreatedAtFilterDialog()
                            1 -> viewModel.openUserFilterDialog()
                            2 -> viewModel.resetFilter()

                            else -> viewModel.toastFunctionInDevelopment()
                        }
                    }
                }
            ).show()
        }
    }

    private fun showCreatedAtFilterDialog() = CoroutinesHelper.withCatch2 {
        // The dialog rows follow the enum declaration order, so a picked row index maps straight
        // back to a TimeFilter.
        val filters = PlacesRequestParams.TimeFilter.values()

        val strTimeFilters = filters.map { it.title }
        // indexOf gives -1 when no filter is set or the value is not in the enum, and that -1 is
        // passed as the selected row.
        val selected = filters.indexOf(viewModel.createdAtFilter.value)

        mainActivity?.let {
            SelectionDialog(
                it,
                getString(R.string.filter_by_created_at),
                strTimeFilters,
                selected,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        viewModel.setCreatedAtFilter(
                            filters.getOrNull(position)
                        )
                    }
                }
            ).show()
        }
    }

    private fun showUserFilterDialog(values: List<UserJoin>) = CoroutinesHelper.withCatch2 {
        val users = values.map { it.user.fullName }
        // Gives -1 when no user's uuid equals the current filter, for example when the filter is
        // null, so no row is preselected.
        val selected = values.indexOfFirst { it.user.uuid == viewModel.userFilter.value }

        mainActivity?.let {
            SelectionDialog(
                it,
                getString(R.string.filter_by_user),
                users,
                selected,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // Stores the uuid rather than the UserJoin, matching the uuid comparison
                        // used to preselect a row; a position outside the list sets the filter to
                        // null.
                        viewModel.setUserFilter(
                            values.getOrNull(position)?.user?.uuid
                        )
                    }
                }
            ).show()
        }
    }
}
