/*
 * Drives a paged place list screen. Every sort or filter setter builds a new PlacesRequestParams
 * from the current one, stores it in _requestParams, and hands it to
 * placePageKeyedRepository.setup. That repository supplies the paged data, error, loading and
 * empty LiveData this model exposes. The mapped sort and filter LiveData follow requestParams so
 * the UI can show the current choices. User and label lists are loaded at construction and feed
 * the two filter dialogs, and card clicks and dialog openings are posted as Event values.
 */
package com.alsavo.imperium.head.ui.place.list

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.remote.request.TeamRequestParams
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

import kotlinx.coroutines.launch

class PlaceListViewModel(
    private val mainRepository: MainRepository,
    private val userRepository: UserRepository,
    private val placePageKeyedRepository: PlacePageKeyedRepository,
    private val placeRepository: PlaceRepository
) : BaseViewModel(), OnAdapterListener<PlaceJoin> {

    /**
     * These are the repository's own LiveData objects, so their values change whenever refreshData
     * calls setup.
     */
    val data: LiveData<PagedList<PlaceJoin>> = placePageKeyedRepository.data
    val dataError: LiveData<Result1.Error> = placePageKeyedRepository.dataError
    override val dataLoading = placePageKeyedRepository.dataLoading
    val dataIsEmpty = placePageKeyedRepository.dataIsEmpty
    val needRefreshData = mainRepository.placeListNeedRefresh

    private val _openDataDetailEvent = MutableLiveData<Event<PlaceJoin>>()
    val openDataDetailEvent: LiveData<Event<PlaceJoin>>
        get() = _openDataDetailEvent

    /**
     * Starts with list relations set, so refreshData in init has a non-null value to load. Every
     * setter below reads and replaces this value, and resetFilter returns to this same start.
     */
    private val _requestParams =
        MutableLiveData(PlacesRequestParams().withPlaceListRelations())
    val requestParams: LiveData<PlacesRequestParams>
        get() = _requestParams

    val sort: LiveData<PlacesRequestParams.Sort> = Transformations.map(requestParams) {
        it.sort
    }

    val createdAtFilter: LiveData<PlacesRequestParams.TimeFilter?> = Transformations.map(requestParams) {
        it.createdAtFilter
    }

    val visitedAtFilter: LiveData<PlacesRequestParams.TimeFilter?> = Transformations.map(requestParams) {
        it.visitedAtFilter
    }

    val userFilter: LiveData<String?> = Transformations.map(requestParams) {
        it.userFilter
    }

    val labelFilter: LiveData<LabelJoin?> = Transformations.map(requestParams) {
        it.labelJoin
    }

    /**
     * Must stay below _requestParams, because property initializers and init blocks run top to
     * bottom; above it, requestParams would not yet be set when refreshData reads it.
     */
    init {
        refreshData()

        // The two loads run one after the other in viewModelScope, so the label list starts only
        // after the user list call returns.
        viewModelScope.launch {
            userRepository.loadUserJoinList(TeamRequestParams().withAllRelations())
            placeRepository.loadLabelJoinList()
        }
    }


    private val _optionsMenuVisibility = MutableLiveData(View.VISIBLE)
    val optionsMenuVisibility: LiveData<Int>
        get() = _optionsMenuVisibility

    val userJoinList = userRepository.userJoinList
    private val _openUserFilterDialog = MutableLiveData<Event<List<UserJoin>>>()
    val openUserFilterDialog: LiveData<Event<List<UserJoin>>>
        get() = _openUserFilterDialog

    val labelJoinList = placeRepository.labelJoinList
    private val _openLabelFilterDialog = MutableLiveData<Event<List<LabelJoin>>>()
    val openLabelFilterDialog: LiveData<Event<List<LabelJoin>>>
        get() = _openLabelFilterDialog

    override fun onCardClick(placeJoin: PlaceJoin) {
        _openDataDetailEvent.value = Event(placeJoin)
    }

    /**
     * Does nothing if requestParams holds null; otherwise reloads with the current params.
     */
    fun refreshData() {
        requestParams.value?.let {
            refreshData(it)
        }
    }

    /**
     * Reloads with the given params without storing them in _requestParams, so the mapped sort and
     * filter values keep showing the stored params.
     */
    fun refreshData(placesParams: PlacesRequestParams) {
        placePageKeyedRepository.setup(placesParams)
    }

    fun setFilterByTitle(filter: String?) {
        _requestParams.value = _requestParams.value?.withFilterByTitle(filter)
        refreshData()
    }

    /**
     * A non-null url also hides the options menu; a null url leaves visibility unchanged, and
     * nothing here sets it back to VISIBLE.
     */
    fun setArgs(url: String?) {
        _requestParams.value = _requestParams.value?.withUrl(url)
        refreshData()
        if (url != null)
            if (_optionsMenuVisibility.value != View.GONE)
                _optionsMenuVisibility.value = View.GONE
    }

    fun setSort(sort: PlacesRequestParams.Sort?) {
        _requestParams.value = _requestParams.value?.withSort(sort)
        refreshData()
    }

    fun setCreatedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        // Chaining withVisitedAtFilter(null) makes the two time filters exclusive. For example,
        // picking a created-at filter while a visited-at one is set drops the visited-at one.
        _requestParams.value =
            _requestParams.value?.withCreatedAtFilter(timeFilter)?.withVisitedAtFilter(null)
        refreshData()
    }

    fun setVisitedAtFilter(timeFilter: PlacesRequestParams.TimeFilter?) {
        _requestParams.value =
            _requestParams.value?.withVisitedAtFilter(timeFilter)?.withCreatedAtFilter(null)
        refreshData()
    }

    fun setUserFilter(filter: String?) {
        _requestParams.value =
            _requestParams.value?.withUserFilter(filter)
        refreshData()
    }

    /**
     * If the user list has not loaded yet (value null), no event is posted and the dialog does not
     * open.
     */
    fun openUserFilterDialog() {
        userJoinList.value.let {
            it?.let { users ->
                _openUserFilterDialog.value = Event(users)
            }
        }
    }

    fun openLabelFilterDialog() {
        labelJoinList.value.let {
            it?.let { labels ->
                _openLabelFilterDialog.value = Event(labels)
            }
        }
    }

    /**
     * Takes a non-null label, so unlike the other setters it cannot turn its filter off;
     * resetFilter is the way here to drop it.
     */
    fun setLabelFilter(item: LabelJoin) {
        _requestParams.value =
            _requestParams.value?.withLabelJoin(item)
        refreshData()
    }

    /**
     * Replaces the whole params object, so every earlier with... setting but the list relations is
     * dropped, then reloads.
     */
    fun resetFilter() {
        _requestParams.value = PlacesRequestParams().withPlaceListRelations()
        refreshData()
    }
}
