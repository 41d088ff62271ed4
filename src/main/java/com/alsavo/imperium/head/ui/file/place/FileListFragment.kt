/*
 * Shows a paged list of exported files backed by FileListViewModel and turns that view model's
 * LiveData events into navigation, filter dialogs or a share chooser. onCreateView inflates the
 * binding and attaches the view model. onActivityCreated then sets the lifecycle owner, builds the
 * adapter and registers observers. The options menu's more item opens a selection dialog whose
 * positions map to the created-at filter, the user filter, file creation or a filter reset. Each
 * filter choice is sent back to the view model, which holds the createdAtFilter and userFilter
 * values the dialogs read to preselect an entry.
 */
package com.alsavo.imperium.head.ui.file.place

import android.content.Intent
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
import com.alsavo.imperium.head.data.local.room.entity.Export
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.alsavo.imperium.head.databinding.FragmentFileListBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.util.ActivityHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class FileListFragment : HeadFragment(), KodeinAware {

    //--kodein
    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein and first needed when viewModel is accessed in onCreateView.
     */
    private val viewModelFactory: FileListViewModelFactory by instance()

    //--data
    private val viewModel by viewModels<FileListViewModel> { viewModelFactory }

    //--views
    private var dataAdapter: FileJoinPagedAdapter? = null
    /**
     * Assigned in onCreateView; every later method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var viewDataBinding: FragmentFileListBinding

    //--------------
    //Init
    //--------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called for
        // this fragment.
        setHasOptionsMenu(true)
        viewDataBinding = FragmentFileListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets binding expressions follow the view model's LiveData only while the fragment's view
        // exists; it is set before the observers are registered.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObservers()
    }

    private fun setupBaseView() = CoroutinesHelper.withCatch2 {
        viewDataBinding.apply {
            // A pull-to-refresh gesture asks the view model to reload the list.
            swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
        }
        setupDataList()
    }

    private fun setupDataList() {
        dataAdapter = FileJoinPagedAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    //--------------
    //Observers
    //--------------

    private fun setupObservers() = CoroutinesHelper.withCatch2 {
        // The snackbars are set up only when content is non-null; otherwise both calls are skipped
        // silently.
        content?.let { with(ActivityHelper) { it.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText) } }
        content?.let { with(ActivityHelper) { it.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2) } }

        observePlacesEvent()
        observeDataError()
        observeOpenUserFilterDialogEvent()
        // Registers these four LiveData against the view lifecycle with an empty callback, so
        // nothing here reacts to their values.
        ActivityHelper.observe(
            arrayListOf(
                viewModel.data,
                viewModel.createdAtFilter,
                viewModel.userFilter,
                viewModel.userJoinList
            ),
            viewLifecycleOwner
        ) {}

        viewModel.openFileCreationEvent.observe(
            viewLifecycleOwner, EventObserver { findNavController().navigate(R.id.action_FileListFragment_toFileCreationFragment) }
        )
    }

    private fun observeOpenUserFilterDialogEvent() {
        viewModel.openUserFilterDialog.observe(
            viewLifecycleOwner, EventObserver(::showUserFilterDialog)
        )
    }

    private fun observeDataError() {
        // Null errors are ignored. A non-null error goes straight back to the view model's
        // processError.
        viewModel.dataError.observe(viewLifecycleOwner, {
            it?.let(viewModel::processError)
        })
    }

    /**
     * The share text is a string resource filled with the link and the whole Export serialized to
     * JSON by Gson, sent as a plain-text ACTION_SEND through a chooser.
     */
    fun share(export: Export, link: String) {
        val shareString = getString(R.string.share_exported_file, link, GsonProvider.gson.toJson(export))

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Exported file")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)
        startActivity(Intent.createChooser(shareIntent, "Exported file"))
    }

    private fun observePlacesEvent() {
        viewModel.openJoinEvent.observe(
            viewLifecycleOwner, EventObserver { placeFileJoin ->
                placeFileJoin.export.file_url?.let { share(placeFileJoin.export, it) }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.setGroupVisible(R.id.group_more, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_more -> {
                showMoreDialog()
                // The item is handled, but returning false reports it as not consumed, so other
                // menu handlers may still process it.
                return false
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showMoreDialog() {
        mainActivity?.let { mainActivity ->
            val title = getString(R.string.more)
            val items = arrayListOf(
                getString(R.string.filter_by_created_at),
                getString(R.string.filter_by_user),
                "Generate file",
                getString(R.string.reset)
            )
            SelectionDialog(
                mainActivity, title, items, null,
                object : OnSelectionDialogListener {
                    override fun onSelect(position: Int, item: String) {
                        // Positions follow the order of the items list above. For example, tapping
                        // "Generate file" gives position 2 and calls openFileCreation.
                        when (position) {
                            0 -> showCreatedAtFilterDialog()
                            1 -> viewModel.openUserFilterDialog()
                            2 -> viewModel.openFileCreation()
                            3 -> viewModel.resetFilter()
                            else -> viewModel.toastFunctionInDevelopment()
                        }
                    }

                }).show()
        }
    }

    private fun showCreatedAtFilterDialog() {
        CoroutinesHelper.withCatch2 {
            val values = PlacesRequestParams.TimeFilter.values()
            val titles = values.map { it.title }
            // This is -1 when the current filter is null or not among the enum values, which the
            // dialog receives as its selected index.
            val selected = values.indexOf(viewModel.createdAtFilter.value)
            mainActivity?.also { mainActivity ->
                SelectionDialog(
                    mainActivity,
                    getString(R.string.filter_by_created_at),
                    titles,
                    selected,
                    object : OnSelectionDialogListener {
                        override fun onSelect(position: Int, item: String) {
                            // getOrNull turns an out-of-range position into null, which is passed
                            // to setCreatedAtFilter.
                            viewModel.setCreatedAtFilter(values.getOrNull(position))
                        }
                    }, true
                ).show()
            }
        }
    }

    private fun showUserFilterDialog(values: List<UserJoin>) {
        CoroutinesHelper.withCatch2 {
            val titles = values.map { it.user.fullName }.toMutableList()
            // This is -1 when no user's uuid matches the current filter, for example while the
            // filter is null.
            val selected = values.indexOfFirst { it.user.uuid == viewModel.userFilter.value }
            mainActivity?.also { mainActivity ->
                SelectionDialog(
                    mainActivity,
                    getString(R.string.filter_by_user),
                    titles,
                    selected,
                    object : OnSelectionDialogListener {
                        override fun onSelect(position: Int, item: String) {
                            // Stores the chosen user's uuid, or null if the position falls outside
                            // values.
                            viewModel.setUserFilter(values.getOrNull(position)?.user?.uuid)
                        }
                    }).show()
            }
        }
    }

}
