/*
 * Holds the optional url argument of the place list screen and copies it to and from a Bundle
 * under the key "url".
 */
package com.alsavo.imperium.head.ui.place.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaceListFragmentArgs(
    val url: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceListFragmentArgs {
            bundle.setClassLoader(PlaceListFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            return PlaceListFragmentArgs(__url)
        }
    }
}
