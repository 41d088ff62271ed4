/*
 * Builds RegisterViewModel from the injected MainRepository each time create runs; modelClass is
 * ignored, so the factory suits only RegisterViewModel.
 */
package com.alsavo.imperium.head.ui.auth.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository

class RegisterViewModelFactory(
    private val mainRepository: MainRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        RegisterViewModel(mainRepository) as T
}
