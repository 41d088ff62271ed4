/*
 * Exercises the statistics screens, the survey tab's answer page and the tracking list against
 * data posted through backend calls. seed() registers a head and a member in one team, then posts
 * places, visits, a two-option radio question with answers, and two waypoint walks. The data is
 * split between one day two days ago (UTC) and another day three days before that. Each test calls
 * seed() first, logs in as the head and reads the screens. Every expected count, title and order
 * below is worked out from seed(), so any change there means rechecking each assertion.
 */
package com.alsavo.imperium.head

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.ui.answer.list.AnswerListFragment
import com.alsavo.imperium.head.ui.statistic.list.StatisticListFragmentArgs
import com.alsavo.imperium.head.ui.tracking.detail.TrackingMapDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** Answers, statistics per user and grouped, trackings. */
class StatisticTest : AppTest() {

    /** Two days ago (UTC), the member made two places, visited both and answered once, and walked twice; five days ago, one of each. */
    private val day: Instant = LocalDate.now(ZoneOffset.UTC).minusDays(2).atStartOfDay(ZoneOffset.UTC).toInstant()
    /**
     * Midnight UTC five days ago, three days before day, so anything stamped early lands on a
     * separate statistics day from anything stamped with at().
     */
    private val early: Instant = day.minus(3, ChronoUnit.DAYS)
    /**
     * Hours and minutes are added to day's midnight, so at(9, 30) is 09:30 UTC on day; an hour
     * past 23 would spill into the next day and move that record to another statistics row.
     */
    private fun at(h: Long, m: Long = 0) = day.plus(h, ChronoUnit.HOURS).plus(m, ChronoUnit.MINUTES)

    /**
     * Set only by seed(), so each test reads head or member after calling it.
     */
    private lateinit var head: Account
    private lateinit var member: Account

    /**
     * Order matters: the member must join the head's team before posting, or the head's screens
     * would not see the member's records. Later calls also need uuids returned by earlier ones:
     * places before visits and answers, the survey before the question, and the question's options
     * before answers.
     */
    private fun seed() {
        head = register("Head")
        member = register("Walker")
        join(head, member)
        // Alpha and Beta fall on day and Gamma on early; this split gives the member two rows,
        // with 2 places created on day and 1 on early.
        val a = place(member, "Alpha", createdAt = at(9))
        val b = place(member, "Beta", createdAt = at(9, 30))
        val c = place(member, "Gamma", createdAt = early)
        visit(member, a, at(10))
        visit(member, b, at(11))
        visit(member, c, early)
        // The head also visits Alpha at noon, so the head's grouped row shows one visit but no
        // places created.
        visit(head, a, at(12))
        // The new survey's uuid is read from data.uuid in the response; the question below is
        // attached to it.
        val survey = call("POST", "api/surveys", head.token, json("title" to "Taste"))["data"].asJsonObject["uuid"].asString
        val question = call("POST", "api/with-relations/questions", head.token, json(
            "question" to mapOf("title" to "Fresh?", "type" to "radio", "survey_uuid" to survey),
            "available_answers" to listOf(mapOf("title" to "Yes", "position" to 1), mapOf("title" to "No", "position" to 2))))["data"].asJsonObject
        // Each entry of available_answers wraps its option under available_answer; options[0] is
        // Yes and options[1] is No, following their positions 1 and 2.
        val options = question["available_answers"].asJsonArray.map { it.asJsonObject["available_answer"].asJsonObject }
        val quuid = question["question"].asJsonObject["uuid"].asString
        // Each answer carries its own created_at, so it is counted on the day of time rather than
        // at the moment of posting.
        fun answer(who: Account, place: String, option: Int, time: Instant) = call("POST", "api/answers", who.token, json("answers" to listOf(
            mapOf("question_uuid" to quuid, "place_uuid" to place, "available_answer_uuid" to options[option]["uuid"].asString, "created_at" to iso(time)))))
        // Member: Yes at Alpha on day, No at Gamma on early. Head: No at Alpha on day. These three
        // answers give every answer count and answer list checked below.
        answer(member, a, 0, at(10, 5))
        answer(member, c, 1, early)
        answer(head, a, 1, at(12, 5))
        // Two segments: a pause of 50 minutes splits the walk.
        walk(member, listOf(at(10), at(10, 5), at(10, 10), at(11), at(11, 5)))
        // The head's walk is two points five minutes apart on early, which gives the head exactly
        // one tracking.
        walk(head, listOf(early, early.plusSeconds(300)))
    }

    /**
     * Instant.toString yields ISO-8601 text in UTC ending in Z.
     */
    private fun iso(t: Instant) = t.toString()

