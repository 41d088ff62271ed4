package com.alsavo.imperium.head

import androidx.navigation.findNavController
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Job 15: the visit list from the drawer, its created-at and user filters, reset, and a visit opening its place. */
class VisitTest : TeamAppTest() {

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
        waitUntil("both visits") { activity.titles() == listOf("Office", "Shop") }

        activity.more(R.string.filter_by_created_at)
        pick(PlacesRequestParams.TimeFilter.TODAY.title)
        waitUntil("today's visit") { activity.titles() == listOf("Office") }

        activity.more(R.string.reset)
        waitUntil("all visits again") { activity.titles() == listOf("Office", "Shop") }

        activity.more(R.string.filter_by_user)
        pick("Walker")
        waitUntil("the member's visit") { activity.titles() == listOf("Shop") }

        rows(activity.fragment().requireView().findViewById(R.id.data_list))[0].performClick()
        activity.waitFor(R.id.nav_place_detail)
        val args = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!
        assertEquals(shop, PlaceDetailFragmentArgs.fromBundle(args).placeJoin.place.uuid)
    }
}
