/*
 * Builds the navigation action from the tracking list to the map detail screen. The companion
 * factory wraps a TrackingJoin in a private NavDirections whose getArguments stores it under
 * "trackingJoin", the key that TrackingMapDetailFragmentArgs.fromBundle reads. The private
 * constructor leaves the factory as the only entry point.
 */
package com.alsavo.imperium.head.ui.tracking.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.TrackingJoin
import java.io.Serializable

class TrackingListFragmentDirections private constructor() {
  private data class ActionTrackingsFragmentToTrackingMapDetailFragment(
    val trackingJoin: TrackingJoin
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Storage is chosen as in TrackingMapDetailFragmentArgs.toBundle: Parcelable first, then
      // Serializable, and otherwise an exception when the action is navigated.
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

    override fun getActionId(): Int = R.id.action_TrackingsFragment_to_TrackingMapDetailFragment
  }

  companion object {
    fun actionTrackingsFragmentToTrackingMapDetailFragment(trackingJoin: TrackingJoin): NavDirections =
        ActionTrackingsFragmentToTrackingMapDetailFragment(trackingJoin)
  }
}
