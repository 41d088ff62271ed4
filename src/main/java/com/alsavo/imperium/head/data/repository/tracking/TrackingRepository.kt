/*
 * Triggers and fetches server-side tracking for the stored user on the current day, wrapping each
 * call in Result1. The public methods take today's midnight and the stored user id, then delegate
 * to RemoteHelper. RemoteHelper checks connectivity, calls ImperiumApi and maps the HTTP response
 * to Result1.
 */
package com.alsavo.imperium.head.data.repository.tracking

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.request.TrackingsRequestParams
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.toISOString
import kotlinx.coroutines.Dispatchers
import org.joda.time.DateTime

class TrackingRepository(
    private val prefHelper: PrefHelper,
    private val mainRepository: MainRepository,
    private val imperiumApi: ImperiumApi,
    private val connectivity: ConnectivityRepository

) {
    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    suspend fun calculateMyTrackingForToday() = CoroutinesHelper.withResult1(Dispatchers.IO) {
        // When offline, connectivity's Result1 is returned without any API call; calculateTracking
        // repeats the same check.
        if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
        // For example, a call at 15:40 uses today at 00:00 in the default time zone.
        val date = DateTime.now().withTimeAtStartOfDay()
        // A missing stored id is sent as an empty string.
        val myUserId = prefHelper.myUserId ?: ""
        remoteHelper.calculateTracking(date, myUserId)
    }

    suspend fun getMyTrackingForToday() = CoroutinesHelper.withResult1(Dispatchers.IO) {
        val date = DateTime.now().withTimeAtStartOfDay()
        val myUserId = prefHelper.myUserId ?: ""
        val result1 = remoteHelper.getTrackings(
            dateTime = date,
            userId = myUserId
        )
        // Success data is re-wrapped unchanged, and other results pass through as they are.
        when (result1) {
            is Result1.Success -> Result1.Success(result1.data)
            else -> result1
        }
    }

    inner class RemoteHelper {

        /**
         * No dispatcher is passed here, unlike the outer methods, which request Dispatchers.IO.
         */
        suspend fun calculateTracking(dateTime: DateTime, userId: String) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val response = imperiumApi.calculateTracking(
                tdate = dateTime.toISOString(),
                userId = userId
            )
            // The response body is ignored, so success carries only Unit.
            if (response.isSuccessful) Result1.Success(Unit)
            else response.getResult1()
        }

        suspend fun getTrackings(
            dateTime: DateTime,
            userId: String,
        ) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            // The "-tdate" sort is passed to the API, and firstOrNull keeps the first entry
            // returned.
            val response = imperiumApi.getTrackings(
                sort = "-tdate",
                include = TrackingsRequestParams().withAllRelations().relationsString,
                date = dateTime.toISOString(),
                userId = userId,
            )
            // A successful response without a body goes to getResult1, while an empty data list
            // yields Success(null).
            if (response.isSuccessful && response.body() != null) {
                Result1.Success(
                    response.body()!!.data.firstOrNull()?.tracking
                )
            } else {
                response.getResult1()
            }
        }
    }

    inner class LocalHelper {

    }
}
