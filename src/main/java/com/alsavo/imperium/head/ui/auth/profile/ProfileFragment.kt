/*
 * Shows the profile editing screen, bound through data binding to a ProfileViewModel built by a
 * factory that Kodein supplies. Once the activity exists, the binding is tied to the view
 * lifecycle, and snackbar and close-event observers are attached. A close event from the view
 * model pops this screen off the navigation stack.
 */
package com.alsavo.imperium.head.ui.auth.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentProfileBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ProfileFragment : BaseFragment(), KodeinAware {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: ProfileViewModelFactory by instance()

    /**
     * The view model is built lazily, so the Kodein factory is first resolved when onCreateView
     * reads it.
     */
    private val viewModel: ProfileViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var viewDataBinding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewDataBinding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }

        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData used by layout expressions would not refresh the
        // views.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }

    private fun setupBaseView() {

    }

    private fun setupObserves() {
        // When content is null, neither snackbar is wired and messages from the view model go
        // unseen.
        content?.let { with(ActivityHelper) { it.setupSnackbar(this@ProfileFragment, viewModel.snackbarText) } }
        content?.let { with(ActivityHelper) { it.setupSnackbar2(this@ProfileFragment, viewModel.snackbarText2) } }

        // Handling runs only for events that EventObserver passes on, and navigates back after a
        // successful save.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver{
            findNavController().popBackStack()
        })
    }
}
