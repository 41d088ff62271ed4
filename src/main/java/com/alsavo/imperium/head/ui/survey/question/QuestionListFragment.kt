/*
 * Shows the questions of one survey and sends the user on to create or inspect them. The survey
 * comes from the navigation arguments and is passed to the view model only while it holds no data;
 * the list adapter, the snackbars and all navigation are driven from that view model. Tapping the
 * floating button opens a type picker, and the pick goes to the view model. The view model answers
 * with a create event, which this fragment turns into navigation to the matching creation screen.
 * A detail event opens the question detail screen, and a refresh event makes the view model
 * reload. Observers are tied to the view lifecycle, so they are set up again each time the view is
 * rebuilt.
 */
package com.alsavo.imperium.head.ui.survey.question

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentQuestionListBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.ui.base.OnSelectionDialogListener
import com.alsavo.imperium.head.ui.base.SelectionDialog
import com.alsavo.imperium.head.ui.base.adapter.QuestionJoinAdapter
import com.alsavo.imperium.head.ui.survey.question.checkbox.CheckboxQuestionCreationFragmentArgs
import com.alsavo.imperium.head.ui.survey.question.detail.QuestionDetailFragmentArgs
import com.alsavo.imperium.head.ui.survey.question.radio.RadioQuestionCreationFragmentArgs
import com.alsavo.imperium.head.ui.survey.question.rating.RatingQuestionCreationFragmentArgs
import com.alsavo.imperium.head.util.ActivityHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class QuestionListFragment : BaseFragment(), KodeinAware {

    /**
     * Resolves the dependency container from the surrounding context; the factory below is looked
     * up through it.
     */
    override val kodein: Kodein by kodein()

    private val viewModelFactory: QuestionListModelFactory by instance()
    /**
     * Scoped to the fragment rather than its view, so the loaded survey outlives view rebuilds;
     * this is what the null check in onActivityCreated relies on.
     */
    private val viewModel by viewModels<QuestionListViewModel> { viewModelFactory }

    private lateinit var viewDataBinding: FragmentQuestionListBinding
    /**
     * Replaced with a fresh adapter each time the view is set up.
     */
    private var dataAdapter: QuestionJoinAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager attaches the returned root
        // itself; the viewmodel variable lets layout expressions reach the view model.
        FragmentQuestionListBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
            viewDataBinding = this
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds layout LiveData to the view's lifecycle, so bound values stop updating once the
        // view is destroyed.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        // A view rebuilt from the back stack keeps the survey the view model holds (reloaded after
        // a new question); the arguments would bring back the survey as it was first opened.
        if (viewModel.data.value == null) arguments?.let { loadArgs(it) }
        // Runs after onCreateView has produced the view, which setupBaseView reads; the adapter is
        // set before the observers start.
        setupBaseView()
        setupObservers()
    }


    // Load args for the screen
    private fun loadArgs(args: Bundle) {
        val safeArgs: QuestionListFragmentArgs = QuestionListFragmentArgs.fromBundle(args)
        viewModel.setArgs(safeArgs.surveyJoin)
    }

    // Initialize base view details
    private fun setupBaseView() {
        setupDataList()
        // The view is present here because onCreateView has already returned one.
        val fab: FloatingActionButton = view!!.findViewById(R.id.fab)
        fab.setOnClickListener {
            showQuestionCreationDialog()
        }
    }

    // Setup data list and adapter
    private fun setupDataList() {
        dataAdapter = QuestionJoinAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    // Setup observers for viewModel to react on changes
    private fun setupObservers() {
        // When content is null, neither snackbar channel is wired.
        content?.let {
            with(ActivityHelper) {
                it.setupSnackbar(this@QuestionListFragment.viewLifecycleOwner, viewModel.snackbarText)
            }
        }
        content?.let {
            with(ActivityHelper) {
                it.setupSnackbar2(
                    this@QuestionListFragment.viewLifecycleOwner,
                    viewModel.snackbarText2
                )
            }
        }
        viewModel.openQuestionDetailEvent.observe(viewLifecycleOwner, EventObserver {
            openQuestionDetail(it)
        })
        observeCreateQuestionEvent()
        observeNeedRefreshData()
    }

    private fun observeNeedRefreshData() {
        viewModel.needRefreshData.observe(viewLifecycleOwner, EventObserver {
            viewModel.refreshData()
        })
    }

    private fun observeCreateQuestionEvent() {
        viewModel.createQuestionEvent.observe(viewLifecycleOwner, EventObserver {
            // Only checkbox, radio and rating have creation screens, and each receives just the
            // survey; any other type shows the in-development toast.
            when (it.type) {
                Question.Type.checkbox -> findNavController().navigate(
                    R.id.action_QuestionsFragment_to_CheckboxQuestionCreationFragment,
                    CheckboxQuestionCreationFragmentArgs(it.surveyJoin).toBundle()
                )
                Question.Type.radio -> findNavController().navigate(
                    R.id.action_QuestionsFragment_to_RadioQuestionCreationFragment,
                    RadioQuestionCreationFragmentArgs(it.surveyJoin).toBundle()
                )
                Question.Type.rating -> findNavController().navigate(
                    R.id.action_QuestionsFragment_to_RatingQuestionCreationFragment,
                    RatingQuestionCreationFragmentArgs(it.surveyJoin).toBundle()
                )
                else -> {
                    viewModel.toastFunctionInDevelopment()
                }
            }
        })
    }

    private fun showQuestionCreationDialog() {
        // The order of this list must match the positions in onSelect below. For example, picking
        // the third entry (index 2, rating) calls createQuestion(Question.Type.rating). Text,
        // integer, float, date/time and range, at indexes 3 to 7, all fall back to the toast.
        val selectionList: MutableList<String> = ArrayList()
        selectionList.add(getString(R.string.type_checkbox))
        selectionList.add(getString(R.string.type_radio))
        selectionList.add(getString(R.string.type_rating))
        selectionList.add(getString(R.string.type_text))
        selectionList.add(getString(R.string.type_integer))
        selectionList.add(getString(R.string.type_float))
        selectionList.add(getString(R.string.type_date_time))
        selectionList.add(getString(R.string.type_range))

        SelectionDialog(
            activity as Activity,
            getString(R.string.select_question_type),
            selectionList,
            null,
            object : OnSelectionDialogListener {
                override fun onSelect(position: Int, item: String) {
                    when (position) {
                        0 -> viewModel.createQuestion(Question.Type.checkbox)
                        1 -> viewModel.createQuestion(Question.Type.radio)
                        2 -> viewModel.createQuestion(Question.Type.rating)
                        else -> viewModel.toastFunctionInDevelopment()
                    }
                }

            }
        ).show()
    }

    // Open question details
    private fun openQuestionDetail(question: QuestionJoin) {
        // Passes the whole QuestionJoin, so the detail screen has no lookup to do.
        findNavController().navigate(
            R.id.action_QuestionsFragment_to_QuestionDetailFragment,
            QuestionDetailFragmentArgs(question).toBundle()
        )
    }
}
