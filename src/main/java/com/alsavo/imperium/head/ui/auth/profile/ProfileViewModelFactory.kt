/*
 * Creates ProfileViewModel over the injected UserRepository; modelClass is not consulted, so
 * asking this factory for another type still yields a ProfileViewModel.
 */
package com.alsavo.imperium.head.ui.auth.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.user.UserRepository

class ProfileViewModelFactory(
    private val userRepository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        ProfileViewModel(userRepository) as T
}
