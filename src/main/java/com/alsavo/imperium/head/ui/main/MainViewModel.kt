/*
 * Passes user, unauthorized-event and location LiveData straight through from the repositories and
 * LocationHelper, so the activity observes them without touching those sources. Its one action
 * turns a Location into the last-location form and saves it through the waypoint repository.
 */
package com.alsavo.imperium.head.ui.main

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.waypoints.WaypointRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import com.alsavo.imperium.head.ui.base.LocationHelper
import com.alsavo.imperium.head.ui.base.toLastLocation
import kotlinx.coroutines.launch

class MainViewModel(
    private val mainRepository: MainRepository,
    private val userRepository: UserRepository,
    private val waypointRepository: WaypointRepository,
    private val locationHelper: LocationHelper
) : BaseViewModel() {

    val myUser: LiveData<User> = userRepository.myUser
    val unauthorizedEvent: LiveData<Event<Unit>> = mainRepository.unauthorizedEvent
    val myLocation: LiveData<Location?> = locationHelper.location

    fun saveLastLocation(location: Location) {
        // Runs in viewModelScope, so a save still pending when the view model is cleared is
        // cancelled.
        viewModelScope.launch {
            waypointRepository.saveLastLocation(location.toLastLocation())
        }
    }

}
