/*
 * A Gson-serialized request that pairs a method name with a map whose data values must all be
 * strings.
 */
package com.alsavo.imperium.head.data.remote.request

import com.google.gson.annotations.SerializedName

class NewRequest(
    @SerializedName("method") var method: String,
    @SerializedName("data") var data: HashMap<String, String>
)
