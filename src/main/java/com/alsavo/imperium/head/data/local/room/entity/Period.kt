/*
 * Holds a time span read from the JSON keys from and to.
 */
package com.alsavo.imperium.head.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Nothing here requires from to come before to.
 */
data class Period(
    @Expose
    @SerializedName("from")
    val from: DateTime,
    @Expose
    @SerializedName("to")
    val to: DateTime
) : Serializable
