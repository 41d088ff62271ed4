/*
 * Room access to users: reads return only rows whose deleted_at is null, inserts skip rows whose
 * key already exists, and deleteAll removes every row.
 */
package com.alsavo.imperium.head.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alsavo.imperium.head.data.local.room.entity.User

@Dao
interface UserDao {
    @Query("SELECT * FROM users WHERE deleted_at is NULL")
    fun getAll(): List<User>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(items: List<User>)

    @Query("DELETE FROM users")
    suspend fun deleteAll()
}
