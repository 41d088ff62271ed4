/*
 * Keeps location waypoints in a local Room table and uploads the ones not yet synced to the remote
 * API. New waypoints go through LocalHelper into the DAO. sync() reads the unsynced rows and hands
 * them to RemoteHelper. After a successful upload it stamps each row's synced_at, writes the rows
 * back and records the time in synced, which anHourHasPassed() checks. The last known location is
 * sent straight to the API without touching the table.
 */
package com.alsavo.imperium.head.data.repository.waypoints

import android.util.Log
import com.alsavo.imperium.head.data.local.room.dao.WaypointDao
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.Waypoint
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.response.LastLocation
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

private const val TAG = "WaypointsRepository"

class WaypointRepository(
    private val waypointDao: WaypointDao,
    private val imperiumApi: ImperiumApi,
    private val connectivity: ConnectivityRepository,
    private val userRepository: UserRepository
) {

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    /**
     * Holds the time of this instance's last successful upload and is null until one happens.
     */
    var synced: DateTime? = null
        private set

    fun getWaypointDao() = waypointDao

    suspend fun saveWaypoint(waypoint: Waypoint) = localHelper.saveWaypoint(waypoint)

    suspend fun sync(): Result1<Boolean> {
        return withContext(Dispatchers.IO) {
            val waypoints = waypointDao.getAllNotSynced()

            // Zero or one pending waypoint skips the upload, so a lone waypoint waits until a
            // second one arrives.
            if (waypoints.size < 2)
                return@withContext Result1.Success(true)

            if (remoteHelper.saveWaypoints(waypoints) is Result1.Success) {
                for (loc in waypoints)
                    loc.synced_at = DateTime.now()

                // Writes the stamped synced_at values back through the DAO.
                waypointDao.insert(waypoints)
                synced = DateTime.now()
            }

            // Reports Success(true) whether or not the upload succeeded, so only synced shows the
            // outcome.
            Result1.Success(true)
        }
    }

    suspend fun saveLastLocation(lastLocation: LastLocation): Result1<Unit> {
        return withContext(Dispatchers.IO) {
            // Any non-Success remote result, including a caught exception, becomes
            // Error(IllegalStateException), which drops the original cause.
            when (remoteHelper.saveLastLocation(lastLocation)) {
                is Result1.Success -> return@withContext Result1.Success(Unit)
                else -> return@withContext Result1.Error(IllegalStateException())
            }
        }
    }


    /**
     * With synced at 10:00 this is true only after 11:00, and it is true while synced is null.
     */
    fun anHourHasPassed() = synced?.plusHours(1)?.isBeforeNow ?: true

    inner class LocalHelper {

        suspend fun saveWaypoint(waypoint: Waypoint) = withContext(Dispatchers.IO) {
            try {
                waypointDao.insert(waypoint)
            } catch (e: Exception) {
                // Insert failures are logged and swallowed, so callers get Unit either way.
                Log.e(TAG, "", e)
            }

            Unit
        }

        suspend fun getSyncedCount() = waypointDao.getSyncedCount()

        suspend fun getNotSyncedCount() = waypointDao.getNotSyncedCount()
    }

    inner class RemoteHelper {

        suspend fun saveWaypoints(waypoints: List<Waypoint>): Result1<Boolean> =
            withContext(Dispatchers.IO) {
                return@withContext try {
                    val response = imperiumApi.postWaypoints(
                        userRepository.teamId ?: "",
                        userRepository.myUserId ?: "",
                        hashMapOf("loc" to waypoints)
                    )

                    // A response that is not successful becomes an Error with a bare Exception,
                    // while a thrown exception is caught below.
                    if (response.isSuccessful) Result1.Success(true)
                    else Result1.Error(Exception())

                } catch (ex: Exception) {
                    Log.e(TAG, "", ex)
                    Result1.Error(ex)
                }
            }

        suspend fun saveLastLocation(lastLocation: LastLocation): Result1<Boolean> {
            return withContext(Dispatchers.IO) {
                return@withContext try {
                    val response =
                        imperiumApi.saveLastLocation(lastLocation)
                    if (response.isSuccessful)
                        Result1.Success(response.isSuccessful)
                    else
                        Result1.Error(IllegalStateException())
                } catch (e: java.lang.Exception) {
                    Log.e(TAG, "", e)
                    Result1.Error(e)
                }
            }
        }
    }
}
