/*
 * Backs a form for adding a star-rating question to a survey. setArgs must run before submit,
 * because the survey UUID is read from the lateinit surveyJoin when the question is built. submit
 * validates the form fields, then builds a question and one answer definition, linking them
 * through the question's UUID. It saves the question first and the answer second. On success it
 * resets the form, emits a close event and signals both repositories to refresh.
 */
package com.alsavo.imperium.head.ui.survey.question.rating

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreation
import com.alsavo.imperium.head.data.local.room.entity.RatingAvailableAnswer
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.data.repository.survey.SurveyRepository
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.util.CoroutinesHelper
import java.util.UUID
import kotlinx.coroutines.launch
import org.joda.time.DateTime

private const val TAG = "QuestionCreationViewModel"

class RatingQuestionCreationViewModel(
    private val surveyRepository: SurveyRepository,
    private val surveyPageKeyedRepository: SurveyPageKeyedRepository
) : BaseViewModel() {
    //    mandatory fields
    val title = MutableLiveData<String>()
    /**
     * Defaults to 0 and is never reset by clearData, so the position carries over between
     * submissions.
     */
    val position = MutableLiveData(0)
    /**
     * Validation accepts only 5 through 10 inclusive, so the default of 5 passes as is.
     */
    val numStars = MutableLiveData(5)

//    lateinit var

    private lateinit var surveyJoin: SurveyJoin

    /**
     * Resets the title and star count to their initial state after a successful save; position is
     * left untouched.
     */
    private fun clearData() {
        title.value = null
        numStars.value = 5
    }

//  Communication events

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    /**
     * Receives a new Event only after the question and its answer are both saved.
     */
    val closeEvent: LiveData<Event<Unit>> = _closeEvent


//  Validation

    fun validate(): Boolean {
        // The checks are joined with ||, so evaluation stops at the first failing one. For
        // example, with a blank title and numStars = 11, only the title check runs.
        val error = showIfInvalid(
            invalid = title.value.isNullOrBlank(),
            msg = R.string.fill_in_the_field_title
        ) ||
                showIfInvalid(
                    invalid = position.value == null,
                    msg = R.string.fill_in_the_field_position
                ) ||
                showIfInvalid(
                    invalid = numStars.value == null || numStars.value !in 5..10,
                    msg = R.string.fill_in_the_field_number_of_stars
                )

        return !error
    }

//  Functional

    //  Функция отправки
    fun submit() {
        // When validation fails, no coroutine is launched and nothing is saved.
        if (validate())
            viewModelScope.launch {

                _dataLoading.value = true

                // If either builder returns null, the !! throws. The catch below then clears the
                // loading flag and logs the exception.
                try {
//                   Создаем вопрос
                    val questionCreation = getQuestionCreation()!!
//                   Создаем вариант ответа
                    val availableAnswerCreation = getAvailableAnswerCreation(questionCreation)!!
//                   Сохраняем вопрос и вариант ответа
                    saveQuestionAndAnswers(questionCreation, availableAnswerCreation)
                        .apply {
                            // Any Result1 other than Success or Error is ignored, so the screen
                            // stays open with its data intact.
                            when (this) {
                                is Result1.Success -> {
//                                    уведомляем об успешном созвании и очищаем данные
                                    showSnackbar(R.string.sucessfully_saved)
                                    // The form is cleared before the close event and the refresh
                                    // signal, so observers never see stale values.
                                    clearData()
                                    _closeEvent.value = Event(Unit)
                                    setNeedRefreshData()
                                }
                                is Result1.Error -> {
//                                    в случае ошибки выводим соответствующее сообщение
                                    processError(this)
                                }
                                else -> {}
                            }
                        }
                    // The loading flag is cleared on both the normal path and the exception path.
                    _dataLoading.value = false
                } catch (ex: Throwable) {
                    _dataLoading.value = false
                    Log.e(TAG, "", ex)
                }
            }
    }

    /**
     * The answer is saved only if the question save returns Success. Any answer result other than
     * Error counts as success. If the answer fails after the question succeeded, Error is returned
     * while the question save has already gone through.
     */
    suspend fun saveQuestionAndAnswers(
        questionCreation: QuestionCreation,
        availableAnswerCreation: AvailableAnswerCreation
    )
            : Result1<Unit> {
        surveyRepository.save(questionCreation).apply {
            when (this) {
                is Result1.Success -> {
                    surveyRepository.save(availableAnswerCreation).apply {
                        when (this) {
                            is Result1.Error -> return this
                            else -> {}
                        }
                    }
                    // Success is returned once the question and its answer are saved.
                    return Result1.Success(Unit)
                }
                is Result1.Error -> {
                    processError(this)
                    return this
                }
                else -> {}
            }
        }

        // Reached only when the question save yields neither Success nor Error.
        return Result1.Error(ExceptionsHelper.UnknownException())
    }

    //  Создание вопросов
    private fun getQuestionCreation(): QuestionCreation? {
        // A single DateTime.now() is used for both created_at and updated_at, so the two
        // timestamps match exactly.
        return CoroutinesHelper.withCatch2 {
            val created = DateTime.now()
            QuestionCreation(
                uuid = UUID.randomUUID().toString(),
                title = title.value!!,
                position = position.value!!,
                survey_uuid = surveyJoin.survey.uuid,
                created_at = created,
                updated_at = created,
                type = Question.Type.rating
            )
        }
    }

    //  Создание ответов
    private fun getAvailableAnswerCreation(questionCreation: QuestionCreation): AvailableAnswerCreation? {
        // The answer stores the star count as JSON in its data field, with a fixed step of 1.0,
        // position 0 and the literal title "title".
        return CoroutinesHelper.withCatch2 {
            val created = DateTime.now()
            AvailableAnswerCreation(
                uuid = UUID.randomUUID().toString(),
                title = "title",
                data = GsonProvider.gson.toJson(
                    RatingAvailableAnswer(
                        num_stars = numStars.value!!,
                        step_size = 1.0
                    )
                ),
                question_uuid = questionCreation.uuid,
                position = 0,
                created_at = created,
                updated_at = created
            )
        }
    }

//    Получение данных
    fun setArgs(surveyJoin: SurveyJoin) {
        // Must be called before submit; otherwise reading surveyJoin.survey during question
        // building hits an uninitialised lateinit.
        this.surveyJoin = surveyJoin
    }

    /**
     * Posts a fresh Event to the needRefreshData of both the survey repository and the page-keyed
     * repository.
     */
    fun setNeedRefreshData() {
        surveyRepository.run {
            needRefreshData.value = Event(Unit)
        }
        surveyPageKeyedRepository.run {
            needRefreshData.value = Event(Unit)
        }
    }
}
