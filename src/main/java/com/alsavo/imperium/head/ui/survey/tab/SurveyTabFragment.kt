/*
 * Shows two tabbed pages, surveys and answers, in a ViewPager. onCreateView inflates the binding
 * with its view model; onActivityCreated builds the pager adapter from two string titles and links
 * the tab layout to the pager.
 */
package com.alsavo.imperium.head.ui.survey.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.databinding.FragmentSurveyTabBinding
import com.alsavo.imperium.head.ui.answer.list.AnswerListFragment
import com.alsavo.imperium.head.ui.base.HeadFragment
import com.alsavo.imperium.head.ui.survey.SurveyListFragment
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Two pages: the team's surveys and the answers given to them.
 */
class SurveyTabFragment : HeadFragment(), KodeinAware {
    override val kodein by kodein()
    private val viewModelFactory: SurveyTabModelFactory by instance()
    private val viewModel: SurveyTabViewModel by viewModels { viewModelFactory }
    private lateinit var viewDataBinding: FragmentSurveyTabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentSurveyTabBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
        }
        return viewDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        val titles = listOf(getString(R.string.survey_list), getString(R.string.answer_list))
        // Uses the child fragment manager, so the pages belong to this fragment; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        viewDataBinding.viewPager.adapter = object :
            FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
            // Called only for a page the manager does not already hold. Position 0 is the survey
            // list and 1, the only other position, is the answer list, created without arguments,
            // so it never calls setArgs.
            override fun getItem(position: Int): Fragment =
                if (position == 0) SurveyListFragment() else AnswerListFragment()
        }
        // Tab labels come from getPageTitle, so the order of titles has to match getItem.
        viewDataBinding.surveyTab.setupWithViewPager(viewDataBinding.viewPager)
    }
}
