/*
 * Holds the state of the statistic list screen. The paged list and the error, loading and empty
 * flags come straight from the statistic repository, while this view model owns the current
 * request parameters. Each change to those parameters (user uuid, created-at filter, user filter
 * or reset) replaces the value and then calls refreshData, which passes the parameters to the
 * repository's setup so it loads again. Item clicks and the user filter dialog reach the view as
 * one-shot Event values.
 */
package com.alsavo.imperium.head.ui.statistic.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.StatisticJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.StatisticsRequestParams
import com.alsavo.imperium.head.data.repository.statistic.StatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.adapter.StatisticJoinPagedAdapter

class StatisticListViewModel (
    private val userRepository: UserRepository,
    private  var statisticPageKeyedRepository: StatisticPageKeyedRepository
) :
    BaseViewModel(),
    StatisticJoinPagedAdapter.OnStatisticJoinAdapterListener {

    val data: LiveData<PagedList<StatisticJoin>> = statisticPageKeyedRepository.data
    val dataError: LiveData<Result1.Error> = statisticPageKeyedRepository.dataError
    override val dataLoading = statisticPageKeyedRepository.dataLoading
    val dataIsEmpty = statisticPageKeyedRepository.dataIsEmpty

    private val _openDataEvent = MutableLiveData<Event<StatisticJoin>>()
    val openDataEvent: LiveData<Event<StatisticJoin>> = _openDataEvent

    /**
     * Must stay above the init block: property initializers and init run in order, so
     * _requestParams and requestParams must exist before init calls refreshData.
     */
    private val _requestParams = MutableLiveData(StatisticsRequestParams().withAllRelations())
    val requestParams: LiveData<StatisticsRequestParams> = _requestParams

    init {
        refreshData()
    }

    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter> = Transformations.map(requestParams) { it.createdAtFilter }
    val userFilter: LiveData<String> =  Transformations.map(requestParams) { it.userFilter }

    val userJoinList = userRepository.userJoinList
    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()

    val openUserFilterDialog: LiveData<Event<List<UserJoin>>>
        get() = _openUserFilterDialog

    fun refreshData() {
        // Does nothing while requestParams holds null, and the setters keep it null because they
        // chain with ?.
        requestParams.value?.let{
            refreshData(it)
        }
    }

    private fun refreshData(requestParams: StatisticsRequestParams) {
        statisticPageKeyedRepository.setup(requestParams)
    }

    override fun onPlaceCreatedSelected(statisticJoin: StatisticJoin) {
        _openDataEvent.value = Event(statisticJoin)
    }

    /**
     * Like the filter setters, this calls refreshData, so the new uuid takes effect at once.
     */
    fun setArgs(userUuid: String?) {
        _requestParams.value = _requestParams.value?.withUserUuid(userUuid)
        refreshData()
    }

    fun setCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        _requestParams.value = _requestParams.value?.withCreatedAtFilter(timeFilter)
        refreshData()
    }

    fun setUserFilter(userUuid: String?) {
        _requestParams.value =  _requestParams.value?.withUserFilter(userUuid)
        refreshData()
    }

    fun openUserFilterDialog() {
        // If the user list has not loaded yet, no dialog event is sent.
        userJoinList.value?.run {
            _openUserFilterDialog.value = Event(this)
        }
    }

    fun resetFilter() {
        // Builds a new default object rather than changing the old one, so earlier filters are
        // replaced by the defaults. This includes the uuid set by setArgs.
        _requestParams.value = StatisticsRequestParams().withAllRelations()
        refreshData()
    }
}
