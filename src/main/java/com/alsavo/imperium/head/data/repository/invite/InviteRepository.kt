/*
 * Sends a new invite to the server and returns the saved invite join wrapped in Result1. The outer
 * save hands the work to RemoteHelper, passing Dispatchers.IO to withResult1. RemoteHelper checks
 * connectivity, calls ImperiumApi and maps the Response. LocalHelper holds nothing.
 */
package com.alsavo.imperium.head.data.repository.invite

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.entity.InviteCreation
import com.alsavo.imperium.head.data.local.room.join.InviteJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.Dispatchers

class InviteRepository(
        val prefHelper: PrefHelper,
        private val api: ImperiumApi,
        private val connectivity: ConnectivityRepository) {

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    /**
     * Wraps RemoteHelper.save, passing Dispatchers.IO to withResult1.
     */
    suspend fun save(inviteCreation: InviteCreation): Result1<InviteJoin> {
        return CoroutinesHelper.withResult1(Dispatchers.IO) {
            return@withResult1 remoteHelper.save(inviteCreation)
        }
    }

    inner class RemoteHelper {

        suspend fun save(inviteCreation: InviteCreation): Result1<InviteJoin> {
            return CoroutinesHelper.withResult1 {
                // When offline, no request is sent and the connectivity result is returned
                // instead.
                if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
                val response = api.saveInvite(inviteCreation)
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with a null body falls through to getResult1 below,
                    // the same as an error status.
                    if (body != null)
                        return@withResult1 Result1.Success(body.data)
                }
                return@withResult1 response.getResult1()
            }
        }
    }

    inner class LocalHelper {

    }
}
