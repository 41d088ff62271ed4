/*
 * Builds the navigation actions that lead from the user statistics screen to the place, visit or
 * answer list screens. Each public function in the companion wraps its arguments in a private
 * NavDirections data class. That class pairs a fixed action id with a Bundle holding those
 * arguments, and callers only ever see the NavDirections interface.
 */
package com.alsavo.imperium.head.ui.statistic.list

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.VisitJoinBundle

import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class StatisticListFragmentDirections private constructor() {
    private data class ActionUserStatisticsFragmentToPlaceListFragment(
            val url: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_UserStatisticsFragment_to_PlaceListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null url is still written, so the key is present in the Bundle with a null value.
            result.putString("url", this.url)
            return result
        }
    }

    private data class ActionUserStatisticsFragmentToVisitListFragment(
            val url: String? = null,
            val visitJoinBundle: VisitJoinBundle? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_UserStatisticsFragment_to_VisitListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            // VisitJoinBundle is stored as a Parcelable if its class implements that, and
            // otherwise as a Serializable. If it is neither, the visitJoinBundle key is left out
            // of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
                result.putParcelable("visitJoinBundle", this.visitJoinBundle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
                result.putSerializable("visitJoinBundle", this.visitJoinBundle as Serializable?)
            }
            return result
        }
    }

    private data class ActionUserStatisticsFragmentToAnswerListFragment(
            val url: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_UserStatisticsFragment_to_AnswerListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }

    /**
     * Every parameter defaults to null, so each action can be created with no arguments.
     */
    companion object {
        fun actionUserStatisticsFragmentToPlaceListFragment(url: String? = null): NavDirections =
                ActionUserStatisticsFragmentToPlaceListFragment(url)

        fun actionUserStatisticsFragmentToVisitListFragment(
            url: String? = null,
            visitJoinBundle: VisitJoinBundle? = null
        ): NavDirections = ActionUserStatisticsFragmentToVisitListFragment(url, visitJoinBundle)

        fun actionUserStatisticsFragmentToAnswerListFragment(url: String? = null): NavDirections =
                ActionUserStatisticsFragmentToAnswerListFragment(url)
    }
}
