/*
 * Keeps the signed-in user and the team's user list in LiveData, both filled from the remote API.
 * The public suspend loaders run on the IO dispatcher and hand off to RemoteHelper. RemoteHelper
 * checks the stored ids and connectivity, calls the API, posts successful bodies to the LiveData
 * and returns a Result1. saveUser only changes the in-memory user, so loadMyUser must have posted
 * a user before it is called.
 */
package com.alsavo.imperium.head.data.repository.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.TeamRequestParams
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class UserRepository(
        private val prefHelper: PrefHelper,
        private val connectivity: ConnectivityRepository,
        private val api: ImperiumApi
) {
    /**
     * Only getUserJoinList posts to this; readers see it through userJoinList.
     */
    val _userJoinList = MutableLiveData<List<UserJoin>>()
    val userJoinList: LiveData<List<UserJoin>> = _userJoinList

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    /**
     * Read from prefHelper on every access, never cached here.
     */
    val myUserId get() = prefHelper.myUserId
    val teamId get() = prefHelper.teamId

    /**
     * Written by getMyUser and by saveUser, and saveUser also reads it back.
     */
    val _myUser = MutableLiveData<User>()
    val myUser: LiveData<User> = _myUser

    suspend fun loadUserJoinList(requestParams: TeamRequestParams): Result1<TeamJoin>
            = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.getUserJoinList(requestParams)
    }

    suspend fun loadMyUser(): Result1<User>
            = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.getMyUser()
    }

    suspend fun saveUser(fullName: String, email: String): Result1<Unit>
            = CoroutinesHelper.withResult1(Dispatchers.IO) {

        delay(1000)

        // Copies the current user with the new name and email; the !! throws if no user has been
        // posted yet.
        val user = myUser.value?.copy(name = fullName, email = email)!!

        // postValue is used because this block runs on an IO thread rather than the main thread.
        _myUser.postValue(user)

        Result1.Success(Unit)

    }

    inner class RemoteHelper {

        suspend fun getUserJoinList(requestParams: TeamRequestParams): Result1<TeamJoin>
                = CoroutinesHelper.withResult1 {

            // When offline it returns early with the connectivity result and makes no request.
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

            // teamId must already be stored, or the !! throws.
            val res = api.getTeam(prefHelper.teamId!!, requestParams.relationsString)

            if (res.isSuccessful) {

                // A successful response with a null body skips this block and falls through to
                // res.getResult1().
                res.body()?.let { body ->

                    val dto = body.data

                    // users sorted by creation date, or null when the team has none
                    _userJoinList.postValue(dto.users?.sortedBy { it.user.created_at })

                    return@withResult1 Result1.Success(dto)

                }

            }

            res.getResult1()

        }

        suspend fun getMyUser(): Result1<User>
                = CoroutinesHelper.withResult1 {

            val id = prefHelper.myUserId

            // A null or blank stored id fails with UnknownException before the connectivity check.
            if (id.isNullOrBlank()) return@withResult1 Result1.Error(ExceptionsHelper.UnknownException())

            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

            val res = api.getUser(id)

            if (res.isSuccessful)
                res.body()?.let { body ->

                    val user = body.data.user

                    _myUser.postValue(user)

                    return@withResult1 Result1.Success(user)
                }

            res.getResult1()
        }
    }

    inner class LocalHelper {
    }
}
