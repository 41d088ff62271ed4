/*
 * Hands the four repositories to a new HomeViewModel whenever a ViewModelProvider asks this
 * factory for a model.
 */
package com.alsavo.imperium.head.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository

class HomeModelFactory(
    private val mainRepository: MainRepository,
    private val userRepository: UserRepository,
    private val visitRepository: VisitRepository,
    private val placeRepository: PlaceRepository
) : ViewModelProvider
.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every request returns a HomeViewModel cast to the
        // requested type.
        return HomeViewModel(mainRepository, userRepository, visitRepository, placeRepository) as T
    }

}
