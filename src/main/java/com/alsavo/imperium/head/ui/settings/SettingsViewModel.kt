/*
 * Holds the settings screen's actions. Each public method wraps Unit in a new Event and sets it on
 * a private MutableLiveData. That LiveData is exposed read-only so the fragment can observe it and
 * navigate or share. Only logout also calls the repository.
 */
package com.alsavo.imperium.head.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel

class SettingsViewModel(private val mainRepository: MainRepository) : BaseViewModel() {

    /**
     * Each event uses a private mutable field and a public LiveData view, so only this class can
     * set values.
     */
    private val _openProfileEvent = MutableLiveData<Event<Unit>>()
    val openProfileEvent: LiveData<Event<Unit>> = _openProfileEvent

    private val _openTeamListEvent = MutableLiveData<Event<Unit>>()
    val openTeamListEvent: LiveData<Event<Unit>> = _openTeamListEvent

    private val _openInviteListEvent = MutableLiveData<Event<Unit>>()
    val openInviteListEvent: LiveData<Event<Unit>> = _openInviteListEvent

    private val _openFileListEvent = MutableLiveData<Event<Unit>>()
    val openFileListEvent: LiveData<Event<Unit>> = _openFileListEvent

    private val _shareAppEvent = MutableLiveData<Event<Unit>>()
    val shareAppEvent: LiveData<Event<Unit>> = _shareAppEvent

    private val _openLogInEvent = MutableLiveData<Event<Unit>>()
    val openLogInEvent: LiveData<Event<Unit>> = _openLogInEvent


    /**
     * These methods set value rather than calling postValue, so they must be called on the main
     * thread.
     */
    fun openProfile() {
        _openProfileEvent.value = Event(Unit)
    }

    fun openTeamList() {
        _openTeamListEvent.value = Event(Unit)
    }

    fun openInviteList() {
        _openInviteListEvent.value = Event(Unit)
    }

    fun openFileList() {
        _openFileListEvent.value = Event(Unit)
    }

    fun shareApp() {
        _shareAppEvent.value = Event(Unit)
    }

    /**
     * The login event is set only after mainRepository.logout() returns. If that call throws, no
     * navigation event is set.
     */
    fun logout() {
        mainRepository.logout()
        _openLogInEvent.value = Event(Unit)
    }
}
