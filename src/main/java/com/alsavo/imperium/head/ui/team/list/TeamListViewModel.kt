/*
 * Backs a paged team list: the list, its errors and its loading and empty flags are taken straight
 * from the paged repository, which refreshData sets up again with request params asking for all
 * relations. A card click switches the current team through the main repository in viewModelScope.
 * On success it posts an event to open the home screen; on error it passes the result to
 * processError. isChecked marks the row whose team uuid equals the id the main repository reports
 * as current.
 */
package com.alsavo.imperium.head.ui.team.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.TeamsRequestParams
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.OnAdapterListener

import kotlinx.coroutines.launch

class TeamListViewModel(private val mainRepository: MainRepository,
                        private val teamPageKeyedRepository: TeamPageKeyedRepository) : BaseViewModel(), OnAdapterListener<TeamJoin> {
    
    val data: LiveData<PagedList<TeamJoin>> = teamPageKeyedRepository.data
    val dataError: LiveData<Result1.Error> = teamPageKeyedRepository.dataError
    /**
     * Same object as the repository's flag, so the writes in changeTeam are seen by anything
     * observing the repository's dataLoading.
     */
    override val dataLoading = teamPageKeyedRepository.dataLoading
    val dataIsEmpty = teamPageKeyedRepository.dataIsEmpty
    val needRefreshEvent = mainRepository.teamListNeedRefresh

    private val _createTeamEvent = MutableLiveData<Event<Unit>>()
    val createTeamEvent: LiveData<Event<Unit>> = _createTeamEvent
    fun createTeam() {
        _createTeamEvent.value = Event(Unit)
    }

    override fun onCardClick(item: TeamJoin) {
        changeTeam(item.team.uuid)
    }

    private val _openHomeScreenEvent =
        MutableLiveData<Event<Unit>>()
    val openHomeScreenEvent: LiveData<Event<Unit>> = _openHomeScreenEvent

    init {
        // Sets up the repository once, when the view model is created.
        refreshData()
    }

    fun refreshData() {
        teamPageKeyedRepository.setup(TeamsRequestParams().withAllRelations())
    }

    fun changeTeam(teamId: String) {
        viewModelScope.launch {
            // Set before the suspending call and reset after whichever branch ran.
            dataLoading.value = true
            when (val result = mainRepository.changeTeam(teamId)) {
                is Result1.Success -> {
                    _openHomeScreenEvent.value = Event(Unit)
                }
                is Result1.Error -> {
                    processError(result)
                }
                else -> {}
            }
            dataLoading.value = false
        }
    }

    fun isChecked(teamJoin: TeamJoin): Boolean {
        return mainRepository.getMyTeamId() == teamJoin.team.uuid
    }
}
