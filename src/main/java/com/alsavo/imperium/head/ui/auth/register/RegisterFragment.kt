/*
 * Runs the registration screen and binds its layout to RegisterViewModel, whose factory Kodein
 * supplies through closestKodein. onCreateView inflates the binding and hands it the view model.
 * onActivityCreated then sets the lifecycle owner, wires the button, snackbars and input
 * observers, so it needs the binding to exist already. Input changes flow into validate, the
 * button calls register, and the view model's open-home event drives navigation to the home
 * screen.
 */
package com.alsavo.imperium.head.ui.auth.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentRegisterBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class RegisterFragment : BaseFragment(), KodeinAware {
    override val kodein by closestKodein()
    private val viewModelFactory: RegisterViewModelFactory by instance()
    /**
     * viewModels creates the view model lazily on first access, using the injected factory, and
     * scopes it to this fragment.
     */
    private val viewModel: RegisterViewModel by viewModels { viewModelFactory }

    private lateinit var viewDataBinding: FragmentRegisterBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentRegisterBinding.inflate(inflater, container, false).apply {
            viewmodel = this@RegisterFragment.viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding-driven LiveData updates follow the view's lifecycle, so they stop when the view
        // is destroyed even if the fragment remains.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupBaseView() {
        viewDataBinding.registerBtn.setOnClickListener { viewModel.register() }
    }

    private fun setupObserves() {
        with(ActivityHelper) {
            // The ?. call means no snackbars are set up while ActivityHelper.content is null.
            content?.setupSnackbar(this@RegisterFragment, viewModel.snackbarText)
            content?.setupSnackbar2(this@RegisterFragment, viewModel.snackbarText2)
        }
        observeValidation()
        observeOpenHomeEvent()
    }

    private fun observeOpenHomeEvent() {
        // The view model posts this event only after a successful registration, and the same
        // action id is exposed by RegisterFragmentDirections.
        viewModel.openHomeEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_RegisterFragment_to_HomeFragment)
        })
    }

    private fun observeValidation() {
        // The lambda calls validate for the four form fields, so registerEnabled is recomputed
        // from their current values.
        ActivityHelper.observe(arrayListOf(
                viewModel.name,
                viewModel.login,
                viewModel.password,
                viewModel.passwordConfirmation
        ), viewLifecycleOwner) {
            viewModel.validate()
        }
    }
}
