/*
 * Shows the settings screen and turns the view model's events into navigation or sharing.
 * SettingsViewModel is bound into the inflated layout as its viewmodel variable. Each of the view
 * model's event LiveData is observed here and mapped to a navigation action or to the share
 * helper. onCreateView must run before onActivityCreated, because the binding it creates is used
 * there.
 */
package com.alsavo.imperium.head.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.EventObserver
import com.alsavo.imperium.head.databinding.FragmentSettingsBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class SettingsFragment : BaseFragment(), KodeinAware {
    /**
     * Resolves the nearest Kodein container through the fragment's context. The instance()
     * delegate below reads from it.
     */
    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: SettingsViewModelFactory by instance()
    /**
     * Created lazily on first access, using the factory injected above. Repeated accesses return
     * the instance held in the fragment's ViewModelStore.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: FragmentSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentSettingsBinding.inflate(inflater, container, false)
        viewDataBinding.viewmodel = viewModel
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views. Using the view's lifecycle stops those updates when the view is destroyed.
        viewDataBinding.lifecycleOwner = this.viewLifecycleOwner
        setupBaseView()
        setupObserves()
    }
    private fun setupObserves(){
        // content comes from BaseFragment. If it is null, no snackbar is wired for that text.
        content?.let { ActivityHelper.setupSnackbar(it, this, viewModel.snackbarText) }
        content?.let { ActivityHelper.setupSnackbar2(it, this, viewModel.snackbarText2) }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. Recreating the view then does not stack duplicate observers.
        viewModel.openProfileEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_SettingsFragment_to_ProfileFragment)
        })
        viewModel.openTeamListEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_SettingsFragment_to_TeamListFragment)
        })
        viewModel.openInviteListEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_SettingsFragment_to_InviteListFragment)
        })
        viewModel.openFileListEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_SettingsFragment_to_FileListFragment)
        })
        viewModel.shareAppEvent.observe(viewLifecycleOwner, EventObserver {
            // Sharing is skipped when baseActivity is null. The app name string is passed to the
            // helper.
            baseActivity?.let { ActivityHelper.shareApp(it, getString(R.string.app_name)) }
        })
        viewModel.openLogInEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_SettingsFragment_to_LogInFragment)
        })
    }
    private fun setupBaseView(){

    }

  }
