/*
 * Backs the place detail screen. setArgs stores the passed PlaceJoin and starts two coroutines,
 * one fetching the full place and one fetching its visitors. setBlocks spreads a fetched or
 * fallback PlaceJoin into separate LiveData fields that the view observes. Each job sets and
 * clears its own flag in a Loading copy, and dataLoading is true while any flag is set. Label
 * toggles from the adapter run one at a time under a mutex, and one-shot Events pass share, photo
 * and map actions to the view.
 */
package com.alsavo.imperium.head.ui.place.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.data.local.room.entity.Contact
import com.alsavo.imperium.head.data.local.room.entity.Location2
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.local.room.join.LabelJoin
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Photo
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener
import com.alsavo.imperium.head.ui.base.adapter.AddPhotoAdapter
import com.alsavo.imperium.head.ui.base.adapter.LabelJoinAdapter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

const val TAG = "PlaceDetailViewModel"

class PlaceDetailViewModel(
    private val mainRepository: MainRepository,
    private val placeRepository: PlaceRepository,
    private val visitRepository: VisitRepository,
    private val placePageKeyedRepository: PlacePageKeyedRepository
) : BaseViewModel(), LabelJoinAdapter.OnLabelJoinAdapterListener,
    AddPhotoAdapter.OnPhotosAdapterListener,
    OnAdapterListener<UserJoin> {

    /**
     * Each flag marks one kind of pending work; jobs change only their own flag through copy, so
     * the flags of other jobs are kept.
     */
    data class Loading(
        val data: Boolean = false,
        val visit: Boolean = false,
        val visitors: Boolean = false,
        val labels: Boolean = false,
        val savingLabel: Boolean = false
    ) {
        val isLoading: Boolean
            get() = data || visit || visitors || labels || savingLabel
    }

    /**
     * Only setArgs assigns this; openGoogleMaps reads it, so setArgs must run first or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var data: PlaceJoin
    private val _dataLoading2 = MutableLiveData(Loading())
    /**
     * The getter builds a new mapped LiveData on every access, so an observer should keep the
     * instance it receives.
     */
    override val dataLoading: LiveData<Boolean> get() = Transformations.map(_dataLoading2) { it.isLoading }
    /**
     * Both loads start right away and run at the same time; data is assigned first so that
     * openGoogleMaps works while they run.
     */
    fun setArgs(placeJoin: PlaceJoin) {
        data = placeJoin
        loadData(placeJoin)
        loadVisitors(placeJoin.place.uuid)
    }

    /**
     * Uses .value, so it must be called on the main thread; toMutableList copies the label list,
     * so later toggles do not change the join's own list.
     */
    fun setBlocks(placeJoin: PlaceJoin) {
        place.value = placeJoin.place
        user.value = placeJoin.userJoin?.user
        name.value = placeJoin.getName()
        position.value = placeJoin.getPosition()
        phone.value = placeJoin.getPhone()
        attachedLabelJoinList.value = placeJoin.labelJoinList?.toMutableList()
        photos.value = placeJoin.getPhotoList()
    }

    val place by lazy { MutableLiveData<Place>() }
    val user by lazy { MutableLiveData<User>() }
    /**
     * Recomputed whenever place receives a value, which happens in setBlocks.
     */
    val location: LiveData<Location2> = Transformations.map(place) { it.location }
    fun shareLocation() {
        // Does nothing until setBlocks has set a place.
        place.value?.let { _shareLocationEvent.value = Event(it) }
    }

    val name by lazy { MutableLiveData<Contact>() }
    val position by lazy { MutableLiveData<Contact>() }
    val phone by lazy { MutableLiveData<Contact>() }

    val labelJoinList = placeRepository.labelJoinList
    /**
     * True for both a null list and an empty list.
     */
    val labelJoinListIsEmpty: LiveData<Boolean> = Transformations.map(labelJoinList) { it.isNullOrEmpty() }
    val attachedLabelJoinList by lazy { MutableLiveData<MutableList<LabelJoin>>() }
    val photos by lazy { MutableLiveData<List<Photo>>() }
    val photosIsEmpty: LiveData<Boolean> = Transformations.map(photos) { it.isEmpty() }
    val visitors by lazy { MutableLiveData<List<UserJoin>>() }
    val visitorsIsEmpty: LiveData<Boolean> = Transformations.map(visitors) { it.isEmpty() }
    /**
     * Built once and sent with every getPlace call from loadData.
     */
    val requestParams = PlacesRequestParams().withPlaceDetailRelations()

    private val _shareLocationEvent = MutableLiveData<Event<Place>>()
    val shareLocationEvent: LiveData<Event<Place>> get() = _shareLocationEvent
    private val _openPhotoEvent = MutableLiveData<Event<String>>()
    val openPhotoEvent: LiveData<Event<String>> get() = _openPhotoEvent
    private val _openGoogleMapsEvent = MutableLiveData<Event<PlaceJoin>>()
    val openGoogleMapsEvent: LiveData<Event<PlaceJoin>> get() = _openGoogleMapsEvent
    /**
     * Makes syncLabels requests run one after another, so none of them is built from a stale
     * selection.
     */
    private val labelSyncMutex = Mutex()

    fun loadData(placeJoin: PlaceJoin) {
        viewModelScope.launch {
            _dataLoading2.value = _dataLoading2.value?.copy(data = true)
            // On error the screen falls back to the PlaceJoin passed in, so it still shows the
            // data it already had.
            when (val result = placeRepository.getPlace(placeJoin.place.uuid, requestParams)) {
                is Result1.Success -> setBlocks(result.data)
                is Result1.Error -> {
                    processError(result)
                    setBlocks(placeJoin)
                }
                else -> {}
            }
            // Cleared after every outcome, including results that are neither Success nor Error.
            _dataLoading2.value = _dataLoading2.value?.copy(data = false)
        }
    }

    /**
     * On error, visitors keeps its previous value, and visitorsIsEmpty does not change.
     */
    private fun loadVisitors(placeId: String) {
        viewModelScope.launch {
            _dataLoading2.value = _dataLoading2.value?.copy(visitors = true)
            when (val result = visitRepository.getVisitors(placeId)) {
                is Result1.Success -> visitors.value = result.data
                is Result1.Error -> processError(result)
                else -> {}
            }
            _dataLoading2.value = _dataLoading2.value?.copy(visitors = false)
        }
    }


    override fun onClickPhoto(photo: Photo) {
        // A photo without a url raises no event.
        photo.url?.let {
            _openPhotoEvent.value = Event(it)
        }
    }

    override fun onCardClick(item: UserJoin) {
        // стуб, здесь не понадобится
    }

    override fun onTakePhoto() {
        //заглушка
    }

    override fun onFailTakePhoto() {
        //заглушка
    }

    fun openGoogleMaps() {
        _openGoogleMapsEvent.value = Event(data)
    }

    override fun onLabelJoinClick(labelJoin: LabelJoin, checked: Boolean) {
        syncLabels(labelJoin, checked)
    }

    /**
     * Matches by label uuid rather than by LabelJoin equality; for example, a stale copy of label
     * "u1" still counts as checked if "u1" is attached.
     */
    override fun getCheck(labelJoin: LabelJoin): Boolean {
        attachedLabelJoinList.value?.forEach {
            if (it.label.uuid == labelJoin.label.uuid) {
                return true
            }
        }
        return false
    }

    private fun syncLabels(labelJoin: LabelJoin, checked: Boolean) {
        // Toggles are dropped without a request until setBlocks has set a place.
        val placeId = place.value?.uuid ?: return
        viewModelScope.launch {
            // Requests run one at a time, so each copies the selection left by the one before.
            labelSyncMutex.withLock {
                // Copies the selection inside the lock, so it starts from the result left by the
                // previous toggle.
                val list = attachedLabelJoinList.value?.toMutableList() ?: mutableListOf()
                if (checked) {
                    list.add(labelJoin)
                } else {
                    // remove matches by LabelJoin equality, while getCheck matches by label uuid.
                    list.remove(labelJoin)
                }
                // The full selection is sent each time; for example, with A and B attached,
                // unchecking B sends only A's uuid.
                val labelIdList = list.map { it.label.uuid }
                _dataLoading2.value = _dataLoading2.value?.copy(savingLabel = true)
                when (val result = placeRepository.syncLabels(placeId, labelIdList)) {
                    is Result1.Success -> {
                        // The local selection changes only after the server accepts it; after an
                        // error it stays as it was before the toggle.
                        attachedLabelJoinList.value = list
                        // Tells the place list that its data is out of date after a successful
                        // label change.
                        setNeedRefreshData()
                    }
                    is Result1.Error -> {
                        processError(result)
                    }
                    else -> {}
                }
                _dataLoading2.value = _dataLoading2.value?.copy(savingLabel = false)
            }
        }
    }

    fun setNeedRefreshData() {
        // Sets .value on repository LiveData that other screens share, so it must be called on the
        // main thread.
        mainRepository.placeListNeedRefresh.value = Event(Unit)
    }
}
