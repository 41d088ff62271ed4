/*
 * Gives VisitListViewModel the user repository and the visit page-keyed repository whenever a
 * ViewModelProvider asks this factory for a view model.
 */
package com.alsavo.imperium.head.ui.visit.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.data.repository.visit.VisitPageKeyedRepository

class VisitListViewModelFactory(
    private val userRepository: UserRepository,
    private val visitPageKeyedRepository: VisitPageKeyedRepository

) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Returns a new VisitListViewModel whatever modelClass is passed; the cast to T is unchecked.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VisitListViewModel(
            userRepository,
            visitPageKeyedRepository
        ) as T
    }
}
