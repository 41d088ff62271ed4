/*
 * Combines an OkHttp interceptor with online/offline checks and a prebuilt no-connection error
 * result.
 */
package com.alsavo.imperium.head.data.repository.connectivity

import com.alsavo.imperium.head.data.model.Result1
import okhttp3.Interceptor

interface ConnectivityDataSource : Interceptor {

    fun isOnline(): Boolean
    fun isOffline(): Boolean
    fun getResult1(): Result1.Error

}
