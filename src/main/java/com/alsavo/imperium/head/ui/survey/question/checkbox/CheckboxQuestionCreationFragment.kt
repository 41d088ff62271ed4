/*
 * Screen for creating a checkbox question that binds its layout to
 * CheckboxQuestionCreationViewModel and passes in the survey from the navigation arguments. It
 * also wires up the answer list, the snackbars and close navigation. Setup runs in
 * onActivityCreated in a fixed order: the binding gets the view lifecycle owner, the arguments
 * reach the view model, and then views and observers are set up. A close event pops this screen
 * off the back stack.
 */
package com.alsavo.imperium.head.ui.survey.question.checkbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationCheckboxBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.ui.base.adapter.AvailableAnswerCreationAdapter
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CheckboxQuestionCreationFragment : BaseFragment(), KodeinAware {
    override val kodein by kodein()

    private val viewModelFactory by instance<CheckboxQuestionCreationModelFactory>()
    /**
     * Created through the factory provided by Kodein and scoped to this fragment.
     */
    private val viewModel: CheckboxQuestionCreationViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var viewDataBinding: FragmentQuestionCreationCheckboxBinding

    private lateinit var availableAnswerCreationAdapter: AvailableAnswerCreationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentQuestionCreationCheckboxBinding.inflate(inflater, container, false).apply {
            this.viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the LiveData expressions in the layout update while the view lifecycle is active.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // Without arguments, setArgs is never called and the view model gets no survey.
        arguments?.let { loadArgs(it) }

        setupBaseView()
        setupObserves()
    }

    private fun loadArgs(bundle: Bundle) {
        val safeArgs = CheckboxQuestionCreationFragmentArgs.fromBundle(bundle)

        viewModel.setArgs(safeArgs.surveyJoin)
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            // Both snackbars are set up only when ActivityHelper.content is non-null.
            content?.setupSnackbar(this@CheckboxQuestionCreationFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@CheckboxQuestionCreationFragment, viewModel.snackbarText2)
        }

        observeCloseEvent()
        observeAnswersNumber()
    }

    private fun observeAnswersNumber() {
        viewModel.answersNumber.observe(viewLifecycleOwner) {
            // refreshAnswers runs only when answersNumber holds a new count, so a recreated view
            // keeps the typed answers.
            if (null != it && it != viewModel.answers.value?.size)
                viewModel.refreshAnswers(it)
        }
    }

    private fun observeCloseEvent() {
        // Popping the back stack returns to the previous destination.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }

    private fun setupBaseView() {
        // The title field is focused and the keyboard shown 500 ms after setup rather than at
        // once.
        withDelay(SHOW_KEYBOARD_DELAY) {
            requireView().findViewById<EditText>(R.id.title_edit).requestFocus()
            showKeyboard()
        }

        setupAnswersList()
    }

    private fun setupAnswersList() {
        // The adapter is built on the view model itself rather than on a list of answers.
        availableAnswerCreationAdapter = AvailableAnswerCreationAdapter(viewModel)

        requireView().findViewById<RecyclerView>(R.id.answers_list).adapter = availableAnswerCreationAdapter
    }
}

/**
 * Delay in milliseconds before the title field takes focus and the keyboard opens.
 */
private const val SHOW_KEYBOARD_DELAY = 500L
