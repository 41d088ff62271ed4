/*
 * Exposes the repository's paged survey list and its loading, error and empty states, and turns
 * user actions into one-shot events. The listed LiveData fields are references to the repository's
 * own instances. So anything posting to needRefreshData, such as the creation screen, reaches
 * observers here. Construction pushes the initial request params into the repository through
 * setupData, and later refreshes reuse whatever requestParams currently holds. Adapter taps arrive
 * through onItemSelected and are re-emitted as openSurveyDetailEvent.
 */
package com.alsavo.imperium.head.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.SurveyRequestParams
import com.alsavo.imperium.head.data.repository.survey.SurveyPageKeyedRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

class SurveyListViewModel(
    private var surveyPageKeyedRepository: SurveyPageKeyedRepository
) : BaseViewModel(), SurveyJoinAdapter.OnSurveyJoinAdapterListener {

    /**
     * Plain assignments share the repository's objects, so state set by the repository shows up
     * here without any forwarding.
     */
    val data: LiveData<PagedList<SurveyJoin>> = surveyPageKeyedRepository.data
    val dataError: LiveData<Result1.Error?> = surveyPageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = surveyPageKeyedRepository.dataLoading
    val dataIsEmpty: MutableLiveData<Boolean> = surveyPageKeyedRepository.dataIsEmpty
    val needRefreshData: MutableLiveData<Event<Unit>> =
        surveyPageKeyedRepository.needRefreshData


    private val _createSurveyEvent = MutableLiveData<Event<Unit>>()
    val createSurveyEvent: LiveData<Event<Unit>> = _createSurveyEvent


    private val _openSurveyDetailEvent = MutableLiveData<Event<SurveyJoin>>()
    val openSurveyDetailEvent: LiveData<Event<SurveyJoin>> = _openSurveyDetailEvent

    /**
     * Starts from default params with withChild applied; nothing in this class changes the value
     * afterwards.
     */
    private val _requestParams = MutableLiveData(SurveyRequestParams().withChild())
    val requestParams: LiveData<SurveyRequestParams> = _requestParams

    /**
     * Must stay below the _requestParams declaration, because properties initialize in textual
     * order and requestParams would not be set yet.
     */
    init {
        refreshData()
    }

    fun createSurvey() {
        _createSurveyEvent.value = Event(Unit)
    }

    fun openSurvey(surveyJoin: SurveyJoin) {
        _openSurveyDetailEvent.value = Event(surveyJoin)
    }

    fun refreshData() {
        // With no params set, the refresh is silently skipped.
        val params = requestParams.value ?: return
        refreshData(params)
    }

    private fun refreshData(requestParams: SurveyRequestParams) {
        surveyPageKeyedRepository.setupData(requestParams)
    }

    override fun onItemSelected(surveyJoin: SurveyJoin) {
        openSurvey(surveyJoin)
    }

}
