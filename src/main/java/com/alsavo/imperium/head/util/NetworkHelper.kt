/*
 * Reports whether the active network is connected; no active network (null info) counts as not
 * connected.
 */
package com.alsavo.imperium.head.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkHelper {

    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
