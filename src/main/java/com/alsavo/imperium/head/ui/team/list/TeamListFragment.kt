/*
 * Shows the team list screen. It inflates a data-bound layout tied to TeamListViewModel and
 * connects swipe-to-refresh and the add button to the view model. It also turns the view model's
 * one-off events into navigation or reloads. The binding is created in onCreateView, and all other
 * setup runs in onActivityCreated, which depends on that binding already existing. Every observer
 * uses viewLifecycleOwner, so each one stops when the view is destroyed.
 */
package com.alsavo.imperium.head.ui.team.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentTeamListBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.TeamJoinPagedAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class TeamListFragment : HeadFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: TeamListViewModelFactory by instance()
    /**
     * The view model is built by the factory resolved from the nearest Kodein container, so kodein
     * must resolve before viewModel is first read.
     */
    private val viewModel: TeamListViewModel by viewModels { viewModelFactory }
    private var dataAdapter: TeamJoinPagedAdapter? = null

    private lateinit var viewDataBinding: FragmentTeamListBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentTeamListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.run {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the view; it is set before any observer is registered.
            lifecycleOwner = viewLifecycleOwner
        }
        setupBaseView()
        setupObserves()
    }

    private fun setupBaseView() {
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener {
            // A pull to refresh and a needRefreshEvent both end up calling refreshData.
            viewModel.refreshData()
        }
        viewDataBinding.fab.setOnClickListener { viewModel.createTeam() }
        setupDataList()
    }

    private fun setupDataList() {
        // The adapter is given the view model rather than a list of items.
        dataAdapter = TeamJoinPagedAdapter(viewModel)
        viewDataBinding.data.adapter = dataAdapter
    }

    private fun setupObserves() {
        // Each snackbar source is wired only when content is non-null; when content is null, that
        // snackbar is not set up.
        content?.let {
            with(ActivityHelper) {
                it.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            }
        }
        content?.let {
            with(ActivityHelper) {
                it.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)
            }
        }
        observeOpenMainScreenEvent()
        observeCreateTeamEvent()
        observeNeedRefreshEvent()
        observeDataError()
    }

    private fun observeDataError() {
        viewModel.dataError.observe(viewLifecycleOwner, Observer {
            // Null errors are ignored; any other value is passed back to the view model's
            // processError.
            it?.let { viewModel.processError(it) }
        })
    }

    fun observeOpenMainScreenEvent() {
        viewModel.openHomeScreenEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_TeamListFragment_to_HomeFragment)
        })
    }

    private fun observeCreateTeamEvent() {
        viewModel.createTeamEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_TeamListFragment_to_TeamCreationFragment)
        })
    }

    private fun observeNeedRefreshEvent() {
        viewModel.needRefreshEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.refreshData()
        })
    }
}
