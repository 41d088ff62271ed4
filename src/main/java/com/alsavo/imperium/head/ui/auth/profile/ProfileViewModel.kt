/*
 * Holds the editable profile fields, filled once from the repository's current user, and saves
 * them. The layout reads and writes fullName and email. submit validates both, then in a coroutine
 * marks loading and calls saveUser. On success it shows a snackbar and fires closeEvent, which the
 * fragment turns into navigating back; on error it passes the result to processError.
 */
package com.alsavo.imperium.head.ui.auth.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Read once at first access, which is in init, so a user that reaches myUser later never fills
     * the fields.
     */
    val user: User? by lazy { userRepository.myUser.value }

    val fullName = MutableLiveData<String>()

    val email = MutableLiveData<String>()

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    init {
        // With no current user, both fields start empty and validate fails until they are filled
        // in.
        user?.let { setArgs(it) }
    }

    private fun setArgs(user: User){
        fullName.value = user.fullName
        email.value = user.email
    }

    fun validate(): Boolean {
        // Full name is checked before email, and validation stops at the first check that
        // showIfInvalid reports.
        if (showIfInvalid(fullName.value.isNullOrBlank(), R.string.fill_in_the_field_full_name)) return false
        if (showIfInvalid(email.value.isNullOrBlank(), R.string.fill_in_the_field_email)) return false
        return true
    }

    fun submit() {
        if (validate()){
            val fullNameString = fullName.value
            val emailString = email.value
            // LiveData values are nullable, so this check lets the compiler treat both strings as
            // non-null.
            if (fullNameString != null && emailString != null){
                viewModelScope.launch {
                    _dataLoading.value = true
                    val result = userRepository.saveUser(fullNameString, emailString)
                    if (result is Result1.Success){
                        showSnackbar(R.string.sucessfully_saved)
                        _closeEvent.value = Event(Unit)
                    }else if (result is Result1.Error){
                        processError(result)
                    }

                    // Loading is cleared after success, error or any other result kind alike.
                    _dataLoading.value = false
                }
            }
        }
    }
}
