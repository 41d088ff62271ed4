/*
 * Passes the one non-null TrackingJoin needed by the tracking map detail screen through a Bundle
 * under the key "trackingJoin". toBundle picks Parcelable or Serializable storage by checking
 * TrackingJoin's class at runtime, and fromBundle reads the same key back, so the two key strings
 * must stay equal. fromBundle throws IllegalArgumentException when the key is absent or holds
 * null, and both methods throw UnsupportedOperationException when TrackingJoin is neither
 * Parcelable nor Serializable.
 */
package com.alsavo.imperium.head.ui.tracking.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import java.io.Serializable

data class TrackingMapDetailFragmentArgs(
    val trackingJoin: TrackingJoin
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TrackingJoin::class.java)) {
            result.putParcelable("trackingJoin", this.trackingJoin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingJoin::class.java)) {
            result.putSerializable("trackingJoin", this.trackingJoin as Serializable)
        } else {
            throw UnsupportedOperationException(TrackingJoin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrackingMapDetailFragmentArgs {
            // The loader is set before any read so that the Bundle can find the TrackingJoin class
            // when it unparcels the value.
            bundle.classLoader = TrackingMapDetailFragmentArgs::class.java.classLoader
            val __trackingJoin : TrackingJoin?
            if (bundle.containsKey("trackingJoin")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingJoin::class.java) || Serializable::class.java.isAssignableFrom(TrackingJoin::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both storage paths.
                    __trackingJoin = bundle.get("trackingJoin") as TrackingJoin?
                } else {
                    throw UnsupportedOperationException(TrackingJoin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the property is
                // non-null.
                if (__trackingJoin == null) {
                    throw IllegalArgumentException("Argument \"trackingJoin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trackingJoin\" is missing and does not have an android:defaultValue")
            }
            return TrackingMapDetailFragmentArgs(__trackingJoin)
        }
    }
}
