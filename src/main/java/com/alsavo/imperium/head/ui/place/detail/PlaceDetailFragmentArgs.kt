/*
 * Carries the single PlaceJoin argument of the place detail screen in and out of a Bundle under
 * the key "placeJoin". toBundle stores it as Parcelable or as Serializable, depending on which
 * interface PlaceJoin implements. fromBundle reads it back and throws when the key is missing or
 * holds null.
 */
package com.alsavo.imperium.head.ui.place.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import java.io.Serializable

data class PlaceDetailFragmentArgs(val placeJoin: PlaceJoin) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a PlaceJoin that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PlaceJoin::class.java)) {
            result.putParcelable("placeJoin", this.placeJoin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaceJoin::class.java)) {
            result.putSerializable("placeJoin", this.placeJoin as Serializable)
        } else {
            throw UnsupportedOperationException(PlaceJoin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceDetailFragmentArgs {
            // The class loader is set before reading, so the bundle can rebuild a PlaceJoin using
            // this app's classes.
            bundle.setClassLoader(PlaceDetailFragmentArgs::class.java.classLoader)
            val __placeJoin : PlaceJoin?
            if (bundle.containsKey("placeJoin")) {
                if (Parcelable::class.java.isAssignableFrom(PlaceJoin::class.java) ||
                        Serializable::class.java.isAssignableFrom(PlaceJoin::class.java)) {
                    // The key can be present but hold null; that case throws below, because the
                    // constructor takes a non-null PlaceJoin.
                    __placeJoin = bundle.get("placeJoin") as PlaceJoin?
                    if (__placeJoin == null) {
                        throw IllegalArgumentException("Argument \"placeJoin\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PlaceJoin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args.
                throw IllegalArgumentException("Required argument \"placeJoin\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return PlaceDetailFragmentArgs(__placeJoin)
        }
    }
}
