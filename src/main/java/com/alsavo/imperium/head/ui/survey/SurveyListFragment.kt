/*
 * Shows the survey list screen: it inflates the layout, gives it the view model, and connects
 * swipe-to-refresh, the add button and row taps to that view model. View model events are observed
 * on the view lifecycle and lead to snackbars, error handling, refreshes or navigation.
 * onCreateView must run before onActivityCreated, because the binding it creates is used there.
 */
package com.alsavo.imperium.head.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentSurveyListBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.ui.survey.question.QuestionListFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SurveyListFragment : BaseFragment(), KodeinAware {

    private lateinit var viewDataBinding: FragmentSurveyListBinding
    private var dataAdapter: SurveyJoinAdapter? = null

    override val kodein by kodein()
    private val viewModelFactory: SurveyListModelFactory by instance()
    /**
     * Created lazily on first access using the Kodein-supplied factory, so kodein must resolve
     * before onCreateView reads it.
     */
    private val viewModel: SurveyListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout's variable is set so its expressions can read view model state.
        viewDataBinding = FragmentSurveyListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With the view lifecycle as owner, LiveData used in the layout updates while the view
        // exists and stops when the view is destroyed.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner;
        setupBaseView()
        setupObservers()
    }

    private fun setupBaseView() {
        viewDataBinding.swipeRefreshLayout2.setOnRefreshListener { viewModel.refreshData() }
        viewDataBinding.fab.apply {
            setOnClickListener { viewModel.createSurvey() }
        }

        setupDataList()
    }

    private fun setupDataList() {
        // The view model is passed as the adapter listener, so a row tap calls its onItemSelected.
        dataAdapter = SurveyJoinAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    private fun setupObservers() {
        // Both snackbar sources are attached only when content is non-null, and they are tied to
        // the view lifecycle.
        content?.let { with(ActivityHelper) { it.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText) } }
        content?.let { with(ActivityHelper) { it.setupSnackbar2(viewLifecycleOwner, viewModel.snackbarText2) } }
        observeOpenSurveyDetailEvent()
        observeCreateSurveyEvent()
        observeDataError()
        observeNeedRefreshData()
    }


    private fun observeDataError() {
        // Null errors are ignored, and each non-null error goes back to the view model's
        // processError.
        viewModel.dataError.observe(viewLifecycleOwner, Observer {
            it?.run { viewModel.processError(this) }
        })
    }

    private fun observeOpenSurveyDetailEvent() {
        viewModel.openSurveyDetailEvent.observe(viewLifecycleOwner, EventObserver {
            openSurveyDetail(it)
        })
    }

    private fun observeCreateSurveyEvent() {
        viewModel.createSurveyEvent.observe(viewLifecycleOwner, EventObserver {
            // Adding a survey opens the edit screen without any arguments.
            findNavController().navigate(R.id.action_SurveysFragment_to_SurveyEditFragment)
        })
    }

    private fun observeNeedRefreshData() {
        // This request ends in the same refreshData call as a swipe-to-refresh.
        viewModel.needRefreshData.observe(viewLifecycleOwner, EventObserver {
            viewModel.refreshData()
        })
    }

    /**
     * The SurveyJoin travels to the questions screen as a Bundle built by
     * QuestionListFragmentArgs.
     */
    private fun openSurveyDetail(surveyJoin: SurveyJoin) {
        findNavController().navigate(
            R.id.action_SurveyFragment_to_QuestionsFragment,
            QuestionListFragmentArgs(surveyJoin).toBundle()
        )
    }
}
