/*
 * Decides where the splash screen leads: as soon as it is created, it waits one second off the
 * main thread, asks MainRepository whether the user is logged in, and posts either a home or a
 * log-in event for the fragment to observe.
 */
package com.alsavo.imperium.head.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(internal val mainRepository: MainRepository) : BaseViewModel() {

    //Events
    private val _openHomeEvent = MutableLiveData<Event<Unit>>()
    val openHomeEvent: LiveData<Event<Unit>>
        get() = _openHomeEvent

    private val _openLogInEvent = MutableLiveData<Event<Unit>>()
    val openLogInEvent: LiveData<Event<Unit>>
        get() = _openLogInEvent

    init {
        openLogInIfNotLogged()
    }

    private fun openLogInIfNotLogged() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs on Dispatchers.IO, so the events below must use postValue, because setValue
                // off the main thread throws. If viewModelScope is cancelled during this delay, no
                // event is posted.
                delay(1000)
                if (mainRepository.isLogged) openHome() else openLogIn()
            }
        }
    }

    internal fun openHome() {
        _openHomeEvent.postValue(Event(Unit))
    }

    internal fun openLogIn() {
        _openLogInEvent.postValue(Event(Unit))
    }
}
