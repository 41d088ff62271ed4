/*
 * Error payload with three mutable fields, each marked @Expose and mapped to its own JSON key.
 */
package com.alsavo.imperium.head.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Error {
    @Expose
    @SerializedName("errorCode")
    var errorCode: Int

    @Expose
    @SerializedName("errorMessage")
    var errorMessage: String

    @Expose
    @SerializedName("statusCode")
    var statusCode: Int

    /**
     * This is the only constructor, so every instance starts with all three values set.
     */
    constructor(errorCode: Int, errorMessage: String, statusCode: Int) {
        this.errorCode = errorCode
        this.errorMessage = errorMessage
        this.statusCode = statusCode
    }
}
