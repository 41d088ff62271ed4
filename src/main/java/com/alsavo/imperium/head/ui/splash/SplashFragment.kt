/*
 * Shows the splash screen: it inflates the data-bound layout, gives it the SplashViewModel, and
 * once the activity exists binds the layout to the view lifecycle and subscribes to the model's
 * LiveData. The two snackbar text streams go to ActivityHelper only when content is non-null. The
 * home and log-in events each trigger one navigation action away from this fragment. The factory
 * comes from Kodein, so the kodein property must resolve first.
 */
package com.alsavo.imperium.head.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentSplashBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SplashFragment : BaseFragment(), KodeinAware {

    private val viewModelFactory: SplashViewModelFactory by instance()
    /**
     * Created lazily on first access and kept across configuration changes, so it must not be read
     * before the fragment is attached and Kodein can supply the factory.
     */
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentSplashBinding
    override val kodein: Kodein by kodein()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = FragmentSplashBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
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
        content?.let { with(ActivityHelper) { it.setupSnackbar(this@SplashFragment, viewModel.snackbarText) } }
        content?.let { with(ActivityHelper) { it.setupSnackbar2(this@SplashFragment, viewModel.snackbarText2) } }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.openHomeEvent.observe(viewLifecycleOwner, EventObserver { gotoHome() })
        viewModel.openLogInEvent.observe(viewLifecycleOwner, EventObserver { gotoLogIn() })
    }

    private fun setupBaseView() {

    }

    private fun gotoHome() {
        findNavController().navigate(R.id.action_SplashFragment_to_HomeFragment)
    }

    private fun gotoLogIn() {
        findNavController().navigate(R.id.action_SplashFragment_to_LogInFragment)
    }


}
