/*
 * Defines the user row that Room stores in the users table, keyed by uuid, which Gson also fills
 * from snake_case JSON keys; users order by creation time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

@Entity(tableName = "users")
data class User(
    @PrimaryKey @Expose @SerializedName("uuid") val uuid: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("email")val email: String,
    @Expose @SerializedName("last_location")val last_location: Location2?,
    @Expose @SerializedName("avatar")val avatar: String?,
    @Expose @SerializedName("created_at")val created_at: DateTime,
    @Expose @SerializedName("updated_at")val updated_at: DateTime,
    @Expose @SerializedName("deleted_at")val deleted_at: DateTime?,
    ) : Comparable<User>, Serializable{
    /**
     * An earlier created_at sorts first; equal instants give 0, and a stable sort keeps those
     * users in input order.
     */
    override fun compareTo(other: User): Int {
        return created_at.compareTo(other.created_at)
    }

    /**
     * Returns name unchanged through a string template.
     */
    val fullName: String
        get() = "$name"
}
