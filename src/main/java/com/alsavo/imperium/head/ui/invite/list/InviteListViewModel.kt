/*
 * Holds the invite list state for the list screen. The paged data, error, loading and empty flags
 * are the repository's LiveData objects, taken once at construction, and the refresh signal comes
 * from the main repository. Loading starts in init with default request params and reruns through
 * refreshData. createInvite emits an event that the fragment turns into navigation.
 */
package com.alsavo.imperium.head.ui.invite.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.invite.InviteListRequestParams
import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

class InviteListViewModel(
    private var mainRepository: MainRepository,
    private var invitePageKeyedRepository: InvitePageKeyedRepository
) : BaseViewModel(), OnAdapterListener<InviteJoin> {


    val data: LiveData<PagedList<InviteJoin>> = invitePageKeyedRepository.data
    val dataError: LiveData<Result1.Error> = invitePageKeyedRepository.dataError
    override val dataLoading: MutableLiveData<Boolean> = invitePageKeyedRepository.dataLoading

    val dataIsEmpty: MutableLiveData<Boolean> = invitePageKeyedRepository.dataIsEmpty

    /**
     * Shared with the main repository, so a refresh request posted there reaches this list.
     */
    val needRefreshEvent: MutableLiveData<Event<Unit>> = mainRepository.inviteListNeedRefresh

    private val _createInviteEvent = MutableLiveData<Event<Unit>>()
    val createInviteEvent: LiveData<Event<Unit>>
        get() = _createInviteEvent

    /**
     * Must stay declared above init, because property initializers run in order. Otherwise
     * requestParams would not be set yet when init calls refreshData, and the first load would
     * break.
     */
    private val _requestParams = MutableLiveData(InviteListRequestParams())
    val requestParams: LiveData<InviteListRequestParams> = _requestParams

    init {
        refreshData()
    }

    fun createInvite() {
        _createInviteEvent.value = Event(Unit)
    }

    override fun onCardClick(item: InviteJoin) {

    }

    fun refreshData() {
        // Reuses the current params. Nothing is loaded if the value is null.
        requestParams.value?.let { refreshData(it) }
    }

    private fun refreshData(requestParams: InviteListRequestParams) = invitePageKeyedRepository.setup(requestParams)
}
