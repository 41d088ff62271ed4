/*
 * Defines the Room database that stores waypoints, users and places, and hands out one shared
 * instance per process through the companion's invoke operator. Callers get their DAOs from that
 * instance. The instance is built lazily under double-checked locking on a private lock object. No
 * migration is passed to the builder, so a schema version change drops and recreates the tables
 * instead of keeping their data.
 */
package com.alsavo.imperium.head.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alsavo.imperium.head.data.local.room.dao.PlaceDao
import com.alsavo.imperium.head.data.local.room.dao.UserDao
import com.alsavo.imperium.head.data.local.room.dao.WaypointDao
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Waypoint
import com.alsavo.imperium.head.data.utils.RoomConverters.DateTimeConverter
import com.alsavo.imperium.head.data.utils.RoomConverters.Location2Converter

@Database(
    entities = [
        Waypoint::class,
        User::class,
        Place::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    DateTimeConverter::class,
    Location2Converter::class
)
abstract class HeadRoomDatabase : RoomDatabase() {

    abstract fun waypointDao(): WaypointDao

    abstract fun userDao(): UserDao

    abstract fun placeDao(): PlaceDao

    companion object {

        /**
         * Volatile, so a thread that reads this without taking the lock still sees a fully built
         * instance.
         */
        @Volatile
        private var instance: HeadRoomDatabase? = null
        private val LOCK = Any()

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * building a database.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        fun getMIGRATION_1_2(): Migration = MIGRATION_1_2

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                HeadRoomDatabase::class.java, "head.db"
            )
                .fallbackToDestructiveMigration()
                .build()

        /**
         * A version 1 to 2 migration with an empty body; outside this object it can be reached
         * only through getMIGRATION_1_2.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between versions 1 and 2.
            }
        }
    }
}
