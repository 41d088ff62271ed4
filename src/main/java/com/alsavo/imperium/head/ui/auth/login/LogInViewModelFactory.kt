/*
 * Creates LogInViewModel with the injected MainRepository on every create call; the requested
 * modelClass is not checked, so use it only for LogInViewModel.
 */
package com.alsavo.imperium.head.ui.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository

class LogInViewModelFactory(
    private val mainRepository: MainRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        LogInViewModel(mainRepository) as T
}
