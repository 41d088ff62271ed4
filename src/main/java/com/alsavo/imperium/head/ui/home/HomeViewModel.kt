/*
 * Loads and holds the home screen's data: the team's users, the last visits, visits grouped for a
 * week, labels and the signed-in user. refreshData, also run from init, starts the five loads as
 * separate coroutines and keeps the loading flag true until all have finished. User and label
 * lists come straight from repository LiveData, while visit data is written into this class's own
 * LiveData. Card and user taps are wrapped in Event objects for the screen to observe, and
 * sendFcmToken posts a push token only when it differs from the stored one.
 */
package com.alsavo.imperium.head.ui.home

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.TeamRequestParams
import com.alsavo.imperium.head.data.remote.request.VisitListRequestParams
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener
import com.alsavo.imperium.head.ui.base.OnSubListener
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class HomeViewModel(
    private val mainRepository: MainRepository,
    private val userRepository: UserRepository,
    private val visitRepository: VisitRepository,
    private val placeRepository: PlaceRepository
) :
    BaseViewModel(), OnAdapterListener<VisitJoin>, OnSubListener<UserJoin> {

    val userJoinList: LiveData<List<UserJoin>> = userRepository.userJoinList

    /**
     * Both null and an empty list give true. No value appears until userJoinList emits for the
     * first time.
     */
    val userJoinListIsEmpty: LiveData<Boolean> = Transformations.map(userJoinList) { it.isNullOrEmpty() }

    /**
     * A null list maps to null rather than to an empty list. Users who never reported a location
     * come without one and are left off the map.
     */
    val users: LiveData<List<User>> =
        Transformations.map(userJoinList) { it?.map { it.user }?.filter { it.last_location != null } }

    /**
     * Although declared lazy, it is created during construction, because visitJoinListIsEmpty
     * below maps it. It is only written by loadVisitJoinList.
     */
    val visitJoinList by lazy { MutableLiveData<List<VisitJoin>>() }

    val visitJoinListIsEmpty: LiveData<Boolean> = Transformations.map(visitJoinList) { it.isNullOrEmpty() }

    /**
     * It gets a value on both success and error, so observers always receive a map once the load
     * ends.
     */
    val dateTimeToVisitJoinList by lazy { MutableLiveData<Map<DateTime, List<VisitJoin>>>() }

    val labelJoinList: LiveData<List<LabelJoin>> = placeRepository.labelJoinList

    /**
     * The mutable holder stays private, and the screen only sees the read-only view below.
     */
    private val _placeDetailEvent = MutableLiveData<Event<VisitJoin>>()
    val placeDetailEvent: LiveData<Event<VisitJoin>> = _placeDetailEvent

    private val _openUserStatisticsEvent = MutableLiveData<Event<UserJoin>>()
    val openUserStatisticsEvent: LiveData<Event<UserJoin>> = _openUserStatisticsEvent

    /**
     * Loading starts as soon as the ViewModel is built, before any observer attaches.
     */
    init {
        refreshData()
    }

    fun refreshData() {
        // Each loader launches its own coroutine and returns its job at once, so the loads run
        // together and the spinner stops when the last of them ends.
        viewModelScope.launch {
            _dataLoading.value = true
            joinAll(loadMyUser(), loadUserJoins(), loadVisitJoinList(), loadVisitJoinGroup(), loadLabelJoinList())
            _dataLoading.value = false
        }
    }

    /**
     * Each loader returns the Job from launch, which refreshData joins.
     */
    private fun loadUserJoins() =
        viewModelScope.launch {
            val params = TeamRequestParams().withAllRelations()
            userRepository.loadUserJoinList(params)
        }

    private fun loadVisitJoinList() =
        viewModelScope.launch {
            val params = VisitListRequestParams().withAllRelations()
            val result = visitRepository.getLast20Visits(params)
            // Any other Result1 case leaves the earlier list in place.
            if (result is Result1.Success)
                visitJoinList.value = result.data
            else if (result is Result1.Error)
                processError(result)
        }

    private fun loadVisitJoinGroup() =
        viewModelScope.launch {
            val result = visitRepository.getVisitJoinGroup()
            if (result is Result1.Success)
                dateTimeToVisitJoinList.value = result.data.to7Days()
            else if (result is Result1.Error) {
                // On error, an empty map still goes through to7Days, so the week view is shaped
                // the same way as on success.
                dateTimeToVisitJoinList.value = emptyMap<DateTime, List<VisitJoin>>().to7Days()
                processError(result)
            }
        }

    private fun loadLabelJoinList() =
        viewModelScope.launch {
            placeRepository.loadLabelJoinList()
        }

    /**
     * The visit card tap becomes an Event that the screen observes to open place details.
     */
    override fun onCardClick(item: VisitJoin) {
        _placeDetailEvent.value = Event(item)
    }

    override fun onSubClick(userJoin: UserJoin) {
        _openUserStatisticsEvent.value = Event(userJoin)
    }

    private fun loadMyUser() =
        viewModelScope.launch {
            userRepository.loadMyUser()
        }

    /**
     * The coroutine reads the stored token first, so calling this again with the same token sends
     * nothing.
     */
    fun sendFcmToken(token: String) {
        viewModelScope.launch {
            // Nothing to send when the stored token is already this one
            if (mainRepository.fcmToken == token) return@launch

            mainRepository.sendFcmToken(token)
            Log.e("HomeViewModel", "fcmToken sent")
        }
    }
}
