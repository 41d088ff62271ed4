/*
 * Saves a new team through the remote API and returns the outcome as a Result1 of TeamJoin. The
 * public save hands the work to the inner RemoteHelper on Dispatchers.IO, and RemoteHelper checks
 * connectivity before calling the API and mapping its response.
 */
package com.alsavo.imperium.head.data.repository.teams

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.entity.TeamCreation
import com.alsavo.imperium.head.data.local.room.join.TeamJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.util.CoroutinesHelper
import kotlinx.coroutines.Dispatchers

class TeamRepository(
    val prefHelper: PrefHelper,
    private val api: ImperiumApi,
    private val connectivity: ConnectivityRepository
) {

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    suspend fun save(teamCreation: TeamCreation): Result1<TeamJoin> {
        return CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.save(teamCreation)
        }
    }

    inner class LocalHelper {

    }

    inner class RemoteHelper {
        suspend fun save(teamCreation: TeamCreation): Result1<TeamJoin> {
            return CoroutinesHelper.withResult1 {
                // When offline, the connectivity repository's result is returned and the API is
                // never called.
                if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

                val response = api.saveTeam(teamCreation)

                if (response.isSuccessful)
                    response.body()?.let {
                        // The body's data is cast to TeamJoin; a successful response with a null
                        // body falls through to the line below.
                        return@withResult1 Result1.Success(it.data as TeamJoin)
                    }

                // Reached for unsuccessful responses and for successful ones without a body.
                return@withResult1 response.getResult1()
            }
        }
    }
}
