/*
 * Shows a paged list of invites bound to InviteListViewModel, with swipe-to-refresh and a floating
 * button that leads to the invite creation screen. The view model is built by the factory that
 * Kodein supplies. The binding is inflated in onCreateView and must exist before onActivityCreated
 * wires the listeners, the adapter and the observers to the view lifecycle. The observed events
 * either navigate, trigger a reload, or hand load errors back to the view model.
 */
package com.alsavo.imperium.head.ui.invite.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.databinding.FragmentInviteListBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.ui.base.adapter.InviteJoinPagedListAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class InviteListFragment : BaseFragment(), KodeinAware {

    override val kodein by closestKodein()


    private val viewModelFactory: InviteListModelFactory by instance()
    /**
     * viewModels builds the model lazily through the injected factory, so kodein must be
     * resolvable on first access.
     */
    private val viewModel: InviteListViewModel by viewModels { viewModelFactory }

    private lateinit var viewDataBinding: FragmentInviteListBinding

    private var dataAdapter: InviteJoinPagedListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentInviteListBinding.inflate(inflater, container, false).apply {
            // Lets layout expressions read the view model's LiveData.
            viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound LiveData only updates with a lifecycle owner. The view's owner stops updates once
        // the view is destroyed, even if the fragment survives.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        setupBaseView()
        setupObservers()
    }

    private fun setupBaseView() {
        with(viewDataBinding) {
            swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
            fab.setOnClickListener {
                viewModel.createInvite()
            }
        }
        setupDataList()
    }

    private fun setupDataList() {
        // The view model is passed as the adapter's listener, so item callbacks reach onCardClick.
        dataAdapter = InviteJoinPagedListAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    private fun setupObservers() {
        with(ActivityHelper) {
            // If ActivityHelper.content is null, no snackbars are attached for this screen.
            content?.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            content?.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)
        }
        observeCreateInviteEvent()
        observeNeedRefreshEvent()
        observeDataError()
    }

    private fun observeDataError() {
        viewModel.dataError.observe(viewLifecycleOwner, Observer<Result1.Error> {
            // Null emissions are ignored. Each error is returned to the view model to process.
            it?.let { viewModel.processError(it) }
        })
    }

    private fun observeCreateInviteEvent() {
        viewModel.createInviteEvent.observe(viewLifecycleOwner, EventObserver {
            // Uses the same action id that InviteListFragmentDirections wraps.
            findNavController().navigate(R.id.action_InviteListFragment_to_InviteCreationFragment)
        })
    }

    private fun observeNeedRefreshEvent() {
        // needRefreshEvent is the main repository's inviteListNeedRefresh, so anything posting
        // there makes this list reload.
        viewModel.needRefreshEvent.observe(viewLifecycleOwner, EventObserver { viewModel.refreshData() })

    }
}
