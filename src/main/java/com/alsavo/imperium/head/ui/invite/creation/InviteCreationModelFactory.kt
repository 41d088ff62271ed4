/*
 * Gives InviteCreationViewModel the main and invite repositories it needs. create ignores
 * modelClass and always returns that view model through an unchecked cast, so it suits only
 * requests for that class.
 */
package com.alsavo.imperium.head.ui.invite.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.invite.InviteRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository

class InviteCreationModelFactory(
    private val mainRepository: MainRepository,
    private val inviteRepository: InviteRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        InviteCreationViewModel(mainRepository, inviteRepository) as T
}
