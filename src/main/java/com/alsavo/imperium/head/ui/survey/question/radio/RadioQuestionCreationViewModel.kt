/*
 * Collects a radio-type question's title, position, answer count and answer texts as LiveData
 * bound to the UI, validates them, and saves one question plus one answer row per text through the
 * survey repository. setArgs must run before submit, because the lateinit surveyJoin supplies the
 * survey uuid the question is attached to. refreshAnswers sizes the answer list, and the adapter
 * writes each typed text back through saveAnswer by index. After a successful save it clears the
 * title and count, emits a close event and signals both repositories to refresh.
 */
package com.alsavo.imperium.head.ui.survey.question.radio

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreation
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.adapter.AvailableAnswerCreationAdapter
import com.alsavo.imperium.head.util.CoroutinesHelper

import java.util.UUID

import kotlinx.coroutines.launch

import org.joda.time.DateTime

private const val TAG = "QuestionCreationViewModel"

class RadioQuestionCreationViewModel(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : BaseViewModel(), AvailableAnswerCreationAdapter.OnAvailableAnswerCreationAdapterListener {


    /**
     * Read only when the question is built, so reading it before setArgs throws.
     */
    private lateinit var surveyJoin: SurveyJoin

    val title = MutableLiveData<String?>()
    val position = MutableLiveData(0)
    val answersNumber = MutableLiveData(2)
    /**
     * Filled with blank strings by refreshAnswers, then edited in place by saveAnswer.
     */
    val answers = MutableLiveData<MutableList<String>>()

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    /**
     * Resets only the title and count; position and the answers list keep their values.
     */
    private fun clearData() {
        title.value = null
        answersNumber.value = 2
    }

    /**
     * Each check runs only if every earlier one returned false, so validation stops at the first
     * failing field.
     */
    fun validate(): Boolean {
        var hasErrors =
            showIfInvalid(title.value.isNullOrBlank(), R.string.fill_in_the_field_title)

        if (!hasErrors)
            hasErrors =
                showIfInvalid(position.value == null, R.string.fill_in_the_field_position)

        // The answer count must be within 2..99 and match the number of answer fields
        if (!hasErrors)
            hasErrors = showIfInvalid(
                answersNumber.value.let {
                    // For example, a count of 3 with an answers list of size 2 fails, and so does
                    // a null list, because null != 3.
                    it == null || it < 2 || it > 99 ||
                            answers.value?.size != it
                },
                R.string.fill_in_the_field_answer_number
            )


        if (!hasErrors)
            // The != true also makes a null list fail. An empty list would pass all(), but the
            // count check already needs at least 2 entries.
            hasErrors = showIfInvalid(
                answers.value?.all { !it.isNullOrBlank() } != true,
                R.string.fill_in_the_field_answers
            )

        return !hasErrors
    }

    fun submit() {
        if (validate()) {
            viewModelScope.launch {
                _dataLoading.value = true
                try {
                    // The !! turns a null result into a throw. The catch below then clears the
                    // loading flag and logs it, with no snackbar.
                    val questionCreation = getQuestionCreation()!!
                    val availableAnswerCreationList =
                        getAvailableAnswerCreationList(questionCreation)!!
                    val resource =
                        saveQuestionAndAnswers(questionCreation, availableAnswerCreationList)
                    if (resource is Result1.Success) {
                        showSnackbar(R.string.sucessfully_saved)
                        clearData()
                        _closeEvent.value = Event(Unit)
                        setNeedRefreshData()
                    } else if (resource is Result1.Error) {
                        processError(resource)
                    }
                    // Reached after both the Success and Error branches, so loading ends either
                    // way.
                    _dataLoading.value = false
                } catch (e: Throwable) {
                    _dataLoading.value = false
                    Log.e(TAG, "", e)
                }
            }
        }
    }

    private suspend fun saveQuestionAndAnswers(
        questionCreation: QuestionCreation,
        availableAnswerCreations: List<AvailableAnswerCreation>
    ): Result1<Unit> {

        // The question is saved first because each answer carries its uuid. Answers are then saved
        // one at a time; the first error is returned at once, and rows saved before it stay saved.
        val questionResource = surveyRepository.save(questionCreation)

        if (questionResource is Result1.Success) {
            availableAnswerCreations.forEach { answerCreation ->
                val answerResource =
                    surveyRepository.save(answerCreation)
                if (answerResource is Result1.Error)
                    return answerResource
            }
            return Result1.Success(Unit)
        } else if (questionResource is Result1.Error) {
            processError(questionResource)
            return questionResource
        }
        // Reached only when the question result is neither Success nor Error.
        return Result1.Error(ExceptionsHelper.UnknownException())
    }


    private fun getQuestionCreation() =
        CoroutinesHelper.withCatch2 {
            val currentDateTime = DateTime.now()
            QuestionCreation(
                uuid = UUID.randomUUID().toString(),
                title = title.value!!,
                position = position.value!!,
                type = Question.Type.radio,
                survey_uuid = surveyJoin.survey.uuid,
                created_at = currentDateTime,
                updated_at = currentDateTime
            )
        }

    private fun getAvailableAnswerCreationList(
        questionCreation: QuestionCreation
    ): List<AvailableAnswerCreation>? =
        CoroutinesHelper.withCatch2 {
            val currentDateTime = DateTime.now()

            // Each answer's position is its list index. For example, ["Yes","No"] gives positions
            // 0 and 1, the same question_uuid and the same timestamp.
            answers.value?.mapIndexed { index, answer ->

                AvailableAnswerCreation(
                    uuid = UUID.randomUUID().toString(),
                    title = answer,
                    data = "{}",
                    position = index,
                    question_uuid = questionCreation.uuid,
                    created_at = currentDateTime,
                    updated_at = currentDateTime
                )
            }
        }

    fun setArgs(surveyJoin: SurveyJoin) {
        this.surveyJoin = surveyJoin
    }

    /**
     * Replaces the list and drops any typed text; for example, size 3 gives ["","",""].
     */
    fun refreshAnswers(size: Int) {
        answers.value =
            mutableListOf<String>().apply {
                for (i in 0 until size) {
                    add("")
                }
            }
    }

    override fun saveAnswer(position: Int, value: String) {
        CoroutinesHelper.withCatch2 {
            // Writes by index into the current list, so position must be below its size. When the
            // list is null, nothing is written.
            answers.value?.set(position, value)
        }
    }

    /**
     * Posts a fresh Event on each repository's needRefreshData.
     */
    fun setNeedRefreshData() {
        surveyRepository.needRefreshData.value = Event(Unit)
        surveyPageKeyedRepository.needRefreshData.value = Event(Unit)
    }
}
