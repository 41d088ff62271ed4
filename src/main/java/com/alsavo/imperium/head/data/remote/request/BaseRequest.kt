/*
 * A Gson-serialized request that pairs a method name with a mutable map of data values of any
 * type.
 */
package com.alsavo.imperium.head.data.remote.request

import com.google.gson.annotations.SerializedName

data class BaseRequest(
    @SerializedName("method") var method: String,
    @SerializedName("data") var data: HashMap<String, Any> = HashMap()
)
