/*
 * Builds HeadRoomDatabase on the Robolectric application and checks that waypoints, users and
 * places written through their DAOs read back as expected. Every DAO call runs inside io, on a
 * separate thread. A single fixed UTC instant and one shared Location2 are reused across all rows.
 */
package com.alsavo.imperium.head

import org.robolectric.RuntimeEnvironment
import com.alsavo.imperium.head.data.local.database.HeadRoomDatabase
import com.alsavo.imperium.head.data.local.room.entity.Location2
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Waypoint
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class HeadRoomDatabaseTest {

    /** Room refuses queries on the main thread, which is the test's thread here. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun storesAndReadsBackThroughItsDaos() {
        val db = HeadRoomDatabase(RuntimeEnvironment.getApplication())
        // A fixed instant, so every timestamp is known and can be compared exactly.
        val now = DateTime(2026, 5, 4, 10, 30, DateTimeZone.UTC)
        val location = Location2(48.5, 35.1, 1.5, 4326, "team", now)

        io {
            // One waypoint is marked synced and one is not. So each count is 1, and only the
            // unsynced one (lat 48.6) comes back from getAllNotSynced.
            val sent = Waypoint(0L, "walk", 48.5, 35.1, 1.0, now).apply { synced_at = now }
            db.waypointDao().insert(listOf(sent, Waypoint(0L, "walk", 48.6, 35.2, 2.0, now)))
            assertEquals(1, db.waypointDao().getNotSyncedCount())
            assertEquals(1, db.waypointDao().getSyncedCount())
            assertEquals(48.6, db.waypointDao().getAllNotSynced().single().lat, 0.0)

            db.userDao().insert(listOf(
                User("u1", "Ann", "ann@example.org", location, null, now, now, null),
                User("u2", "Bob", "bob@example.org", location, null, now, now, now)
            ))
            // Bob differs from Ann only by a non-null last constructor argument, and getAll is
            // expected to leave him out.
            assertEquals(listOf("u1"), db.userDao().getAll().map { it.uuid })

            val place = Place("p1", "Shop", "", location, 10, null, "Main st", 0, null, null, "u1", "team", now, now, null)
            db.placeDao().insert(listOf(place))
            // Compares the whole row read back with the one inserted, not just its key.
            assertEquals(place, db.placeDao().getAll().single())

            // deleteAll is a suspend function, so it is run with runBlocking on the io thread.
            runBlocking { db.placeDao().deleteAll() }
            assertEquals(0, db.placeDao().getAll().size)
        }
    }
}
