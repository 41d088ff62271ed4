/*
 * Saves visits and loads visit lists, day-grouped visits and the visitors of a place from the
 * remote API. Each public method runs its work on Dispatchers.IO and delegates to RemoteHelper,
 * which keeps one shape throughout. It stops early with the connectivity result when offline,
 * calls one api endpoint, and wraps the body's data in Result1.Success. When the call fails or the
 * data is missing, it returns the response's own Result1 instead. Team-scoped calls read the team
 * id from prefHelper at call time.
 */
package com.alsavo.imperium.head.data.repository.visit

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.local.room.entity.Visit
import com.alsavo.imperium.head.data.local.room.entity.VisitCreation
import com.alsavo.imperium.head.data.local.room.join.UserJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoin
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.VisitListRequestParams
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityDataSource
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.toISOString
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime

/**
 * The inner helpers read all three constructor dependencies, so they share the same preferences,
 * connectivity source and api client.
 */
class VisitRepository(
    private val prefHelper: PrefHelper,
    private val connectivity: ConnectivityDataSource,
    private val api: ImperiumApi
) {

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    suspend fun save(visitCreation: VisitCreation): Result1<Visit> = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.save(visitCreation)
    }

    suspend fun getLast20Visits(requestParams: VisitListRequestParams): Result1<List<VisitJoin>> =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            // The params are widened with every relation before being handed to the helper.
            remoteHelper.getLast20Visits(requestParams.withAllRelations())
        }

    suspend fun getVisitJoinGroup(): Result1<Map<DateTime, List<VisitJoin>>> =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.getVisitJoinGroup()
        }

    suspend fun getVisitors(placeId: String): Result1<List<UserJoin>> =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.getVisitors(placeId)
        }

    inner class LocalHelper {

    }

    inner class RemoteHelper {
        suspend fun save(visitCreation: VisitCreation): Result1<Visit> = CoroutinesHelper.withResult1 {
            // Being offline short-circuits before any network call is made.
            if (connectivity.isOffline()) {
                return@withResult1 connectivity.getResult1()
            }
            val response = api.saveVisit(visitCreation)

            // A successful response with a null body or null data falls through to
            // response.getResult1().
            if (response.isSuccessful) {
                response.body()?.data?.let {
                    return@withResult1 Result1.Success(it)
                }
            }
            return@withResult1 response.getResult1()
        }

        suspend fun getLast20Visits(requestParams: VisitListRequestParams): Result1<List<VisitJoin>> =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline()) {
                    return@withResult1 connectivity.getResult1()
                }

                val response = api.getVisits(
                    prefHelper.teamId!!,
                    requestParams.sort,
                    requestParams.withAllRelations().relationsString
                )

                if (response.isSuccessful) {
                    response.body()?.data?.let { list ->
                        return@withResult1 Result1.Success(list.take(20))
                    }
                }
                return@withResult1 response.getResult1()
            }

        suspend fun getVisitJoinGroup(): Result1<Map<DateTime, List<VisitJoin>>> =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline()) {
                    return@withResult1 connectivity.getResult1()
                }

                // Period from the start of the day six days ago until now
                val startDateTime = DateTime.now().withTimeAtStartOfDay().minusDays(6).toISOString()
                val endDateTime = DateTime.now().toISOString()
                // The relations and the last field are fixed string literals here, and the body's
                // data is already a map keyed by DateTime.
                val response = api.getVisitsGrouped(
                    prefHelper.teamId!!,
                    "user, place",
                    startDateTime,
                    endDateTime,
                    "created_at"
                )

                if (response.isSuccessful) {
                    response.body()?.data?.let {
                        return@withResult1 Result1.Success(it)
                    }
                }
                return@withResult1 response.getResult1()
            }

        suspend fun getVisitors(placeId: String): Result1<List<UserJoin>> = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) {
                return@withResult1 connectivity.getResult1()
            }

            val response = api.getVisitors("user", placeId)

            if (response.isSuccessful) {
                response.body()?.data?.let { list ->
                    val visitorUserJoins: List<UserJoin> = list.map {
                        // Every visit must carry its user join, which the "user" relation
                        // requested above supplies; a missing one throws.
                        it.userJoin!!
                    }
                    // One entry per visiting user
                    return@withResult1 Result1.Success(visitorUserJoins.distinctBy { it.user.uuid })
                }
            }
            return@withResult1 response.getResult1()
        }
    }
}
