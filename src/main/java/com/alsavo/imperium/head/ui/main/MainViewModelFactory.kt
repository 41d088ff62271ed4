/*
 * Builds MainViewModel from the four dependencies it is constructed with, so the activity can
 * obtain the view model through the viewModels delegate even though MainViewModel has no
 * no-argument constructor.
 */
package com.alsavo.imperium.head.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.waypoints.WaypointRepository
import com.alsavo.imperium.head.ui.base.LocationHelper

class MainViewModelFactory(private val mainRepository: MainRepository,
                           private val userRepository: UserRepository,
                           private val waypointRepository: WaypointRepository,
                           private val locationHelper: LocationHelper
) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never checked: every request gets a MainViewModel, so this factory must
        // only be used to create MainViewModel.
        return MainViewModel(mainRepository, userRepository, waypointRepository, locationHelper) as T
    }

}
