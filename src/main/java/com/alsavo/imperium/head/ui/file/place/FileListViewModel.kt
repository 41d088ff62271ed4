/*
 * Backs a paged, filterable list of place files. One request-parameter object lives in LiveData,
 * and each filter setter replaces it with the result of a with-call. The setter then hands it to
 * the paged repository's setup, whose data, error, loading and empty LiveData are exposed
 * unchanged. Item taps, the user-filter dialog and file creation reach the UI as one-shot Event
 * values.
 */
package com.alsavo.imperium.head.ui.file.place

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.PlaceFileJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

class FileListViewModel(
    private val userRepository: UserRepository,
    private var pageKeyedRepository: FilePageKeyedRepository
) : BaseViewModel(), FileJoinPagedAdapter.OnPlaceFileJoinAdapterListener {

    val data: LiveData<PagedList<PlaceFileJoin>> = pageKeyedRepository.data
    val dataError: LiveData<Result1.Error?> = pageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = pageKeyedRepository.dataLoading
    val dataIsEmpty: MutableLiveData<Boolean> = pageKeyedRepository.dataIsEmpty

    private val _openJoinEvent = MutableLiveData<Event<PlaceFileJoin>>()
    val openJoinEvent: LiveData<Event<PlaceFileJoin>> = _openJoinEvent

    /**
     * Starts with all relations included, and resetFilter restores exactly this starting value,
     * dropping the user uuid set through setArgs as well.
     */
    private val _requestParams: MutableLiveData<PlaceFileRequestParams> =
        MutableLiveData(PlaceFileRequestParams().withAllRelations())
    val requestParams: LiveData<PlaceFileRequestParams> = _requestParams

    /**
     * These mapped views re-emit whenever requestParams changes, so the UI can show the current
     * filters without reading the whole params object.
     */
    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter> =
        Transformations.map(requestParams) { it.createdAtFilter }

    val userFilter: LiveData<String> = Transformations.map(requestParams) { it.userFilter }

    val userJoinList: LiveData<List<UserJoin>> = userRepository.userJoinList

    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()
    val openUserFilterDialog: LiveData<Event<List<UserJoin>>> = _openUserFilterDialog

    private val _openFileCreationEvent = MutableLiveData<Event<Unit>>()
    val openFileCreationEvent: LiveData<Event<Unit>> = _openFileCreationEvent

    init {
        // Loads the first page right away with the initial, unfiltered parameters.
        refreshData()
    }

    fun refreshData() {
        // Does nothing if no parameters are set.
        _requestParams.value?.let { refreshData(it) }
    }

    private fun refreshData(requestParams: PlaceFileRequestParams) {
        pageKeyedRepository.setup(requestParams)
    }

    override fun onJoinClick(placeFileJoin: PlaceFileJoin) {
        _openJoinEvent.value = Event(placeFileJoin)
    }

    fun setArgs(userUuid: String?) {
        // Unlike the filter setters, this does not reload, so refreshData must be called
        // afterwards for the user uuid to reach the repository, because init has already loaded
        // without it.
        _requestParams.value = _requestParams.value?.withUserUuid(userUuid)
    }

    fun setCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        _requestParams.value = _requestParams.value?.withCreatedAtFilter(timeFilter)
        refreshData()
    }

    fun setUserFilter(userUuid: String?) {
        _requestParams.value = _requestParams.value?.withUserFilter(userUuid)
        refreshData()
    }

    fun openUserFilterDialog() {
        // The dialog opens only once the user list has loaded, and the call is ignored while the
        // list is null.
        userJoinList.value?.let {
            _openUserFilterDialog.value = Event(it)
        }
    }

    fun resetFilter() {
        _requestParams.value = PlaceFileRequestParams().withAllRelations()
        refreshData()
    }

    fun openFileCreation() {
        _openFileCreationEvent.value = Event(Unit)
    }
}
