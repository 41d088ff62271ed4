/*
 * Creates a FileCreationViewModel with the injected MainRepository on each create call; the
 * modelClass argument is ignored, so only that type can come back.
 */
package com.alsavo.imperium.head.ui.file.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.main.MainRepository

class FileCreationViewModelFactory(
    private val mainRepository: MainRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        FileCreationViewModel(mainRepository) as T
}
