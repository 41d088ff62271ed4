/*
 * Holds the form state for creating a checkbox question and saves it together with its answer
 * options. The screen passes in the survey through setArgs, sizes the answer list with
 * refreshAnswers and fills it through saveAnswer. submit then validates, builds one
 * QuestionCreation plus one AvailableAnswerCreation per answer and saves them together. On success
 * it clears the form, fires the close event and flags both repositories for refresh.
 */
package com.alsavo.imperium.head.ui.survey.question.checkbox

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreation
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreationWithRelations
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.adapter.AvailableAnswerCreationAdapter
import com.alsavo.imperium.head.util.CoroutinesHelper

import java.util.UUID

import kotlinx.coroutines.launch

import org.joda.time.DateTime

private const val TAG = "QuestionCreationViewModel"

class CheckboxQuestionCreationViewModel(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : BaseViewModel(), AvailableAnswerCreationAdapter.OnAvailableAnswerCreationAdapterListener {

    val title = MutableLiveData<String>()
    val answerType = MutableLiveData<String>("checkbox")
    val position = MutableLiveData<Int>(0)
    val answersNumber = MutableLiveData<Int>(2)
    /**
     * Answer texts by position. refreshAnswers must run first so that saveAnswer has a mutable
     * list to write into.
     */
    val answers = MutableLiveData<List<String>>()

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    /**
     * Must be set through setArgs before submit, which reads surveyJoin.survey.uuid.
     */
    private lateinit var surveyJoin: SurveyJoin

    /**
     * Leaves position and answers as they were.
     */
    private fun clearData() {
        title.value = null
        answerType.value = null
        answersNumber.value = 2
    }

    /**
     * Checks run in order and stop at the first failing one. Example: answersNumber 3 with answers
     * ["a", "", "c"] passes the count check because the size is 3, but fails the blank-answer
     * check.
     */
    fun validate(): Boolean {
        if (showIfInvalid(title.value.isNullOrBlank(), R.string.fill_in_the_field_title))
            return false

        if (showIfInvalid(
                answerType.value.isNullOrBlank(),
                R.string.fill_in_the_field_answer_type
            )
        )
            return false

        if (showIfInvalid(position.value == null, R.string.fill_in_the_field_position))
            return false

        // The count must be between 2 and 99 and equal the list size. A null list gives a null
        // size, which never equals a set count.
        if (showIfInvalid(
                answersNumber.value !in 2..99 || answers.value?.size != answersNumber.value,
                R.string.fill_in_the_field_answer_number
            )
        )
            return false

        if (showIfInvalid(
                answers.value == null || !answers.value?.filter { it.isNullOrBlank() }.isNullOrEmpty(),
                R.string.fill_in_the_field_answers
            )
        )
            return false
        return true
    }

    fun submit() {
        if (validate())
            viewModelScope.launch {
                _dataLoading.value = true
                try {
                    // A null from either builder throws at !!. The catch below handles it by
                    // clearing the loading flag and logging.
                    val questionCreation = getQuestionCreation()!!
                    val list =
                        getAvailableAnswerCreationList(questionCreation)!!
                    val questionWithRelations = QuestionCreationWithRelations(
                        questionCreation,
                        list
                    )
                    val result = surveyRepository.save(questionWithRelations)
                    if (result is Result1.Success) {
                        showSnackbar(R.string.sucessfully_saved)
                        clearData()
                        _closeEvent.value = Event(Unit)
                        setNeedRefreshData()
                    } else if (result is Result1.Error) {
                        // The form is not cleared on error, so the entered values remain for
                        // another attempt.
                        processError(result)
                    }
                    _dataLoading.value = false
                } catch (t: Throwable) {
                    _dataLoading.value = false
                    Log.e(TAG, "", t)
                }
            }
    }

    private fun getQuestionCreation(): QuestionCreation? {
        return CoroutinesHelper.withCatch2 {
            // title and position are non-null here because validate has already checked them.
            val dateTime = DateTime.now()
            QuestionCreation(
                uuid = UUID.randomUUID().toString(),
                title = title.value!!,
                position = position.value!!,
                type = Question.Type.checkbox,
                survey_uuid = surveyJoin.survey.uuid,
                created_at = dateTime,
                updated_at = dateTime
            )
        }
    }

    /**
     * Each answer keeps its list index as its position and points to the question through the
     * question's uuid. All answers share one timestamp and an empty JSON data object. Example:
     * ["Yes", "No"] becomes two rows with positions 0 and 1.
     */
    private fun getAvailableAnswerCreationList(questionCreation: QuestionCreation): List<AvailableAnswerCreation>? {
        return CoroutinesHelper.withCatch2 {
            val dateTime = DateTime.now()
            answers.value?.mapIndexed { index, answer ->
                AvailableAnswerCreation(
                    uuid = UUID.randomUUID().toString(),
                    title = answer,
                    data = "{}",
                    question_uuid = questionCreation.uuid,
                    position = index,
                    created_at = dateTime,
                    updated_at = dateTime
                )
            }
        }
    }

    fun setArgs(surveyJoin: SurveyJoin) {
        this.surveyJoin = surveyJoin
    }

    /**
     * Replaces the list with size empty strings and discards any typed text; size 3 gives ["", "",
     * ""].
     */
    fun refreshAnswers(size: Int) {
        val list = mutableListOf<String>()
        for (i in 0 until size)
            list.add("")
        answers.value = list
    }

    /**
     * Writes in place and relies on refreshAnswers having built a MutableList. The LiveData value
     * is not reassigned, so observers are not notified.
     */
    override fun saveAnswer(position: Int, value: String) {
        CoroutinesHelper.withCatch2 {
            (answers.value as MutableList<String>?)?.set(position, value)
        }
    }

    /**
     * Called after a successful save. Each call sets a new Event on the needRefreshData of both
     * repositories.
     */
    fun setNeedRefreshData() {
        surveyRepository.needRefreshData.value = Event(Unit)
        surveyPageKeyedRepository.needRefreshData.value = Event(Unit)
    }

}
