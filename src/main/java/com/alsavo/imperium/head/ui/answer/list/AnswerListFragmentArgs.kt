/*
 * Carries the answer list screen's optional url argument between a navigation Bundle and a typed
 * value, in both directions.
 */
package com.alsavo.imperium.head.ui.answer.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnswerListFragmentArgs(
    val url: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnswerListFragmentArgs {
            bundle.classLoader = AnswerListFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            return AnswerListFragmentArgs(__url)
        }
    }
}
