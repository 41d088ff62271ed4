/*
 * Builds FileListViewModel from the user repository and file paged repository it was given,
 * whatever ViewModel class is requested.
 */
package com.alsavo.imperium.head.ui.file.place

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.user.UserRepository

class FileListViewModelFactory(
    private val userRepository: UserRepository,
    private val placeFilePageKeyedRepository: FilePageKeyedRepository
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked cast means a request for any other class fails only when the caller uses the
     * result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        FileListViewModel(
            userRepository,
            placeFilePageKeyedRepository
        ) as T
}
