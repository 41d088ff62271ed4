/*
 * Carries one optional user UUID between screens: toBundle writes it under "user_uuid", and
 * fromBundle reads it back into an equal object.
 */
package com.alsavo.imperium.head.ui.statistic.group

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupedStatisticListFragmentArgs(
        val userUuid: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("user_uuid", userUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupedStatisticListFragmentArgs {
            bundle.classLoader = GroupedStatisticListFragmentArgs::class.java.classLoader
            return GroupedStatisticListFragmentArgs(
                    if (bundle.containsKey("user_uuid")) {
                        bundle.getString("user_uuid")
                    } else {
                        null
                    }
            )
        }
    }
}
