/*
 * Converts the statistic list screen's one optional argument, a user uuid, to and from a Bundle
 * under the key user_uuid.
 */
package com.alsavo.imperium.head.ui.statistic.list

import android.os.Bundle

import androidx.navigation.NavArgs

data class StatisticListFragmentArgs(
        val userUuid: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("user_uuid", this.userUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatisticListFragmentArgs {
            bundle.classLoader = StatisticListFragmentArgs::class.java.classLoader
            val __userUuid : String?
            if (bundle.containsKey("user_uuid")) {
                __userUuid = bundle.getString("user_uuid")
            } else {
                __userUuid = null
            }
            return StatisticListFragmentArgs(__userUuid)
        }
    }
}
