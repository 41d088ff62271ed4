package com.alsavo.imperium.head

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Job 15: the visit list from the drawer, its created-at and user filters, reset, and a visit opening its place. */
class VisitTest : AppTest() {

    @Test
    fun visitsAreListedFilteredByDateAndUserResetAndOpenTheirPlace() {
        val head = account("Head")
        val member = account("Walker")
        join(head, member)
        val office = place(head, "Office")
        val shop = place(member, "Shop")
        visit(head, office)
        visit(member, shop, Instant.now().minus(3, ChronoUnit.DAYS))

        val activity = logIn(head)
        activity.openFromDrawer(R.id.nav_visit_list)
        val list = activity.fragment().requireView().findViewById<RecyclerView>(R.id.data_list)
        fun titles() = rows(list).map { it.findViewById<TextView>(R.id.title_text).text.toString() }
        waitUntil("both visits") { titles() == listOf("Office", "Shop") }

        activity.more(activity.getString(R.string.filter_by_created_at))
        pick("today")
        waitUntil("today's visit") { titles() == listOf("Office") }

        activity.more(activity.getString(R.string.reset))
        waitUntil("all visits again") { titles() == listOf("Office", "Shop") }

        activity.more(activity.getString(R.string.filter_by_user))
        pick("Walker")
        waitUntil("the member's visit") { titles() == listOf("Shop") }

        rows(list)[0].performClick()
        activity.waitFor(R.id.nav_place_detail)
        val args = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals(shop, PlaceDetailFragmentArgs.fromBundle(args).placeJoin.place.uuid)
    }
}
