/*
 * Loads the team's users with all relations as soon as the view model is created and publishes
 * only those with a last location through userList. _dataLoading is set true before the repository
 * call and back to false after the result has been handled. On an error the result is passed to
 * processError, and userList keeps its previous value.
 */
package com.alsavo.imperium.head.ui.last.known.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.remote.request.TeamRequestParams
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class LastKnownLocationViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * The private mutable holder stays inside the view model, and the fragment only reads it
     * through the read-only userList.
     */
    private val _userList by lazy { MutableLiveData<List<User>>() }
    val userList: LiveData<List<User>> = _userList

    init {
        loadUserJoinList()
    }

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    private fun loadUserJoinList() = viewModelScope.launch {
        _dataLoading.value = true
        val params = TeamRequestParams().withAllRelations()
        when (val result = userRepository.loadUserJoinList(params)) {
            is Result1.Success -> {
                val teamJoin = result.data
                // Null users become an empty list, which the fragment reports as no data. Users
                // who never reported a location come without one and get no marker.
                val users = teamJoin.users?.map { userJoin -> userJoin.user }
                    ?.filter { user -> user.last_location != null } ?: listOf()
                _userList.value = users
            }
            is Result1.Error -> processError(result)
            else -> {}
        }
        _dataLoading.value = false
    }
}