    private fun walk(who: Account, times: List<Instant>) {
        // mapIndexed moves each point 0.001 degrees further north by its index, so no two points
        // of one walk share a position. The c field carries each point's time.
        call("POST", "api/waypoints", who.token, json("loc" to times.mapIndexed { i, t ->
            mapOf("lat" to 50.45 + i * 0.001, "lon" to 30.52, "s" to 1.5, "l" to "walk", "c" to iso(t)) }))
    }

    /** The four counts a statistic row shows: places created, visited, answers, media. */
    private fun counts(row: View) = listOf(R.id.place_created_text, R.id.place_visited_text, R.id.answers_created_text, R.id.media_created_unit_text).map {
        // The number sits next to its label in the same row: the label's parent ViewGroup holds
        // the value as child 1. Reordering that row in the layout breaks this read.
        val line = row.findViewById<View>(it).parent as ViewGroup
        (line.getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun userStatisticsCountTheBackendsDataAndOpenTheMatchingPlacesVisitsAnswersAndTrackings() {
        seed()
        val activity = logIn(head.email)
        // The member's statistics are opened by navigating with the member's uuid as argument, not
        // through the drawer.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_HomeFragment_to_UserStatisticsFragment,
            StatisticListFragmentArgs(member.uuid).toBundle())
        fun statistics() = activity.rows()
        // Two rows are expected, one for day and one for early. The member uploaded no media, so
        // the fourth count stays 0.
        waitUntil("two days of statistics") { statistics().size == 2 }
        assertEquals("Walker", statistics()[0].findViewById<TextView>(R.id.profile_text).text.toString())
        // Row 0 is day: Alpha and Beta were created and visited, and one answer (Yes) was given.
        assertEquals(listOf("2", "2", "1", "0"), counts(statistics()[0]))
        // Row 1 is early: Gamma was created and visited, and one answer (No) was given.
        assertEquals(listOf("1", "1", "1", "0"), counts(statistics()[1]))

        // Each link starts again from the statistics screen, because the previous call went back
        // to it. It waits for that screen and its two rows, taps the day row, and picks the link
        // from the menu. It then waits until the destination shows the expected content, and goes
        // back.
        fun open(link: Int, destination: Int, expected: () -> Boolean) {
            activity.waitFor(R.id.nav_user_statistics)
            waitUntil("statistics") { statistics().size == 2 }
            statistics()[0].performClick()
            pick(activity.getString(link))
            activity.arrive(destination)
            waitUntil(activity.resources.getResourceEntryName(destination)) { expected() }
            activity.onBackPressed()
        }
        // Beta comes before Alpha because it was created (09:30) and visited (11:00) later than
        // Alpha. Gamma is absent because only the day row was opened.
        open(R.string.place_created_list, R.id.nav_place_list2) { activity.titles() == listOf("Beta", "Alpha") }
        open(R.string.visit_list, R.id.nav_visit_list2) { activity.titles() == listOf("Beta", "Alpha") }
        // Only the member's Yes is listed; the head's No at the same place on the same day is left
        // out.
        open(R.string.answer_list, R.id.nav_answer_list) { activity.titles() == listOf("Yes") }
        // One tracking: the member's walk on day.
        open(R.string.tracking_list, R.id.nav_tracking_list2) { activity.rows(R.id.data).size == 1 }
    }

    @Test
    fun groupedStatisticsCountEachMembersDataFilteredByDateAndUserAndOpenTheirAnswers() {
        seed()
        val activity = logIn(head.email)
        activity.openFromDrawer(R.id.nav_statistics)
        // Maps each row's profile name to its four counts, so the checks below do not depend on
        // row order.
        fun statistics() = activity.rows().associate { it.findViewById<TextView>(R.id.profile_text).text.toString() to counts(it) }
        // Head: 0 created, 1 visit (Alpha at noon), 1 answer. Walker over both days: 3 created
        // (Alpha, Beta, Gamma), 3 visited, 2 answers.
        waitUntil("a row per member") { statistics() == mapOf("Head" to listOf("0", "1", "1", "0"), "Walker" to listOf("3", "3", "2", "0")) }

        activity.more(activity.getString(R.string.filter_by_created_at), PlacesRequestParams.TimeFilter.TODAY.title)
        // Every seeded time is two or five days back, so the Today filter zeroes all counts but
        // still keeps one row per member.
        waitUntil("nothing done today") { statistics() == mapOf("Head" to listOf("0", "0", "0", "0"), "Walker" to listOf("0", "0", "0", "0")) }

        // The date filter is reset before the user filter is set; otherwise Walker's row would
        // still show zeros.
        activity.more(activity.getString(R.string.reset))
        activity.more(activity.getString(R.string.filter_by_user), "Walker")
        waitUntil("the member alone") { statistics() == mapOf("Walker" to listOf("3", "3", "2", "0")) }

        // After the user filter, Walker's row is the only one.
        activity.rows()[0].performClick()
        pick(activity.getString(R.string.answer_list))
        activity.waitFor(R.id.nav_answer_list)
        // Yes (day) comes before No (early), newest first.
        waitUntil("the member's answers") { activity.titles() == listOf("Yes", "No") }
    }

    @Test
    fun theSurveyTabsSecondPageListsTheTeamsAnswers() {
        seed()
        val activity = logIn(head.email)
        activity.openFromDrawer(R.id.nav_survey_tab)
        val tab = activity.fragment()
        // Setting currentItem to 1 shows the answers page. Its AnswerListFragment is then looked
        // up among the tab's child fragments.
        tab.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        // A lambda, so each poll looks up the fragment and its view again instead of keeping one
        // found too early.
        val answers = { tab.childFragmentManager.fragments.first { it is AnswerListFragment }.requireView() }
        fun shown() = answers().findViewById<RecyclerView>(R.id.data_list).rows().map { row ->
            listOf(R.id.title_text, R.id.address_text, R.id.created_at_text, R.id.profile_text).map { row.findViewById<TextView>(it).text.toString() }
        }
        waitUntil("all answers") {
            // Each row reads the answer, the question title, the survey title and the author.
            // Newest first: the head's No at 12:05 on day, the member's Yes at 10:05 on day, then
            // the member's No on early.
            shown() == listOf(listOf("No", "Fresh?", "Taste", "Head"), listOf("Yes", "Fresh?", "Taste", "Walker"), listOf("No", "Fresh?", "Taste", "Walker"))
        }
    }

    @Test
    fun trackingsAreFilteredDrawTheirSegmentsOnTheMapAndARemovedOneSaysSo() {
        seed()
        // The member's app asks for today's tracking, but nothing was sent today: it comes back without segments.
        call("POST", "api/trackings?date=" + iso(Instant.now()), member.token, emptyMap<String, String>())
        val activity = logIn(head.email)
        activity.openFromDrawer(R.id.nav_tracking_list)
        fun trackings() = activity.rows(R.id.data)
        fun users() = trackings().map { it.findViewById<TextView>(R.id.profile_text).text.toString() }
        // Three trackings, newest first: the member's empty one for today, the member's walk on
        // day, and the head's walk on early.
        waitUntil("three trackings") { users() == listOf("Walker", "Walker", "Head") }

        activity.more(activity.getString(R.string.filter_by_created_at), PlacesRequestParams.TimeFilter.TODAY.title)
        // Only today's tracking, the one without segments, passes the Today filter.
        waitUntil("today's tracking") { users() == listOf("Walker") }
        trackings()[0].performClick()
        // Runs the main looper's pending work so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.tracking_was_removed), ShadowToast.getTextOfLatestToast())
        // The tap on the empty tracking leaves the list as the current destination.
        assertEquals(R.id.nav_tracking_list, activity.destination())

        activity.more(activity.getString(R.string.reset))
        activity.more(activity.getString(R.string.filter_by_user), "Head")
        waitUntil("the head's tracking") { users() == listOf("Head") }
        activity.more(activity.getString(R.string.reset))
        // With the filter reset, all three trackings come back.
        waitUntil("all trackings") { users().size == 3 }
        // Index 1 is the member's walk on day, the only tracking with waypoints from the member.
        trackings()[1].performClick()
        activity.arrive(R.id.nav_tracking_map_detail)
        // Three points within ten minutes, a 50-minute pause, then two more: polylines of 3 and 2
        // points.
        assertEquals(listOf(3, 2), activity.map().polylines.map { it.points.size })
        // each segment's distance is read as a number: together they make the tracking's
        val tracking = TrackingMapDetailFragmentArgs.fromBundle(activity.arguments()).trackingJoin.tracking
        // The 0.01 tolerance absorbs rounding in the sum of the segment distances.
        assertEquals(tracking.distance!!, tracking.tracking!!.sumOf { it.distance!! }, 0.01)

        // restored after the process was killed, the map draws the same tracking
        val restored = restoreAfterProcessDeath()
        restored.arrive(R.id.nav_tracking_map_detail)
        // Polled because the restored map is drawn only after the screen is rebuilt from its saved
        // arguments.
        waitUntil("the segments") { restored.map().polylines.map { it.points.size } == listOf(3, 2) }
    }
}
