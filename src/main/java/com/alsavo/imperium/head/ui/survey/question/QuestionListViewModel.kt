/*
 * Holds the survey whose questions are listed and derives the screen state from it. setArgs seeds
 * the survey, and the sorted question list and its empty flag follow each new value. refreshData
 * reloads the survey from the repository by its uuid. Opening and creating a question reach the
 * view as one-shot Event values.
 */
package com.alsavo.imperium.head.ui.survey.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class QuestionListViewModel(private val surveyRepository: SurveyRepository) : BaseViewModel() {
    private val _data = MutableLiveData<SurveyJoin>()
    val data: LiveData<SurveyJoin> = _data

    /**
     * A survey whose questionJoin is null maps to a null list, not an empty one. sorted() uses the
     * natural ordering of QuestionJoin.
     */
    val questionJoins: LiveData<List<QuestionJoin>> = Transformations.map(data) { it.questionJoin?.sorted() }

    /**
     * True for both a null and an empty list, so a survey without questions shows as empty.
     */
    val questionJoinsIsEmpty: LiveData<Boolean> = Transformations.map(questionJoins) {
        it?.isEmpty() ?: true
    }

    val needRefreshData = surveyRepository.needRefreshData

    private val _openQuestionDetailEvent = MutableLiveData<Event<QuestionJoin>>()
    val openQuestionDetailEvent: LiveData<Event<QuestionJoin>> = _openQuestionDetailEvent

    private val _createQuestionEvent = MutableLiveData<Event<QuestionCreationParams>>()
    val createQuestionEvent: LiveData<Event<QuestionCreationParams>> = _createQuestionEvent


    fun setArgs(surveyJoin: SurveyJoin) {
        _data.value = surveyJoin
    }

    fun openQuestion(questionJoin: QuestionJoin) {
        _openQuestionDetailEvent.value = Event(questionJoin)
    }

    fun createQuestion(type: Question.Type) {
        // Does nothing until setArgs has supplied a survey.
        data.value?.let {
            _createQuestionEvent.value = Event(QuestionCreationParams(it, type))
        }
    }

    fun refreshData() {
        // Nothing is reloaded before setArgs. On success the fetched survey replaces data and both
        // question values recompute. Errors go to processError, and any other result leaves data
        // as it is.
        _data.value?.let { surveyJoin ->
            viewModelScope.launch {
                _dataLoading.value = true
                when (val result = surveyRepository.getSurvey(surveyJoin.survey.uuid)) {
                    is Result1.Success -> _data.postValue(result.data)
                    is Result1.Error -> processError(result)
                    else -> {}
                }
                _dataLoading.value = false
            }
        }
    }
}
