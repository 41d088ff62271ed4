/*
 * Pairs an email address with a role to invite, maps both to JSON through Gson, and orders by
 * email.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InviteCreation(
	@Expose
	@SerializedName(value = "email")
	val email: String,
	@Expose
	@SerializedName(value = "role")
	val role: Role
) : Comparable<InviteCreation>, Serializable {
	/**
	 * Gson writes enum constants by name, so these exact names appear in the JSON.
	 */
	enum class Role {
		admin_member,
		team_member
	}

	/**
	 * Case-sensitive, so "Bob" sorts before "alice".
	 */
	override fun compareTo(other: InviteCreation): Int = this.email.compareTo(other.email)

}
