/*
 * Sends survey, question, available-answer and answer creation data to ImperiumApi, and fetches
 * one survey with its child relations by uuid. Each public method on SurveyRepository passes
 * Dispatchers.IO to CoroutinesHelper.withResult1 and hands off to the matching RemoteHelper
 * method. RemoteHelper checks ConnectivityRepository before making any request. Results come back
 * as Result1: Success with the response body's data or Unit, otherwise whatever
 * connectivity.getResult1() or response.result1 yields.
 */
package com.alsavo.imperium.head.data.repository.survey

import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.entity.AnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.AnswerPlant
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswer
import com.alsavo.imperium.head.data.local.room.entity.AvailableAnswerCreation
import com.alsavo.imperium.head.data.local.room.entity.Question
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreation
import com.alsavo.imperium.head.data.local.room.entity.QuestionCreationWithRelations
import com.alsavo.imperium.head.data.local.room.entity.Survey
import com.alsavo.imperium.head.data.local.room.entity.SurveyCreation
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.result1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.SurveyRequestParams
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.Dispatchers

/**
 * PrefHelper is public, while api and connectivity stay private and are reached by the inner
 * helpers through this outer instance.
 */
class SurveyRepository(
    val prefHelper: PrefHelper,
    private val api: ImperiumApi,
    private val connectivity: ConnectivityRepository
) {
    val needRefreshData = MutableLiveData<Event<Unit>>()
    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()


    /**
     * The outer save overloads and getSurvey pass Dispatchers.IO to withResult1, while the
     * RemoteHelper methods pass no dispatcher, so the dispatcher choice is made here.
     */
    suspend fun save(answerCreation: AnswerCreation) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(answerCreation)
    }

    suspend fun save(surveyCreation: SurveyCreation) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(surveyCreation)
    }

    suspend fun save(questionCreation: QuestionCreation) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(questionCreation)
    }

    suspend fun save(availableAnswerCreation: AvailableAnswerCreation) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(availableAnswerCreation)
    }

    suspend fun save(item: QuestionCreationWithRelations) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(item)
    }

    suspend fun getSurvey(uuid: String) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.getSurvey(uuid)
    }


    inner class LocalHelper() {

    }

    /**
     * Declared inner so its methods can read the outer api and connectivity fields without them
     * being passed in.
     */
    inner class RemoteHelper() {
        suspend fun save(answerCreation: AnswerCreation): Result1<Unit> = CoroutinesHelper.withResult1 {
            // The offline check runs before the request, so no call reaches the api without a
            // connection and the caller gets connectivity's own Result1 instead.
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            // The single answer is wrapped in a one-element ArrayList inside AnswerPlant, so this
            // endpoint receives a list even when only one answer is sent.
            val response = api.saveAnswer(AnswerPlant(arrayListOf(answerCreation)))
            // Only the HTTP status is checked here; any body is ignored, which is why the result
            // type is Unit.
            if (response.isSuccessful) return@withResult1 Result1.Success(Unit)
            // Any unsuccessful response is turned into a Result1 by the result1 extension on the
            // response.
            response.result1
        }

        suspend fun save(surveyCreation: SurveyCreation): Result1<Survey> = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val response = api.saveSurvey(surveyCreation)
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body is not treated as success; it falls
                // through to response.result1, so Success always carries body.data.
                if (body != null) return@withResult1 Result1.Success(body.data)
            }
            response.result1
        }

        suspend fun save(questionCreation: QuestionCreation): Result1<Question> = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val response = api.saveQuestion(questionCreation)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return@withResult1 Result1.Success(body.data)
            }
            response.result1
        }


        suspend fun save(availableAnswerCreation: AvailableAnswerCreation): Result1<AvailableAnswer> = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val response = api.saveAvailableAnswerCreation(availableAnswerCreation)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return@withResult1 Result1.Success(body.data)
            }
            response.result1
        }

        suspend fun getSurvey(uuid: String): Result1<SurveyJoin> = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val response =
                api.getSurvey(uuid, SurveyRequestParams().withChild().relationsString)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return@withResult1 Result1.Success(body.data)
            }
            response.result1
        }

        suspend fun save(item: QuestionCreationWithRelations): Result1<Unit> = CoroutinesHelper.withResult1 {
            // As with the answer save, only the status matters, so a successful call yields
            // Success(Unit) whatever the body holds.
            if (connectivity.isOffline())return@withResult1 connectivity.getResult1()
            val response = api.saveQuestionWithRelations(item)
            if (response.isSuccessful) return@withResult1 Result1.Success(Unit)
            response.result1
        }
    }


}
