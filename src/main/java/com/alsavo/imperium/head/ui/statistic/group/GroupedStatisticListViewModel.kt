/*
 * Drives the grouped statistics list screen. The paged data, error, loading and empty flags are
 * read from the page-keyed repository, while this class owns the current request parameters. Each
 * setter builds new parameters from the current value, stores them, and then calls refreshData,
 * which passes them to the repository's setup to reload. The filter views are mapped from those
 * parameters, and row taps and the user filter dialog are reported to the fragment as Event
 * wrappers.
 */
package com.alsavo.imperium.head.ui.statistic.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.GroupedStatisticJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.StatisticsRequestParams
import com.alsavo.imperium.head.data.repository.statistic.GroupedStatisticPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.adapter.GroupedStatisticJoinPagedAdapter

class GroupedStatisticListViewModel(
    private val userRepository: UserRepository,
    private var pageKeyedRepository: GroupedStatisticPageKeyedRepository
) : BaseViewModel(), GroupedStatisticJoinPagedAdapter.OnGroupedStatisticJoinAdapterListener {
    val data: LiveData<PagedList<GroupedStatisticJoin>> = pageKeyedRepository.data
    val dataError: LiveData<Result1.Error?> = pageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = pageKeyedRepository.dataLoading
    val dataIsEmpty: MutableLiveData<Boolean> = pageKeyedRepository.dataIsEmpty
    private val _openDataEvent = MutableLiveData<Event<GroupedStatisticJoin>>()
    val openDataEvent: LiveData<Event<GroupedStatisticJoin>> = _openDataEvent
    /**
     * This starts with all relations requested, so the first load in init already has parameters
     * to send. Without an initial value, refreshData would do nothing.
     */
    private val _requestParams =
        MutableLiveData<StatisticsRequestParams>(StatisticsRequestParams().withAllRelations())
    val requestParams: LiveData<StatisticsRequestParams> = _requestParams

    /**
     * init runs after the properties declared above it, so _requestParams is already set when
     * refreshData reads it. The properties declared below it are not built yet, but refreshData
     * does not use them.
     */
    init {
        refreshData()
    }

    /**
     * Because these are mapped from requestParams, they change whenever a setter or resetFilter
     * replaces the parameters, as long as something observes them.
     */
    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter> =
        Transformations.map(requestParams) { it.createdAtFilter }
    val userFilter: LiveData<String> = Transformations.map(requestParams) { it.userFilter }
    val userJoinList = userRepository.userJoinList
    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()
    val openUserFilterDialog: LiveData<Event<List<UserJoin>>> = _openUserFilterDialog


    fun refreshData() {
        // No load happens while the parameters are null.
        requestParams.value?.run { refreshData(this) }
    }

    private fun refreshData(requestParams: StatisticsRequestParams) {
        pageKeyedRepository.setup(requestParams)
    }

    override fun onPlaceCreatedSelected(groupedStatisticJoin: GroupedStatisticJoin) {
        // Each tap posts a new Event holding the chosen row for the fragment to open.
        _openDataEvent.value = Event(groupedStatisticJoin)
    }

    /**
     * Updates the params and reloads, so the new user takes effect at once.
     */
    fun setArgs(userUuid: String?) {
        // The user UUID is applied to the current parameters rather than to fresh ones, and the
        // reload follows at once.
        _requestParams.value = _requestParams.value?.withUserUuid(userUuid)
        refreshData()
    }

    fun setCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        _requestParams.value = _requestParams.value?.withCreatedAtFilter(timeFilter)
        refreshData()
    }

    fun setUserFilter(uuid: String?) {
        _requestParams.value = _requestParams.value?.withUserFilter(uuid)
        refreshData()
    }

    fun openUserFilterDialog() {
        // If the user list has not loaded yet, no dialog event is sent and the tap has no effect.
        userJoinList.value?.also { _openUserFilterDialog.value = Event(it) }
    }

    fun resetFilter() {
        // The parameters are rebuilt from scratch instead of from the current value, so nothing
        // set through setArgs or the filter setters is carried over.
        _requestParams.value = StatisticsRequestParams().withAllRelations()
        refreshData()
    }

}
