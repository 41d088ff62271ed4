/*
 * Holds the two-way login and password fields, enables log-in only when both are non-blank, and
 * runs the repository log-in in viewModelScope. During the request the loading flag is raised and
 * the button disabled. Success emits a one-shot main-screen event, and an error re-enables the
 * button and goes to processError.
 */
package com.alsavo.imperium.head.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

import kotlinx.coroutines.launch

class LogInViewModel(
    private val mainRepository: MainRepository
) : BaseViewModel() {
    val login = MutableLiveData("")
    val password = MutableLiveData("")

    private val _logInEnabled = MutableLiveData(false)
    val logInEnabled: LiveData<Boolean>
        get() = _logInEnabled


    private val _openMainScreenEvent = MutableLiveData<Event<Unit>>()
    val openMainScreenEvent: LiveData<Event<Unit>>
        get() = _openMainScreenEvent

    private val _openRegisterEvent = MutableLiveData<Event<Unit>>()
    val openRegisterEvent: LiveData<Event<Unit>>
        get() = _openRegisterEvent


    fun validate() {
        // For example, login "a" and password "  " give false, because a whitespace-only password
        // counts as blank.
        val targetEnabledState = !login.value.isNullOrBlank() && !password.value.isNullOrBlank()
        // Writing only on change avoids redundant notifications to observers of logInEnabled.
        if (_logInEnabled.value != targetEnabledState) _logInEnabled.value = targetEnabledState
    }

    fun logIn() {
        // Blank values are not rechecked here and are sent as they are.
        val login = login.value ?: return
        val password = password.value ?: return


        viewModelScope.launch {
            _dataLoading.value = true
            // Disabling before the request keeps further taps from starting a second log-in.
            _logInEnabled.value = false


            when (val result = mainRepository.logIn(login, password)) {
                is Result1.Success -> {
                    _logInEnabled.value = false
                    _openMainScreenEvent.value = Event(Unit)
                }
                is Result1.Error -> {
                    _logInEnabled.value = true
                    processError(result)
                }
                else -> {}
            }

            // The loading flag is cleared after every result branch, including unmatched ones.
            _dataLoading.value = false


        }
    }

    fun openRegister() {
        _openRegisterEvent.value = Event(Unit)
    }


}
