/*
 * Backs the survey creation form, holding title and description as LiveData. submit validates both
 * fields, builds a SurveyCreation entity and saves it through SurveyRepository in viewModelScope.
 * On success it shows a snackbar, clears the fields and emits closeEvent. It also posts to
 * needRefreshData, the paged repository's own LiveData, so the survey list refreshes. On failure
 * the error goes to processError.
 */
package com.alsavo.imperium.head.ui.survey.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.SurveyCreation
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.util.CoroutinesHelper

import org.joda.time.DateTime

import java.util.UUID

import kotlinx.coroutines.launch

class SurveyCreationViewModel(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    val needRefreshData: MutableLiveData<Event<Unit>> =
        surveyPageKeyedRepository.needRefreshData

    private fun clearData() {
        title.value = null
        description.value = null
    }

    fun validate(): Boolean {
        // Stops at the first invalid field, so only one message is shown
        val showError =
            showIfInvalid(title.value.isNullOrBlank(), R.string.fill_in_the_field_title) ||
                showIfInvalid(description.value.isNullOrBlank(), R.string.fill_in_the_field_description)

        // showError is true when a message was shown, so validity is its negation.
        return !showError
    }

    fun submit() {
        if (validate()) {
            // A null result from withCatch2 skips the save.
            getSurveyCreation()?.let {
                saveSurveyCreation(it)
            }
        }
    }

    private fun getSurveyCreation() =
        CoroutinesHelper.withCatch2 {
            // One timestamp is reused so created_at and updated_at are identical for a new survey.
            val createdDate = DateTime.now()
            SurveyCreation(
                uuid = UUID.randomUUID().toString(),
                title = title.value!!,
                description = description.value!!,
                created_at = createdDate,
                updated_at = createdDate
            )
        }

    private fun saveSurveyCreation(surveyCreation: SurveyCreation) {
        viewModelScope.launch {
            _dataLoading.value = true
            val result = surveyRepository.save(surveyCreation)
            if (result is Result1.Success) {
                showSnackbar(R.string.sucessfully_saved)
                clearData()
                _closeEvent.value = Event(Unit)
                needRefreshData.value = Event(Unit)
            } else if (result is Result1.Error) {
                processError(result)
            }
            // Reached after either branch, so loading ends whether the save succeeded or failed.
            _dataLoading.value = false
        }
    }
}
