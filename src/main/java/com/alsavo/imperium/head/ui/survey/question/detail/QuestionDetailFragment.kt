/*
 * Shows the detail screen for one question. The view model is built by a factory from Kodein, the
 * layout binding exposes that view model, and AvailableAnswerJoinAdapter fills the answer list.
 * onCreateView inflates the binding first. onActivityCreated then sets the lifecycle owner, pushes
 * the navigation argument into the view model, attaches the adapter and wires snackbar messages.
 * The lateinit binding and adapter throw if they are read before these steps assign them.
 */
package com.alsavo.imperium.head.ui.survey.question.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alsavo.imperium.head.databinding.FragmentQuestionDetailBinding
import com.alsavo.imperium.head.ui.base.BaseFragment
import com.alsavo.imperium.head.util.ActivityHelper
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class QuestionDetailFragment : BaseFragment(),
    KodeinAware {

    override val kodein by kodein()

    private val viewModelFactory by instance<QuestionDetailModelFactory>()

    /**
     * The viewModels delegate is lazy and scoped to this fragment, so the first access in
     * onCreateView creates the view model through the factory.
     */
    private val viewModel: QuestionDetailViewModel by viewModels {
        viewModelFactory
    }

    // Data binding view
    private lateinit var viewDataBinding: FragmentQuestionDetailBinding

    // Data list adapter
    private lateinit var dataAdapter: AvailableAnswerJoinAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentQuestionDetailBinding.inflate(
            inflater, container, false
        ).apply {
            this.viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // LiveData expressions in the layout update only while a lifecycle owner is set, and
        // viewLifecycleOwner stops them when the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // Without arguments, setArgs never runs and the view model's data stays empty.
        arguments?.let {
            loadArgs(it)
        }

        setupBaseView()

        setupObservers()
    }

    // Args

    private fun loadArgs(bundle: Bundle) {
        val args = QuestionDetailFragmentArgs.fromBundle(bundle)

        viewModel.setArgs(
            args.questionJoin
        )
    }

    // Data list

    /**
     * Setup base view
     */
    private fun setupBaseView() {
        setupDataList()
    }

    /**
     * Setup adapter
     */
    private fun setupDataList() {
        // A new adapter is made for each created view, because dataList belongs to that view's
        // binding.
        dataAdapter = AvailableAnswerJoinAdapter(viewModel)
        viewDataBinding.dataList.adapter = dataAdapter
    }

    // Observers

    private fun setupObservers() {
        // When content is null, no snackbar is set up and snackbarText goes unobserved.
        content?.let {
            with(ActivityHelper) {
                it.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText)
            }
        }
    }
}
