/*
 * Builds the navigation actions that leave the grouped statistic list. Each companion factory
 * wraps its arguments in a private data class that reports one fixed action id and packs those
 * arguments into a Bundle when asked. Callers only ever get the NavDirections interface, so the
 * concrete classes stay hidden, and two directions compare equal when their fields match. All four
 * actions carry an optional url, and the visit list action also carries a VisitJoinBundle.
 */
package com.alsavo.imperium.head.ui.statistic.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.VisitJoinBundle
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * its companion factories.
 */
class GroupedStatisticListFragmentDirections private constructor() {
    private data class ActionStatisticsFragmentToPlaceListFragment(
            val url: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_StatisticsFragment_to_PlaceListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null url is still written under its key, so the receiving screen sees the key
            // present with a null value rather than missing.
            result.putString("url", url)
            return result
        }
    }

    private data class ActionStatisticsFragmentToVisitListFragment(
            val url: String? = null,
            val visitJoinBundle: VisitJoinBundle? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_StatisticsFragment_to_VisitListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", url)
            // The argument type is checked at run time, and Parcelable is tried first when both
            // interfaces apply. If VisitJoinBundle implemented neither, the Bundle would hold only
            // the url.
            if (Parcelable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
                result.putParcelable("visitJoinBundle", this.visitJoinBundle as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(VisitJoinBundle::class.java)) {
                result.putSerializable("visitJoinBundle", this.visitJoinBundle as Serializable?)
            }
            return result
        }
    }

    private data class ActionStatisticsFragmentToAnswerListFragment(
            val url: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_StatisticsFragment_to_AnswerListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", url)
            return result
        }
    }

    private data class ActionGroupedStatisticListFragmentToTrackingListFragment(
            val url: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_GroupedStatisticListFragment_to_TrackingListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", url)
            return result
        }
    }

    companion object {
        fun actionStatisticsFragmentToPlaceListFragment(url: String? = null): NavDirections =
                ActionStatisticsFragmentToPlaceListFragment(url)

        /**
         * Both arguments default to null, so a call with no arguments navigates with a null url
         * and no visit bundle.
         */
        fun actionStatisticsFragmentToVisitListFragment(
                url: String? = null,
                visitJoinBundle: VisitJoinBundle? = null
        ): NavDirections = ActionStatisticsFragmentToVisitListFragment(url, visitJoinBundle)

        fun actionStatisticsFragmentToAnswerListFragment(url: String? = null): NavDirections =
                ActionStatisticsFragmentToAnswerListFragment(url)

        fun actionGroupedStatisticListFragmentToTrackingListFragment(url: String? = null):
                NavDirections = ActionGroupedStatisticListFragmentToTrackingListFragment(url)
    }
}
