/*
 * Shows the form for creating a rating question and connects it to a
 * RatingQuestionCreationViewModel built by a factory that Kodein injects. onCreateView inflates
 * the data binding and attaches the view model. onActivityCreated then ties the binding to the
 * view lifecycle and passes the navigation argument's survey join to the view model. It also
 * schedules the title field to take focus and subscribes to the snackbar and close events, and a
 * close event pops this fragment off the navigation back stack.
 */
package com.alsavo.imperium.head.ui.survey.question.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentQuestionCreationRatingBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class RatingQuestionCreationFragment : BaseFragment(), KodeinAware {


    override val kodein by kodein()
    private val viewModelFactory by instance<RatingQuestionCreationModelFactory>()

    private lateinit var viewDataBinding: FragmentQuestionCreationRatingBinding
    /**
     * The factory resolved from kodein builds the view model lazily, the first time viewModel is
     * read, here in onCreateView.
     */
    private val viewModel: RatingQuestionCreationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = FragmentQuestionCreationRatingBinding.inflate(inflater, container, false).apply {
            this.viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Using the view lifecycle rather than the fragment's means binding observers stop when
        // the view is destroyed, even if the fragment stays on the back stack.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        // Without arguments setArgs is never called, so the view model gets no survey join.
        arguments?.let { it -> loadArgs(it) }
        setupBaseView()
        setupObserves()
    }

    private fun loadArgs(bundle: Bundle) {
        val args = RatingQuestionCreationFragmentArgs.fromBundle(bundle)
        viewModel.setArgs(args.surveyJoin)
    }


    private fun setupObserves() {
        // Snackbars are wired only when content is non-null; otherwise the messages from both
        // sources are never shown.
        content?.let { ActivityHelper.setupSnackbar(it, this, viewModel.snackbarText) }
        content?.let { ActivityHelper.setupSnackbar2(it, this, viewModel.snackbarText2) }
        observeCloseEvent()
    }

    private fun observeCloseEvent() {
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }

    private fun setupBaseView() {
        // Focus the title field and show the keyboard after a short delay
        withDelay(SHOW_KEYBOARD_DELAY) {
            view!!.findViewById<EditText>(R.id.title_edit).requestFocus()
            showKeyboard()
        }
    }
}
