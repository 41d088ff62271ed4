/*
 * Shows a paged list of answers from AnswerListViewModel, with pull-to-refresh and snackbar
 * messages. onCreateView inflates the binding and gives it the view model. onActivityCreated then
 * ties the binding to the view's lifecycle, passes the url argument once, wires refresh and the
 * adapter, and routes errors back to the view model.
 */
package com.alsavo.imperium.head.ui.answer.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alsavo.imperium.head.databinding.FragmentAnswerListBinding
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.base.adapter.AnswerJoinPagerAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The answers of the team, or those behind a statistics link (the url argument).
 */
class AnswerListFragment : HeadFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory: AnswerListViewModelFactory by instance()
    /**
     * Scoped to this fragment, so it outlives a rebuilt view; the factory is fetched from Kodein
     * on first use.
     */
    private val viewModel: AnswerListViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentAnswerListBinding
    /**
     * Lives on the fragment instance, not in saved state, so a new instance starts at false.
     */
    private var argsApplied = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentAnswerListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Applied once: a rebuilt view keeps the view model's state.
        if (!argsApplied) {
            // With no arguments setArgs is never called; a bundle without url passes null.
            arguments?.let { viewModel.setArgs(AnswerListFragmentArgs.fromBundle(it).url) }
            argsApplied = true
        }
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
        viewDataBinding.dataList.adapter = AnswerJoinPagerAdapter(viewModel)
        with(ActivityHelper) {
            content?.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            content?.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2)
        }
        // Null values are skipped; each non-null error goes back to processError.
        viewModel.dataError.observe(viewLifecycleOwner, Observer { it?.let { error -> viewModel.processError(error) } })
    }
}
