/*
 * Builds a PlaceDetailViewModel from the four repositories passed in, for use with
 * ViewModelProvider.
 */
package com.alsavo.imperium.head.ui.place.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.data.repository.place.PlacePageKeyedRepository
import com.alsavo.imperium.head.data.repository.place.PlaceRepository
import com.alsavo.imperium.head.data.repository.visit.VisitRepository

// ViewModelFactory для класса PlaceDetailViewModel
class PlaceDetailViewModelFactory(
        private val mainRepository: MainRepository,
        private val placeRepository: PlaceRepository,
        private val visitRepository: VisitRepository,
        private val placePageKeyedRepository: PlacePageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always returns a PlaceDetailViewModel; the cast is unchecked, so
     * asking for another class fails only where the result is used.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =

            PlaceDetailViewModel(mainRepository, placeRepository, visitRepository, placePageKeyedRepository) as T
}
