/*
 * Creates LastKnownLocationViewModel over the injected UserRepository for every create call;
 * modelClass is never read, so the factory serves that type alone.
 */
package com.alsavo.imperium.head.ui.last.known.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.user.UserRepository

class LastKnownLocationViewModelFactory(
    private val userRepository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        LastKnownLocationViewModel(userRepository) as T
}
