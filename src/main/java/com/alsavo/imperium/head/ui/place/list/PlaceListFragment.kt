/*
 * Shows a paged, swipe-refreshable list of places from PlaceListViewModel and turns toolbar
 * actions into search, sort and filter choices sent back to that view model. The view model emits
 * events that the fragment observes to open the place detail screen or the user and label filter
 * dialogs, so control goes out through dialogs and comes back through view model setters.
 * onCreateView must run first to create the binding, and onActivityCreated then sets its lifecycle
 * owner, applies the navigation URL once and registers observers. The options menu is shown or
 * hidden by observing the view model's menu visibility.
 */
package com.alsavo.imperium.head.ui.place.list

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.databinding.FragmentPlacesBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.LabelSelectionDialog
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.adapter.PlaceJoinPagerAdapter
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class PlaceListFragment : HeadFragment(), KodeinAware {

    /**
     * The kodein container is looked up from the closest enclosing context, and the factory below
     * is resolved from it when the view model is first requested.
     */
    override val kodein by closestKodein()
    private val viewModelFactory by instance<PlaceListViewModelFactory>()

    /**
     * Scoped to the fragment rather than its view, so the same view model and its filters survive
     * view recreation.
     */
    internal val viewModel by viewModels<PlaceListViewModel> { viewModelFactory }

    /**
     * Assigned in onCreateView; every setup method reads it, so none may run before that.
     */
    private lateinit var viewDataBinding: FragmentPlacesBinding
    /**
     * Kept on the fragment instance, not the view, so it stays true while a new view is created
     * for the same fragment.
     */
    private var argsApplied = false

    /**
     * Replaced by setupDataList on each view creation so the adapter belongs to the current list
     * view.
     */
    private var dataPagerAdapter: PlaceJoinPagerAdapter? = null

    /**
     * Held so the next onCreateOptionsMenu can detach it before observing with the new menu.
     */
    private var optionsMenuObserver: Observer<Int>? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        viewDataBinding = FragmentPlacesBinding.inflate(inflater, container, false).apply {
            // Gives the layout's binding expressions the view model to read.
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the view lifecycle so layout bindings stop updating once the view is destroyed,
        // even if the fragment lives on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // load comes before the observer setup, so the URL reaches the view model before this
        // fragment observes any of its LiveData.
        load()
        setupBaseView()
        setupObserves()
        // Marking the arguments applied means a recreated view, such as on returning from the
        // detail screen, does not apply the URL to the view model again.
        argsApplied = true
    }

    private fun load() {
        // On the first view creation argsApplied is false and the URL is passed on; on later ones
        // it is skipped, and with no arguments bundle nothing happens.
        if (!argsApplied) arguments?.let { loadArgs(it) }
    }

    private fun loadArgs(bundle: Bundle) {
        val args = PlaceListFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.url)
    }

    private fun setupBaseView() {
        CoroutinesHelper.withCatch2 {
            // A pull-to-refresh gesture calls the same refreshData that needRefreshData events
            // call.
            viewDataBinding.swipeRefreshLayout2.setOnRefreshListener {
                viewModel.refreshData()
            }

            setupDataList()
        }
    }

    private fun setupObserves() {
        CoroutinesHelper.withCatch2 {
            // Each snackbar helper is wired only when content is not null.
            content?.let { ActivityHelper.setupSnackbar(it, viewLifecycleOwner, viewModel.snackbarText) }
            content?.let { ActivityHelper.setupSnackbar2(it, viewLifecycleOwner, viewModel.snackbarText2) }

            observeOpenDataDetailEvent()
            observeDataError()
            observeNeedRefreshData()

            observeOpenUserFilterDialogEvent()
            observeOpenLabelFilterDialogEvent()

            // These sources are gathered and handed to ActivityHelper.observe for the view
            // lifecycle.
            val liveDataList: ArrayList<LiveData<*>> = arrayListOf(
                    viewModel.data,
                    viewModel.sort,
                    viewModel.createdAtFilter,
                    viewModel.visitedAtFilter,
                    viewModel.userFilter,
                    viewModel.labelFilter,
                    viewModel.userJoinList
            )

            // The callback does nothing with the values itself.
            ActivityHelper.observe(liveDataList, viewLifecycleOwner) {

            }
        }
    }

    private fun observeOpenLabelFilterDialogEvent() {
        // The event's list of labels becomes the choices of the label dialog.
        viewModel.openLabelFilterDialog.observe(viewLifecycleOwner, EventObserver {
            showLabelFilterDialog(it)
        })
    }

    private fun observeOpenUserFilterDialogEvent() {
        // The event's list of users becomes the choices of the user dialog.
        viewModel.openUserFilterDialog.observe(viewLifecycleOwner, EventObserver {
            showUserFilterDialog(it)
        })
    }

    private fun observeOpenDataDetailEvent() {
        viewModel.openDataDetailEvent.observe(viewLifecycleOwner, EventObserver {
            // The event's value is packed as the detail screen's argument for this navigation
            // action.
            findNavController().navigate(
                    R.id.action_PlaceListFragment_to_PlaceDetailFragment,
                    PlaceDetailFragmentArgs(it).toBundle()
            )
        })
    }

    private fun observeDataError() {
        // A null error value is ignored; others go back to the view model for handling.
        viewModel.dataError.observe(viewLifecycleOwner, Observer {
            it?.let { viewModel.processError(it) }
        })
    }

    private fun observeNeedRefreshData() {
        // A refresh request from the view model goes through the same refreshData as the swipe
        // gesture.
        viewModel.needRefreshData.observe(viewLifecycleOwner, EventObserver {
            viewModel.refreshData()
        })
    }

    internal fun setupDataList() {
        dataPagerAdapter = PlaceJoinPagerAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataPagerAdapter
    }

    private fun setupSearchView(menu: Menu) {
        // If there is no activity or search service, or the menu has no SearchView, search is
        // simply not set up.
        val searchManager = activity?.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
        searchManager?.let { sm ->
            menu.findItem(R.id.action_search)?.let {
                (it.actionView as? SearchView)?.let { sv ->
                    sv.setSearchableInfo(sm.getSearchableInfo(activity?.componentName))
                    // Lets the expanded search field take the full toolbar width.
                    sv.maxWidth = Integer.MAX_VALUE
                    sv.queryHint = getString(R.string.sv_hint_search)
                    sv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                        // Returning false lets the SearchView keep its default submit handling
                        // after the title filter is set.
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            viewModel.setFilterByTitle(query)
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            // only a cleared query is applied while typing
                            if (newText.isNullOrEmpty())
                                // Passes the empty or null text so the title filter is cleared.
                                viewModel.setFilterByTitle(newText)
                            return false
                        }
                    })
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removing the previous observer keeps repeated menu creation from piling up observers
        // that each hold an older Menu.
        optionsMenuObserver?.let { viewModel.optionsMenuVisibility.removeObserver(it) }
        viewModel.optionsMenuVisibility.observe(viewLifecycleOwner, Observer<Int> {
            // Any value other than View.VISIBLE, such as GONE or INVISIBLE, hides both menu
            // groups.
            if (it != View.VISIBLE)
                menu.apply {
                    setGroupVisible(R.id.group_places, false)
                    setGroupVisible(R.id.group_more, false)
                }
            else
                menu.apply {
                    setGroupVisible(R.id.group_places, true)
                    setGroupVisible(R.id.group_more, true)
                    // The search view is set up again each time the menu becomes visible,
                    // replacing its query listener.
                    setupSearchView(this)
                }
        }.also { optionsMenuObserver = it })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // Opens the combined sort and filter dialog instead of acting directly.
            R.id.action_more -> {
                showMoreDialog()
                false
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showMoreDialog() {
        mainActivity?.let {
            val title = getString(R.string.more)
            val items = arrayListOf(
                    getString(R.string.sorting),
                    getString(R.string.filter_by_created_at),
                    getString(R.string.filter_by_visited_at),
                    getString(R.string.filter_by_user),
                    getString(R.string.filter_by_label),
                    getString(R.string.reset)
            )

            val listener = object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    // Positions follow the order of the items list above, so reordering one means
                    // reordering the other; with six items the else branch is not reached by a
                    // listed item.
                    when (position) {
                        0 -> showSortingDialog()
                        1 -> showCreatedAtFilterDialog()
                        2 -> showVisitedAtFilterDialog()
                        3 -> viewModel.openUserFilterDialog()
                        4 -> viewModel.openLabelFilterDialog()
                        5 -> viewModel.resetFilter()
                        else -> viewModel.toastFunctionInDevelopment()
                    }
                }
            }

            SelectionDialog(
                    it,
                    title, items, null,
                    listener
            ).show()
        }
    }

    private fun showSortingDialog() {
        CoroutinesHelper.withCatch2 {
            // Titles and positions come from the same array, so a picked position indexes straight
            // back into types.
            val types = PlacesRequestParams.Sort.values()
            val titles = types.map { it.title }
            // indexOf gives -1 when the current sort is null or not in the array.
            val start = types.indexOf(viewModel.sort.value)

            mainActivity?.let {
                val title = getString(R.string.sorting)
                val listener = object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // getOrNull turns an out-of-range position into null, which is passed to
                        // setSort as is.
                        viewModel.setSort(types.getOrNull(position))
                    }
                }

                SelectionDialog(
                        it,
                        title, titles, start,
                        listener
                ).show()
            }
        }
    }

    private fun showCreatedAtFilterDialog() {
        CoroutinesHelper.withCatch2 {
            val types = PlacesRequestParams.TimeFilter.values()
            val titles = types.map { it.title }
            // Works like the sorting dialog, with -1 as the start when no created-at filter
            // matches.
            val start = types.indexOf(viewModel.createdAtFilter.value)

            mainActivity?.let {
                val title = getString(R.string.filter_by_created_at)
                val listener = object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        viewModel.setCreatedAtFilter(types.getOrNull(position))
                    }
                }

                SelectionDialog(
                        it,
                        title, titles, start,
                        listener
                ).show()
            }
        }
    }

    private fun showVisitedAtFilterDialog() {
        CoroutinesHelper.withCatch2 {
            val types = PlacesRequestParams.TimeFilter.values()
            val titles = types.map { it.title }
            // Uses the same TimeFilter values as the created-at dialog but reads and writes the
            // visited-at filter.
            val start = types.indexOf(viewModel.visitedAtFilter.value)

            mainActivity?.let {
                val title = getString(R.string.filter_by_visited_at)
                val listener = object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        viewModel.setVisitedAtFilter(types.getOrNull(position))
                    }
                }

                SelectionDialog(
                        it,
                        title, titles, start,
                        listener
                ).show()
            }
        }
    }

    private fun showUserFilterDialog(values: List<UserJoin>) {
        CoroutinesHelper.withCatch2 {
            // Titles keep the order of values, so a selected position maps back to the same user.
            val titles = values.map { it.user.fullName }.toMutableList()
            // Matched by uuid; gives -1 when no user has the current filter's uuid, for example
            // when no user filter is set.
            val start = values.indexOfFirst { it.user.uuid == viewModel.userFilter.value }
            mainActivity?.let {
                val title = getString(R.string.filter_by_user)
                val listener = object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // An out-of-range position gives a null uuid, which is passed to
                        // setUserFilter.
                        viewModel.setUserFilter(values.getOrNull(position)?.user?.uuid)
                    }
                }

                SelectionDialog(
                        it,
                        title, titles, start,
                        listener
                ).show()
            }
        }
    }

    private fun showLabelFilterDialog(items: List<LabelJoin>) {
        CoroutinesHelper.withCatch2 {
            mainActivity?.let {
                val title = getString(R.string.filter_by_label)
                // The current label filter is handed to the dialog as its starting choice.
                val start = viewModel.labelFilter.value
                val listener = object : LabelSelectionDialog.OnLabelSelectionDialogListener {
                    override fun onSelect(position: Int, item: LabelJoin) {
                        // The chosen label itself is used and its position is ignored.
                        viewModel.setLabelFilter(item)
                    }

                    // Closing the dialog without a choice leaves the label filter unchanged.
                    override fun onDismiss() {

                    }
                }

                LabelSelectionDialog(
                        it,
                        title, items, start,
                        listener
                ).show()
            }
        }
    }

}
