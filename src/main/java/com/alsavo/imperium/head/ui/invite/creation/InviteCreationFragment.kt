/*
 * Shows the invite creation form bound to an InviteCreationViewModel, which is built by a
 * Kodein-injected InviteCreationModelFactory. Once the view exists, it sets the binding's
 * lifecycle owner, schedules focus and the keyboard for the email field, wires two snackbar
 * streams from the view model and listens for the close event. The view model raises that close
 * event after a successful save, and the screen then pops itself off the navigation back stack.
 */
package com.alsavo.imperium.head.ui.invite.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentInviteCreationBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

private const val SHOW_KEYBOARD_DELAY = 500L

class InviteCreationFragment : BaseFragment(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val viewModelFactory by instance<InviteCreationModelFactory>()
    /**
     * Created lazily through the injected factory, so kodein must be resolvable by its first
     * access in onCreateView.
     */
    private val viewModel: InviteCreationViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentInviteCreationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentInviteCreationBinding.inflate(inflater, container, false).apply {
            this.viewmodel = viewModel
        }
        return viewDataBinding.getRoot()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the layout's LiveData bindings follow the view lifecycle; it relies on onCreateView
        // having already assigned viewDataBinding.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            content?.setupSnackbar(this@InviteCreationFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@InviteCreationFragment, viewModel.snackbarText2)
        }
        observeCloseEvent()
    }

    private fun observeCloseEvent() {
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().popBackStack()
        })
    }

    private fun setupBaseView() {
        withDelay(SHOW_KEYBOARD_DELAY) {
            view!!.findViewById<EditText>(R.id.email_edit).requestFocus()
            showKeyboard()
        }
    }
}
