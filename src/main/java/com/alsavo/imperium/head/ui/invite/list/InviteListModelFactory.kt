/*
 * Supplies InviteListViewModel with its two repositories when the framework asks for a view model.
 */
package com.alsavo.imperium.head.ui.invite.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alsavo.imperium.head.data.repository.invite.InvitePageKeyedRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository

class InviteListModelFactory(
    private var mainRepository: MainRepository,
    private val invitePageKeyedRepository: InvitePageKeyedRepository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always returns InviteListViewModel with an unchecked cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) = InviteListViewModel(mainRepository = mainRepository, invitePageKeyedRepository = invitePageKeyedRepository) as T
}
