/*
 * Defines the navigation action from the place list to the place detail screen. The companion
 * factory wraps a PlaceJoin in NavDirections whose argument bundle stores it under "placeJoin".
 * That is the same key PlaceDetailFragmentArgs.fromBundle reads.
 */
package com.alsavo.imperium.head.ui.place.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import java.io.Serializable

/**
 * The private constructor means callers use only the companion factory.
 */
class PlaceListFragmentDirections private constructor() {
  private data class ActionPlaceListFragmentToPlaceDetailFragment(
    val placeJoin: PlaceJoin
  ) : NavDirections {
    /**
     * Ties these arguments to the navigation graph action that opens the detail screen.
     */
    override fun getActionId(): Int = R.id.action_PlaceListFragment_to_PlaceDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same Parcelable-first order as PlaceDetailFragmentArgs.toBundle, so both write
      // the argument the same way.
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
  }

  companion object {
    fun actionPlaceListFragmentToPlaceDetailFragment(placeJoin: PlaceJoin): NavDirections =
        ActionPlaceListFragmentToPlaceDetailFragment(placeJoin)
  }
}
