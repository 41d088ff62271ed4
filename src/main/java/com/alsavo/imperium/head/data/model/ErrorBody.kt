/*
 * Error response body: a message plus an optional map from each key to its list of messages, kept
 * in insertion order.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorBody {
    @Expose
    @SerializedName("message")
    var message: String

    @Expose
    @SerializedName("errors")
    var errors: LinkedHashMap<String, List<String>>?

    constructor(message: String, errors: LinkedHashMap<String, List<String>>?) {
        this.message = message
        this.errors = errors
    }
}
