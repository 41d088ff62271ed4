/*
 * Shows the team creation form bound to TeamCreationViewModel. Once the activity is created, it
 * ties the binding to the view lifecycle and, after a delay, focuses the title field and opens the
 * keyboard. It also shows the view model's snackbar texts and pops back to the previous screen on
 * each close event.
 */
package com.alsavo.imperium.head.ui.team.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentTeamCreationBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Milliseconds withDelay waits before focusing the title field and showing the keyboard.
 */
private const val SHOW_KEYBOARD_DELAY = 500L

class TeamCreationFragment : BaseFragment(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val viewModelFactory by instance<TeamCreationModelFactory>()
    private val viewModel: TeamCreationViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentTeamCreationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentTeamCreationBinding.inflate(inflater, container, false).apply {
            this.viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            // Passes the fragment itself as owner, unlike the view lifecycle used for the binding.
            content?.setupSnackbar(this@TeamCreationFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@TeamCreationFragment, viewModel.snackbarText2)
        }
        // Observed with the view's lifecycle, so the handler stops when the view is destroyed.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }

    private fun setupBaseView() {
        withDelay(SHOW_KEYBOARD_DELAY) {
            // Focus is set before showKeyboard is called.
            requireView().findViewById<EditText>(R.id.title_edit).requestFocus()
            showKeyboard()
        }
    }
}
