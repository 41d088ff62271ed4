/*
 * Implements the connectivity contract by asking NetworkHelper about the Context's network state,
 * with isOffline being the negation of isOnline.
 */
package com.alsavo.imperium.head.data.repository.connectivity

import android.content.Context
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import com.alsavo.imperium.head.util.NetworkHelper
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityRepository(private val context: Context) : ConnectivityDataSource {

    override fun isOnline(): Boolean {
        return NetworkHelper.isNetworkConnected(context)
    }

    override fun isOffline(): Boolean {
        return !isOnline()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Forwards the request unchanged, so no connectivity check happens during interception.
        return chain.proceed(chain.request())
    }


    /**
     * Builds a fresh NoConnectionException wrapped in an error on every call.
     */
    override fun getResult1(): Result1.Error {
        return Result1.Error(ExceptionsHelper.NoConnectionException())
    }

}
