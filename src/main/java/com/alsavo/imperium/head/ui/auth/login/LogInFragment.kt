/*
 * Inflates the log-in layout, binds it to a LogInViewModel built by a Kodein-supplied factory, and
 * wires snackbars, input validation and navigation once the activity exists. The view model's
 * events drive navigation to the home or register screen, and edits to the login and password
 * fields feed back into the view model's validate call.
 */
package com.alsavo.imperium.head.ui.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentLogInBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LogInFragment : BaseFragment(), KodeinAware {
    override val kodein by kodein()

    private val viewModelFactory: LogInViewModelFactory by instance()
    /**
     * The factory is resolved lazily on first access, so it is only needed once the view model is
     * first used.
     */
    private val viewModel: LogInViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentLogInBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before onActivityCreated runs, which depends on this lateinit
        // being set.
        viewDataBinding = FragmentLogInBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner the data-bound LiveData values would not refresh the layout.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }


    private fun setupBaseView() {


    }

    private fun setupObserves() {
        // Both snackbar hookups are skipped when content is null.
        content?.let { ActivityHelper.setupSnackbar(it, this, viewModel.snackbarText) }
        content?.let { ActivityHelper.setupSnackbar2(it, this, viewModel.snackbarText2) }
        observeValidation()

        // Navigation uses raw action ids here, the same ids LogInFragmentDirections wraps.
        viewModel.openMainScreenEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_LogInFragment_to_HomeFragment)

        })
        viewModel.openRegisterEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_LogInFragment_to_RegisterFragment)
        })
    }




    private fun observeValidation() {
        // Both input fields go to ActivityHelper.observe together with the view lifecycle, and
        // validate is its callback.
        ActivityHelper.observe(
            arrayListOf(viewModel.login, viewModel.password),
            viewLifecycleOwner
        ) {
            viewModel.validate()
        }
    }


}
