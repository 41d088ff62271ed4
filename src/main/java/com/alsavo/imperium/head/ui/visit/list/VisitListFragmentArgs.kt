/*
 * Carries the optional url and VisitJoinBundle navigation arguments for the visit list screen, and
 * turns them into an Android Bundle and back under the keys "url" and "visitJoinBundle". Because
 * toBundle and fromBundle use the same keys, a Bundle written by one can be read by the other. A
 * null or absent value comes back as null.
 */
package com.alsavo.imperium.head.ui.visit.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.alsavo.imperium.head.data.local.room.join.VisitJoinBundle

import java.io.Serializable

data class VisitListFragmentArgs(
    val url: String? = null,
    val visitJoinBundle: VisitJoinBundle? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // Writes the bundle as Parcelable if VisitJoinBundle implements Parcelable, and otherwise
        // as Serializable. If the type implements neither, no "visitJoinBundle" key is written.
        if (Parcelable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
            result.putParcelable("visitJoinBundle", this.visitJoinBundle as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
            result.putSerializable("visitJoinBundle", this.visitJoinBundle as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitListFragmentArgs {
            // Sets the class loader so that a stored Parcelable value can be rebuilt as
            // VisitJoinBundle when it is read.
            bundle.classLoader = VisitListFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __visitJoinBundle : VisitJoinBundle?
            if (bundle.containsKey("visitJoinBundle")) {
                // A present key is read only when the type can live in a Bundle; otherwise reading
                // throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(VisitJoinBundle::class.java) ||
                        Serializable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
                    __visitJoinBundle = bundle.get("visitJoinBundle") as VisitJoinBundle?
                } else {
                    throw UnsupportedOperationException(VisitJoinBundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __visitJoinBundle = null
            }
            return VisitListFragmentArgs(__url, __visitJoinBundle)
        }
    }
}
