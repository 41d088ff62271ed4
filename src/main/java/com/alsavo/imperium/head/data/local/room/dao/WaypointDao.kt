/*
 * Room access to waypoints. A set deleted_at marks a row as soft-deleted, and every read and count
 * here leaves those rows out. A null synced_at marks a row that has not been synced yet.
 */
package com.alsavo.imperium.head.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alsavo.imperium.head.data.model.Waypoint

@Dao
interface WaypointDao {
    @Query("SELECT * FROM waypoints WHERE deleted_at is NULL")
    fun getAll(): List<Waypoint>

    @Query("SELECT count(uuid) FROM waypoints WHERE deleted_at is NULL AND synced_at is null")
    fun getNotSyncedCount(): Int

    @Query("SELECT count(uuid) FROM waypoints WHERE deleted_at is NULL AND synced_at is NOT null")
    fun getSyncedCount(): Int

    /**
     * REPLACE deletes the stored row with the conflicting key and writes the new one, so saving a
     * waypoint again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: List<Waypoint>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(waypoint: Waypoint)

    /**
     * Unlike the reads, this also removes soft-deleted rows.
     */
    @Query("DELETE FROM waypoints")
    suspend fun deleteAll()

    @Query("SELECT * FROM waypoints WHERE deleted_at is NULL AND synced_at is null")
    fun getAllNotSynced(): List<Waypoint>
}
