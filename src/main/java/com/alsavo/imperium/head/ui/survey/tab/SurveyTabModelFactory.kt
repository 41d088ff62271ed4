/*
 * Creates a SurveyTabViewModel, which needs no dependencies; modelClass is ignored.
 */
package com.alsavo.imperium.head.ui.survey.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SurveyTabModelFactory : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SurveyTabViewModel() as T
}
