/*
 * Room access to the places table: reading every row, inserting in bulk while keeping an existing
 * row whenever its key conflicts, and a suspending delete of all rows.
 */
package com.alsavo.imperium.head.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alsavo.imperium.head.data.local.room.entity.Place

@Dao
interface PlaceDao {
    @Query("SELECT * FROM places")
    fun getAll(): List<Place>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<Place>)

    @Query("DELETE FROM places")
    suspend fun deleteAll()
}
