/*
 * Holds the registration form as LiveData fields, decides when registering is allowed and sends
 * the request to MainRepository inside viewModelScope. validate only checks that all four fields
 * are non-blank. register reads their current values, clears registerEnabled while the call runs,
 * and then either emits a one-time open-home event or re-enables and passes the error to
 * processError.
 */
package com.alsavo.imperium.head.ui.auth.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class RegisterViewModel(
        private val mainRepository: MainRepository
) : BaseViewModel() {

    val name = MutableLiveData<String>()

    val login = MutableLiveData<String>()

    val password = MutableLiveData<String>()

    val passwordConfirmation = MutableLiveData<String>()

    private val _registerEnabled = MutableLiveData(false)
    val registerEnabled: LiveData<Boolean> = _registerEnabled

    private val _openHomeEvent = MutableLiveData<Event<Unit>>()
    val openHomeEvent: LiveData<Event<Unit>> = _openHomeEvent

    fun validate() {
        val isEnabled = !name.value.isNullOrBlank() && !login.value.isNullOrBlank() &&
                !password.value.isNullOrBlank() && !passwordConfirmation.value.isNullOrBlank()
        // Returning early avoids notifying observers with an unchanged value, such as false again
        // while fields stay empty.
        if (_registerEnabled.value == isEnabled) return
        _registerEnabled.value = isEnabled
    }

    fun register() {
        // If any field has never been set, register does nothing and leaves the loading flag
        // untouched.
        val name = name.value ?: return
        val login = login.value ?: return
        val password = password.value ?: return
        val passwordConfirmation = passwordConfirmation.value ?: return

        viewModelScope.launch {
            _dataLoading.value = true
            _registerEnabled.value = false
            val resp = mainRepository.register(name, login, password, passwordConfirmation)
            if (resp is Result1.Success) {
                _registerEnabled.value = false
                _openHomeEvent.value = Event(Unit)
            } else if (resp is Result1.Error) {
                _registerEnabled.value = true
                processError(resp)
            }
            _dataLoading.value = false
        }
    }

}
