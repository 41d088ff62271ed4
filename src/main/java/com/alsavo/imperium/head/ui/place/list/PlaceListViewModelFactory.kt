/*
 * Builds PlaceListViewModel instances for a ViewModelProvider, passing the four repositories it
 * was given straight to the constructor.
 */
package com.alsavo.imperium.head.ui.place.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository

/**
 * For ViewModel providing
 */
class PlaceListViewModelFactory(
    private val mainRepository: MainRepository,
    private val userRepository: UserRepository,
    private val placePageKeyedRepository: PlacePageKeyedRepository,
    private val placeRepository: PlaceRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns a PlaceListViewModel, so callers must ask for that
     * class; the cast to T is unchecked.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        PlaceListViewModel(
            mainRepository,
            userRepository,
            placePageKeyedRepository,
            placeRepository
        ) as T
}
