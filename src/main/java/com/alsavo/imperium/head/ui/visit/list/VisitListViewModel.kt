/*
 * Backs the visit list screen. It keeps the current VisitListRequestParams in LiveData and hands
 * them to the page-keyed repository through setup each time they change. It exposes the
 * repository's paged data, error, loading and empty state. Every call that changes a filter, sets
 * the arguments or resets first replaces the params and then reloads. Card clicks and requests for
 * the user filter dialog go to the view as one-shot Event values.
 */
package com.alsavo.imperium.head.ui.visit.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.VisitListRequestParams
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitPageKeyedRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

class VisitListViewModel(
    private val userRepository: UserRepository,
    private val visitPageKeyedRepository: VisitPageKeyedRepository

) : BaseViewModel(), OnAdapterListener<VisitJoin> {

    /**
     * These fields hold the repository's own LiveData instances, so the state that the repository
     * writes reaches the view with no copying step.
     */
    val data: LiveData<PagedList<VisitJoin>> = visitPageKeyedRepository.data
    val dataError: LiveData<Result1.Error> = visitPageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = visitPageKeyedRepository.dataLoading
    val dataIsEmpty: MutableLiveData<Boolean> = visitPageKeyedRepository.dataIsEmpty

    private val _openDataDetailEvent = MutableLiveData<Event<VisitJoin>>()
    val openDataDetailEvent: LiveData<Event<VisitJoin>> = _openDataDetailEvent

    /**
     * Starts from default params with all relations; resetFilter puts back an equal fresh value.
     */
    private val _requestParams = MutableLiveData(VisitListRequestParams().withAllRelations())
    val requestParams: LiveData<VisitListRequestParams> = _requestParams

    /**
     * The first load runs during construction. This block must stay below the _requestParams and
     * requestParams fields, or those would not yet be set when it runs.
     */
    init {
        refreshData()
    }

    private val _optionsMenuEnabled = MutableLiveData(true)
    val optionsMenuEnabled: LiveData<Boolean> = _optionsMenuEnabled

    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter> =
        Transformations.map(requestParams) { it.createdAtFilter }
    val userFilter: LiveData<String> = Transformations.map(requestParams) { it.userFilter }
    val userJoinList = userRepository.userJoinList
    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()
    val openUserFilterDialog: LiveData<Event<List<UserJoin>>> = _openUserFilterDialog

    override fun onCardClick(item: VisitJoin) {
        _openDataDetailEvent.value = Event(item)
    }

    /**
     * Loads nothing while the params LiveData holds no value.
     */
    fun refreshData() {
        requestParams.value?.let {
            refreshData(it)
        }
    }

    fun refreshData(requestParams: VisitListRequestParams) {
        visitPageKeyedRepository.setup(requestParams)
    }

    /**
     * Replaces url and the visit list, then reloads with them.
     */
    fun setArgs(url: String?, visitJoinList: List<VisitJoin>?) {
        _requestParams.value = requestParams.value?.withUrl(url)
            ?.withVisitJoinList(visitJoinList)
        refreshData()
        // Giving either argument turns the options menu off, and nothing in this class turns it
        // back on.
        if (url != null || visitJoinList != null) {
            if (optionsMenuEnabled.value == true) {
                _optionsMenuEnabled.value = false
            }
        }
    }

    fun setCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        _requestParams.value = requestParams.value?.withCreatedAtFilter(timeFilter)
        refreshData()
    }

    fun setUserFilter(userFilter: String?) {
        _requestParams.value = requestParams.value?.withUserFilter(userFilter)
        refreshData()
    }

    fun openUserFilterDialog() {
        // No dialog event is sent while the user list LiveData has no value yet.
        userJoinList.value?.let {
            _openUserFilterDialog.value = Event(it)
        }
    }

    fun resetFilter() {
        // Builds new params instead of editing the current ones, so nothing set earlier through
        // filters or setArgs is carried over.
        _requestParams.value = VisitListRequestParams().withAllRelations()
        refreshData()
    }
}
