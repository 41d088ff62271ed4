/*
 * Builds a new SurveyListViewModel around the injected SurveyPageKeyedRepository on every create
 * call; modelClass is never consulted, so this factory fits only that type.
 */
package com.alsavo.imperium.head.ui.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository

class SurveyListModelFactory(
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SurveyListViewModel(surveyPageKeyedRepository) as T
}
