/*
 * Hosts the screen for creating a radio question, with its layout bound to a view model that a
 * Kodein-supplied factory creates. When the activity is ready, the survey from the arguments goes
 * to the view model, the title field gets focus and the keyboard after a delay, and the answers
 * list gets its adapter. Observers then show snackbars, pass answer count changes back to the view
 * model, and pop this screen when the view model signals a close.
 */
package com.alsavo.imperium.head.ui.survey.question.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationRadioBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.ui.base.adapter.AvailableAnswerCreationAdapter
import com.alsavo.imperium.head.util.ActivityHelper.setupSnackbar
import com.alsavo.imperium.head.util.ActivityHelper.setupSnackbar2
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Milliseconds to wait before focusing the title field and showing the keyboard.
 */
private val SHOW_KEYBOARD_DELAY = 500L

class RadioQuestionCreationFragment : BaseFragment(), KodeinAware {

    override val kodein by kodein()
    private val viewModelFactory: RadioQuestionCreationModelFactory by instance()
    /**
     * Scoped to this fragment; the factory is resolved from Kodein only when the view model is
     * first read, which happens in onCreateView.
     */
    private val viewModel: RadioQuestionCreationViewModel by viewModels {
        viewModelFactory
    }
    private lateinit var viewDataBinding: FragmentQuestionCreationRadioBinding
    private lateinit var availableAnswerCreationAdapter: AvailableAnswerCreationAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewDataBinding = FragmentQuestionCreationRadioBinding.inflate(inflater, container, false)
            .apply {
                viewmodel = viewModel
            }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the binding would not observe the view model's LiveData, so
        // the layout would not update.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // With no arguments bundle the view model is given no survey at all.
        arguments?.let { loadArgs(it) }
        setupBaseView()
        setupObserves()
    }

    private fun loadArgs(bundle: Bundle) {
        val args = RadioQuestionCreationFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.surveyJoin)
    }

    private fun setupObserves() {
        content?.setupSnackbar(this, viewModel.snackbarText)
        content?.setupSnackbar2(this, viewModel.snackbarText2)
        observeCloseEvent()
        observeAnswersNumber()
    }

    private fun observeAnswersNumber() {
        // Every new answer count makes the view model rebuild its answer list; null counts and the
        // count the list already has, as when the view is recreated, are skipped.
        viewModel.answersNumber.observe(viewLifecycleOwner, Observer {
            if (it != null && it != viewModel.answers.value?.size)
                viewModel.refreshAnswers(it)
        })
    }

    private fun observeCloseEvent() {
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }

    private fun setupBaseView() {
        withDelay(SHOW_KEYBOARD_DELAY) {
            // Runs only after the delay, reading the fragment's view at that moment; view!!
            // requires it to still be non-null then.
            view!!.findViewById<EditText>(R.id.title_edit).requestFocus()
            showKeyboard()
        }
        setupAnswersList()
    }

    private fun setupAnswersList() {
        // The adapter receives the view model itself rather than a list, so this fragment never
        // passes answers to it.
        availableAnswerCreationAdapter = AvailableAnswerCreationAdapter(viewModel)
        view!!.findViewById<RecyclerView>(R.id.answers_list).adapter = availableAnswerCreationAdapter
    }
}
