/*
 * Shows a paged list of tracking entries that the user can refresh and filter by creation time or
 * by user. The binding is inflated in onCreateView, and onActivityCreated then hands the
 * navigation url to the view model, attaches the swipe refresh and the adapter, and subscribes to
 * the view model's LiveData and one-shot events. The "more" menu item opens a selection dialog
 * that opens a filter dialog or resets the filters. The view model's optionsMenuEnabled flag shows
 * or hides that menu group, and the user dialog opens only when the view model emits the user list
 * as an event.
 */
package com.alsavo.imperium.head.ui.tracking.list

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
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.databinding.FragmentTrackingListBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.TrackingJoinPagedAdapter
import com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class TrackingListFragment : HeadFragment(), KodeinAware {

    /**
     * Resolved from the closest Kodein container, which the lazy viewModelFactory below is
     * injected from on first access.
     */
    override val kodein by kodein()
    private val viewModelFactory: TrackingListViewModelFactory by instance()

    /**
     * Scoped to this fragment, so it outlives view recreation; the factory is used only when the
     * view model is first created.
     */
    internal val viewModel: TrackingListViewModel by viewModels { viewModelFactory }
    private var dataAdapter: TrackingJoinPagedAdapter? = null
    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentTrackingListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this flag the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        viewDataBinding = FragmentTrackingListBinding.inflate(inflater, container, false).apply {
            viewmodel = this@TrackingListFragment.viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the layout's binding expressions observe LiveData only while the view exists.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The url argument reaches the view model before the adapter and the observers are set up.
        load()
        setupBaseView()
        setupObserves()
    }


    private fun load() {
        // With no arguments the view model is given no url at all.
        arguments?.let {
            loadArgs(it)
        }
    }

    private fun loadArgs(bundle: Bundle) {
        val args = TrackingListFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.url)
    }

    private fun setupBaseView() {
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
        setupDataList()
    }

    private fun setupObserves() {
        // Both snackbars are skipped when content is null.
        content?.let { ActivityHelper.setupSnackbar(it, viewLifecycleOwner, viewModel.snackbarText) }
        content?.let { ActivityHelper.setupSnackbar2(it, viewLifecycleOwner, viewModel.snackbarText2) }
        observeOpenDataDetailEvent()
        observeDataError()
        observeOpenUserFilterDialogEvent()
        // Keeps these sources observed for the view's lifetime; no action is needed on change
        ActivityHelper.observe(
            arrayListOf(
                viewModel.data,
                viewModel.createdAtFilter,
                viewModel.userFilter,
                viewModel.userJoinList
            ), viewLifecycleOwner
        ) {
        }
    }

    private fun observeOpenUserFilterDialogEvent() {
        viewModel.openUserFilterDialog.observe(
            viewLifecycleOwner,
            EventObserver { showUserFilterDialog(it) }
        )
    }

    private fun observeOpenDataDetailEvent() {
        viewModel.openDataDetailEvent.observe(
            viewLifecycleOwner,
            EventObserver { openTrackingMapDetail(it) }
        )
    }

    private fun observeDataError() {
        // Null error values are ignored.
        viewModel.dataError.observe(viewLifecycleOwner, Observer {
            it?.let { error -> viewModel.processError(error) }
        })
    }

    private fun setupDataList() {
        // A new adapter is built each time the view is created, because this runs from
        // onActivityCreated.
        dataAdapter =
            TrackingJoinPagedAdapter(viewModel)
        viewDataBinding.data.adapter = dataAdapter
    }

    private fun openTrackingMapDetail(trackingJoin: TrackingJoin) =
        findNavController().navigate(
            R.id.action_TrackingsFragment_to_TrackingMapDetailFragment,
            TrackingMapDetailFragmentArgs(trackingJoin).toBundle()
        )


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        observeOptionsMenuEnabled(menu)
    }


    private var optionsMenuObserver: Observer<Boolean>? = null

    private fun observeOptionsMenuEnabled(menu: Menu) {
        // The menu can be created more than once per view, so the previous observer is removed
        // first; otherwise older observers would keep toggling a stale Menu.
        optionsMenuObserver?.let { viewModel.optionsMenuEnabled.removeObserver(it) }
        val observer = Observer<Boolean> {
            menu.setGroupVisible(R.id.group_more, it)
        }
        optionsMenuObserver = observer
        viewModel.optionsMenuEnabled.observe(viewLifecycleOwner, observer)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_more -> {
                showMoreDialog()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showMoreDialog() {
        mainActivity?.let {
            // The when in onSelect maps positions 0, 1 and 2 to these three strings in order, so
            // reordering the list requires changing that mapping too.
            SelectionDialog(it,
                getString(R.string.more),
                arrayListOf(
                    getString(R.string.filter_by_created_at),
                    getString(R.string.filter_by_user),
                    getString(R.string.reset)
                ),
                null,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        when (position) {
                            0 -> showCreatedAtFilterDialog()
                            1 -> viewModel.openUserFilterDialog()
                            2 -> viewModel.resetFilter()
                            else -> viewModel.toastFunctionInDevelopment()
                        }
                    }
                }).show()
        }
    }

    private fun showCreatedAtFilterDialog() = CoroutinesHelper.withCatch2 {
        val filters = PlacesRequestParams.TimeFilter.values()
        val strings = filters.map { it.title }
        // indexOf returns -1 when no created-at filter is set or it is not among the enum values,
        // for example when createdAtFilter.value is null.
        val index = filters.indexOf(viewModel.createdAtFilter.value)
        mainActivity?.also {
            SelectionDialog(
                it,
                getString(R.string.filter_by_created_at),
                strings,
                index,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // getOrNull turns a position outside the enum values into a null filter
                        // instead of throwing.
                        viewModel.setCreatedAtFilter(filters.getOrNull(position))
                    }
                }).show()
        }
    }

    private fun showUserFilterDialog(values: List<UserJoin>) = CoroutinesHelper.withCatch2 {
        // Every entry must have a non-null user, or the !! here throws NullPointerException; each
        // string's position matches its entry in values.
        val strings = values.map { it.user!!.fullName }.toMutableList()
        // Gives -1 when the filter is null or names a uuid that is not in the list, such as a user
        // missing from the current list.
        val index = values.indexOfFirst { it.user!!.uuid == viewModel.userFilter.value }
        mainActivity?.also {
            SelectionDialog(
                it,
                getString(R.string.filter_by_user),
                strings,
                index,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // A position outside values, or an entry with no user, sets the filter to
                        // null.
                        viewModel.setUserFilter(values.getOrNull(position)?.user?.uuid)
                    }
                }).show()
        }
    }
}
