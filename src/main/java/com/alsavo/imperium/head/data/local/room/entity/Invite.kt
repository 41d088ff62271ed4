/*
 * Describes an invitation sent to an email address, with Joda DateTime timestamps bound to JSON
 * keys through Gson annotations. Invitations sort by creation time.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

data class Invite(
	@Expose
	@SerializedName(value = "uuid")
	val uuid: String,
	@Expose
	@SerializedName(value = "email")
	val email: String,
	@Expose
	@SerializedName(value = "invited_uuid")
	val invited_uuid: String,
	@Expose
	@SerializedName(value = "last_invited_at")
	val last_invited_at: DateTime?,
	@Expose
	@SerializedName(value = "user_uuid")
	val user_uuid: String?,
	@Expose
	@SerializedName(value = "team_uuid")
	val team_uuid: String?,
	@Expose
	@SerializedName(value = "created_at")
	val created_at: DateTime,
	@Expose
	@SerializedName(value = "updated_at")
	val updated_at: DateTime,
	@Expose
	@SerializedName(value = "deleted_at")
	val deleted_at: DateTime?
) : Comparable<Invite>, Serializable {
	/**
	 * Joda compares the instants, so sorting puts the oldest invite first. Invites created at the
	 * same instant compare as 0, although equals still tells them apart.
	 */
	override fun compareTo(other: Invite): Int = this.created_at.compareTo(other.created_at)

}
