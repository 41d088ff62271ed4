/*
 * Holds the team creation form's title, checks it, and saves it through TeamRepository on
 * viewModelScope. submit validates first, then builds a TeamCreation and launches the save. On
 * success the form is cleared, a close event fires and MainRepository's shared teamListNeedRefresh
 * gets a new event. Errors go to processError.
 */
package com.alsavo.imperium.head.ui.team.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.TeamCreation
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.teams.TeamRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.launch

class TeamCreationViewModel(
        private val mainRepository: MainRepository,
        private val teamRepository: TeamRepository
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private fun clearData() {
        title.value = null
    }

    fun validate(): Boolean {
        return !showIfInvalid(title.value.isNullOrBlank(), R.string.fill_in_the_field_title)
    }

    fun submit() {
        // This check must run before getTeamCreation, which dereferences title with !! and relies
        // on the title already being non-blank.
        if (validate()) {
            getTeamCreation()?.let { saveTeamCreation(it) }
        }
    }


    private fun getTeamCreation(): TeamCreation? {
        return CoroutinesHelper.withCatch2 {
            TeamCreation(title.value!!)
        }
    }

    private fun saveTeamCreation(team: TeamCreation) {
        viewModelScope.launch {
            // Loading is switched on before the suspend save and off after the when, so it is
            // reset after both success and error results.
            _dataLoading.value = true
            when (val result = teamRepository.save(team)) {
                is Result1.Success -> {
                    showSnackbar(R.string.sucessfully_saved)
                    clearData()
                    _closeEvent.value = Event(Unit)
                    mainRepository.teamListNeedRefresh.value = Event(Unit)
                }
                is Result1.Error -> processError(result)
                else -> {}
            }
            _dataLoading.value = false
        }
    }
}
