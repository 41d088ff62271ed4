/*
 * Defines the navigation action from the visit list to the place detail screen, with the chosen
 * PlaceJoin as its only argument. The companion factory returns a NavDirections. The navigation
 * controller reads its action id and its argument Bundle, which is stored under the key
 * "placeJoin".
 */
package com.alsavo.imperium.head.ui.visit.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin

import java.io.Serializable

class VisitListFragmentDirections private constructor() {
    private data class ActionVisitsFragmentToPlaceDetailFragment(
        val placeJoin: PlaceJoin
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_VisitsFragment_to_PlaceDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // placeJoin is a required argument here, so a type that is neither Parcelable nor
            // Serializable makes getArguments throw instead of leaving the key out.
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
        fun actionVisitsFragmentToPlaceDetailFragment(placeJoin: PlaceJoin): NavDirections =
                ActionVisitsFragmentToPlaceDetailFragment(placeJoin)
    }
}
