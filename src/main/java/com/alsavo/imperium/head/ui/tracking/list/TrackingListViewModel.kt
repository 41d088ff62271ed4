/*
 * Drives the paged tracking list. The current TrackingsRequestParams is kept in LiveData, and each
 * filter change replaces it with a derived copy and calls refreshData, which passes the current
 * params to the repository's setup. List data, errors, loading and empty flags come straight from
 * the repository. createdAtFilter and userFilter are mapped from the params for the UI. Card
 * clicks and the user filter dialog reach the screen as one-shot Event values.
 */
package com.alsavo.imperium.head.ui.tracking.list

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.TrackingsRequestParams
import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

class TrackingListViewModel(
    private val userRepository: UserRepository,
    private val trackingPageKeyedRepository: TrackingPageKeyedRepository
) : BaseViewModel(),
    OnAdapterListener<TrackingJoin> {

    // Data
    val data: LiveData<PagedList<TrackingJoin>> = trackingPageKeyedRepository.data

    // Data state
    val dataError: LiveData<Result1.Error> = trackingPageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = trackingPageKeyedRepository.dataLoading
    val dataIsEmpty: MutableLiveData<Boolean> = trackingPageKeyedRepository.dataIsEmpty

    private val _openDataDetailEvent = MutableLiveData<Event<TrackingJoin>>()
    val openDataDetailEvent: LiveData<Event<TrackingJoin>> = _openDataDetailEvent

    private val _requestParams = MutableLiveData(TrackingsRequestParams().withAllRelations())
    val requestParams: LiveData<TrackingsRequestParams> = _requestParams

    /**
     * Initializers and init blocks run in declaration order, so this block runs after
     * _requestParams and requestParams are set and refreshData finds a value. If it were moved
     * above them, requestParams would be null and the first load would be skipped.
     */
    init {
        refreshData()
    }

    private val _optionsMenuEnabled = MutableLiveData(true)
    val optionsMenuEnabled: LiveData<Boolean> = _optionsMenuEnabled

    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter> =
        Transformations.map(requestParams, Function { it.createdAtFilter })
    val userFilter: LiveData<String> =
        Transformations.map(requestParams, Function { it.userFilter })

    val userJoinList: LiveData<List<UserJoin>> = userRepository.userJoinList
    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()
    val openUserFilterDialog: LiveData<Event<List<UserJoin>>> = _openUserFilterDialog

    override fun onCardClick(item: TrackingJoin) {
        // A removed tracking only shows a snackbar and never emits an open event.
        if (item.tracking.removed) {
            showSnackbar(R.string.tracking_was_removed)
            return
        }
        _openDataDetailEvent.value = Event(item)
    }

    fun refreshData() {
        // While the params are null, this call does nothing.
        requestParams.value?.also { refreshData(it) }
    }

    fun setArgs(url: String?) {
        // Only the url changes, then the list reloads. A non-null url turns the menu off.
        // Nothing in this class turns it back on, not even a later null url or resetFilter.
        _requestParams.value = requestParams.value?.withUrl(url)
        refreshData()
        // Checking the current value first means a second non-null url does not notify observers
        // again.
        if (url != null && _optionsMenuEnabled.value == true) _optionsMenuEnabled.value = false
    }

    fun refreshData(requestParams: TrackingsRequestParams) {
        trackingPageKeyedRepository.setup(requestParams)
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
        // If the user list has not loaded yet, no dialog event is emitted and the call has no
        // effect.
        userJoinList.value?.also { _openUserFilterDialog.value = Event(it) }
    }

    fun resetFilter() {
        // The params are built fresh, so nothing from the previous params is copied over,
        // including a url set by setArgs.
        _requestParams.value = TrackingsRequestParams().withAllRelations()
        refreshData()
    }
}
