/*
 * Seeds a head and a member with one place and one visit each, the member's visit three days back.
 * It then drives the visit list through its date and user filters and reset. Finally it opens a
 * visit's place and checks the place screen again after process restoration.
 */
package com.alsavo.imperium.head

import android.view.View
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The visit list from the drawer, its created-at and user filters, reset, and a visit opening its place. */
class VisitTest : AppTest() {

    @Test
    fun visitsAreListedFilteredByDateAndUserResetAndOpenTheirPlace() {
        val head = register("Head")
        val member = register("Walker")
        join(head, member)
        val office = place(head, "Office")
        val shop = place(member, "Shop")
        visit(head, office)
        visit(member, shop, Instant.now().minus(3, ChronoUnit.DAYS))

        val activity = logIn(head.email)
        activity.openFromDrawer(R.id.nav_visit_list)
        // Office comes first because it was visited now and Shop three days ago, newest first.
        waitUntil("both visits") { activity.titles() == listOf("Office", "Shop") }

        activity.more(activity.getString(R.string.filter_by_created_at), PlacesRequestParams.TimeFilter.TODAY.title)
        // The three-day-old Shop visit falls outside Today.
        waitUntil("today's visit") { activity.titles() == listOf("Office") }

        activity.more(activity.getString(R.string.reset))
        waitUntil("all visits again") { activity.titles() == listOf("Office", "Shop") }

        activity.more(activity.getString(R.string.filter_by_user), "Walker")
        waitUntil("the member's visit") { activity.titles() == listOf("Shop") }

        activity.rows()[0].performClick()
        activity.waitFor(R.id.nav_place_detail)
        // Tapping the member's visit opens Shop's place detail, checked by uuid in the navigation
        // arguments.
        assertEquals(shop, PlaceDetailFragmentArgs.fromBundle(activity.arguments()).placeJoin.place.uuid)

        // restored after the process was killed, the screen shows the place again
        val view = restoreAfterProcessDeath().arrive(R.id.nav_place_detail)
        // The rebuilt view is searched for text "Shop", polling until the restored screen shows
        // the place.
        waitUntil("the place's title") { arrayListOf<View>().also { view.findViewsWithText(it, "Shop", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }
}
