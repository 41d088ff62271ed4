/*
 * Holds the email for a new invite and runs its submission: validate the email, build a
 * team_member InviteCreation, then save it through InviteRepository in viewModelScope. The shared
 * loading flag is raised around the save. On success it shows a snackbar, clears the email, emits
 * a close event for the screen and posts a refresh event on MainRepository's invite list flag.
 * Errors go to processError.
 */
package com.alsavo.imperium.head.ui.invite.creation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.InviteCreation
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.launch

class InviteCreationViewModel(
    private val mainRepository: MainRepository,
    private val inviteRepository: InviteRepository
) : BaseViewModel() {

    val email = MutableLiveData<String>()

    private val _closeEvent = MutableLiveData<Event<Unit>>()

    private fun clearData() {
        email.value = null
    }

    fun validate(): Boolean {
        // A null, empty or blank email such as "  " makes the condition true, so validate returns
        // false whenever showIfInvalid returns true.
        return !showIfInvalid(email.value.isNullOrBlank(), R.string.fill_in_the_field_email)
    }

    fun submit() {
        // Saving runs only when withCatch2 yields a non-null InviteCreation.
        if (validate()) getInviteCreation()?.also { saveInviteCreation(it) }
    }

    private fun getInviteCreation() = CoroutinesHelper.withCatch2 {
        InviteCreation(
            email = email.value!!,
            role = InviteCreation.Role.team_member
        )
    }

    private fun saveInviteCreation(inviteCreation: InviteCreation) {
        viewModelScope.launch {
            _dataLoading.value = true
            when (val result = inviteRepository.save(inviteCreation)) {
                is Result1.Success -> {
                    showSnackbar(R.string.sucessfully_saved)
                    clearData()
                    _closeEvent.value = Event(Unit)
                    mainRepository.inviteListNeedRefresh.value = Event(Unit)
                }
                is Result1.Error -> processError(result)
                else -> {}
            }
            _dataLoading.value = false
        }
    }

    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent
}
