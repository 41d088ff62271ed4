/*
 * Hosts the survey creation form, binding its layout to a SurveyCreationViewModel that is built by
 * a factory resolved through Kodein. onCreateView inflates the binding and stores it.
 * onActivityCreated, which runs later, relies on that binding to attach the view lifecycle owner,
 * then focuses the title field and starts observers. The observers show the view model's snackbar
 * messages and pop the navigation back stack when the view model emits its close event.
 */
package com.alsavo.imperium.head.ui.survey.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentSurveyCreationBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SurveyCreationFragment : BaseFragment(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: SurveyCreationModelFactory by instance()

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var viewDataBinding: FragmentSurveyCreationBinding

    /**
     * The factory is only resolved on first access of viewModel, which happens inside
     * onCreateView.
     */
    private val viewModel: SurveyCreationViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSurveyCreationBinding
        .inflate(inflater, container, false)
        .apply { viewmodel = viewModel }
        .also { viewDataBinding = it }
        .root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            // When content is null, neither snackbar is wired up.
            content?.setupSnackbar(this@SurveyCreationFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@SurveyCreationFragment, viewModel.snackbarText2)
        }
        observeCloseEvent()
    }

    private fun observeCloseEvent() {
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                findNavController().popBackStack()
            }
        )
    }

    private fun setupBaseView() {
        // The delay is SHOW_KEYBOARD_DELAY, after which the title field gets focus and the
        // keyboard is requested.
        withDelay(SHOW_KEYBOARD_DELAY) {
            requireView().findViewById<EditText>(R.id.title_edit).requestFocus()
            showKeyboard()
        }
    }
}
