/*
 * Builds the navigation actions that lead away from the home screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class reports the
 * action id and packs the arguments into a Bundle under fixed keys, which the destination reads
 * back. The place-detail action needs a PlaceJoin and throws if that class is neither Parcelable
 * nor Serializable. The visit-list action leaves its bundle out in that case. The statistics
 * action stores a nullable user id string.
 */
package com.alsavo.imperium.head.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.PlaceJoin
import com.alsavo.imperium.head.data.local.room.join.VisitJoinBundle
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToPlaceDetailFragment(
    val placeJoin: PlaceJoin
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_HomeFragment_to_PlaceDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the class, not on the value, so every call takes the same branch.
      // Parcelable is tried before Serializable.
      if (Parcelable::class.java.isAssignableFrom(PlaceJoin::class.java)) {
        result.putParcelable("placeJoin", this.placeJoin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PlaceJoin::class.java)) {
        result.putSerializable("placeJoin", this.placeJoin as Serializable)
      } else {
        throw UnsupportedOperationException("${PlaceJoin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionHomeFragmentToUserStatisticsFragment(
    val userUuid: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_HomeFragment_to_UserStatisticsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "user_uuid" differs from the property name, so the destination must read this
      // exact key.
      result.putString("user_uuid", this.userUuid)
      return result
    }
  }

  private data class ActionHomeFragmentToVisitListFragment(
    val url: String? = null,
    val visitJoinBundle: VisitJoinBundle? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_HomeFragment_to_VisitListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      if (Parcelable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
        // The nullable cast lets a missing bundle be stored as a null entry under the key.
        result.putParcelable("visitJoinBundle", this.visitJoinBundle as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
        result.putSerializable("visitJoinBundle", this.visitJoinBundle as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionHomeFragmentToPlaceDetailFragment(placeJoin: PlaceJoin): NavDirections =
        ActionHomeFragmentToPlaceDetailFragment(placeJoin)

    fun actionHomeFragmentToUserStatisticsFragment(userUuid: String? = null): NavDirections =
        ActionHomeFragmentToUserStatisticsFragment(userUuid)

    fun actionHomeFragmentToVisitListFragment(url: String? = null,
        visitJoinBundle: VisitJoinBundle? = null): NavDirections =
        ActionHomeFragmentToVisitListFragment(url, visitJoinBundle)
  }
}
