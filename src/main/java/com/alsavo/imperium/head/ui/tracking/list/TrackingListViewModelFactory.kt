/*
 * Builds a TrackingListViewModel from the user repository and the tracking page-keyed repository
 * it holds, so that a ViewModelProvider can create a view model that takes constructor arguments.
 */
package com.alsavo.imperium.head.ui.tracking.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.tracking.TrackingPageKeyedRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository

class TrackingListViewModelFactory(
    private val userRepository: UserRepository,
    private val trackingPageKeyedRepository: TrackingPageKeyedRepository

) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds a TrackingListViewModel; the cast to T is not checked
     * here.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TrackingListViewModel(
            userRepository,
            trackingPageKeyedRepository
        ) as T
    }
}
