/*
 * Exposes the repository's paged answer list and its loading, error and empty states unchanged,
 * and turns card clicks into one-shot detail events. Request params start from
 * AnswerListRequestParams().withBasics() and live in a LiveData; every reload hands the current
 * params to answerPageKeyedRepository.setup. The init block must stay below the _requestParams
 * declaration, because property initializers and init blocks run in source order and refreshData
 * reads that value.
 */
package com.alsavo.imperium.head.ui.answer.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.AnswerJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.AnswerListRequestParams
import com.alsavo.imperium.head.data.repository.answer.AnswerPageKeyedRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

class AnswerListViewModel(private val answerPageKeyedRepository: AnswerPageKeyedRepository) :
    BaseViewModel(),
    OnAdapterListener<AnswerJoin> {
    /**
     * These four are the repository's own LiveData instances, so the list, error, loading and
     * empty states come from the repository, not from this class.
     */
    val data: LiveData<PagedList<AnswerJoin>> = answerPageKeyedRepository.data
    val dataError: LiveData<Result1.Error?> = answerPageKeyedRepository.dataError
    override val dataLoading = answerPageKeyedRepository.dataLoading
    val dataIsEmpty = answerPageKeyedRepository.dataIsEmpty

    private val _openDataDetailEvent = MutableLiveData<Event<AnswerJoin>>()
    val openDataDetailEvent: LiveData<Event<AnswerJoin>>
        get() = _openDataDetailEvent

    override fun onCardClick(item: AnswerJoin) {
        // Each click wraps the item in a new Event, so re-posting the same answer still emits.
        _openDataDetailEvent.value = Event(item)
    }

    private val _requestParams = MutableLiveData(AnswerListRequestParams().withBasics())
    val requestParams: LiveData<AnswerListRequestParams>
        get() = _requestParams



    init {
        refreshData()
    }

    fun refreshData() {
        // If the params value is null, no reload happens.
        _requestParams.value?.let {
            refreshData(it)
        }
    }

    /**
     * Lets a caller reload with arbitrary params without changing the stored _requestParams.
     */
    fun refreshData(requestParams: AnswerListRequestParams) {
        answerPageKeyedRepository.setup(requestParams)
    }

    /**
     * This swaps the URL into the stored params and reloads the repository with them.
     */
    fun setArgs(url: String?) {
        // When the stored params are null, they stay null and the following refreshData does
        // nothing.
        _requestParams.value = _requestParams.value?.withUrl(url)
        refreshData()
    }




}
