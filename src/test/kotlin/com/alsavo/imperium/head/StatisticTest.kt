package com.alsavo.imperium.head

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alsavo.imperium.head.data.remote.request.PlacesRequestParams
import com.alsavo.imperium.head.ui.answer.list.AnswerListFragment
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.statistic.list.StatisticListFragmentArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/** Jobs 18, 19 and 20: answers, statistics per user and grouped, trackings. */
class StatisticTest : TeamAppTest() {

    /** Two days ago (UTC), the member made two places, visited both and answered once, and walked twice; five days ago, one of each. */
    private val day: Instant = LocalDate.now(ZoneOffset.UTC).minusDays(2).atStartOfDay(ZoneOffset.UTC).toInstant()
    private val early: Instant = day.minus(3, ChronoUnit.DAYS)
    private fun at(h: Long, m: Long = 0) = day.plus(h, ChronoUnit.HOURS).plus(m, ChronoUnit.MINUTES)

    private lateinit var head: Account
    private lateinit var member: Account

    private fun seed() {
        head = account("Head")
        member = account("Walker")
        join(head, member)
        val a = place(member, "Alpha", createdAt = at(9))
        val b = place(member, "Beta", createdAt = at(9, 30))
        val c = place(member, "Gamma", createdAt = early)
        visit(member, a, at(10))
        visit(member, b, at(11))
        visit(member, c, early)
        visit(head, a, at(12))
        val survey = call("POST", "api/surveys", head.token, mapOf("title" to "Taste").toJson())["data"].asJsonObject["uuid"].asString
        val question = call("POST", "api/with-relations/questions", head.token, mapOf(
            "question" to mapOf("title" to "Fresh?", "type" to "radio", "survey_uuid" to survey),
            "available_answers" to listOf(mapOf("title" to "Yes", "position" to 1), mapOf("title" to "No", "position" to 2))).toJson())["data"].asJsonObject
        val options = question["available_answers"].asJsonArray.map { it.asJsonObject["available_answer"].asJsonObject }
        val quuid = question["question"].asJsonObject["uuid"].asString
        fun answer(who: Account, place: String, option: Int, time: Instant) = call("POST", "api/answers", who.token, mapOf("answers" to listOf(
            mapOf("question_uuid" to quuid, "place_uuid" to place, "available_answer_uuid" to options[option]["uuid"].asString, "created_at" to iso(time)))).toJson())
        answer(member, a, 0, at(10, 5))
        answer(member, c, 1, early)
        answer(head, a, 1, at(12, 5))
        // Two segments: a pause of 50 minutes splits the walk.
        walk(member, listOf(at(10), at(10, 5), at(10, 10), at(11), at(11, 5)))
        walk(head, listOf(early, early.plusSeconds(300)))
    }

    private fun walk(who: Account, times: List<Instant>) {
        call("POST", "api/waypoints", who.token, mapOf("loc" to times.mapIndexed { i, t ->
            mapOf("lat" to 50.45 + i * 0.001, "lon" to 30.52, "s" to 1.5, "l" to "walk", "c" to iso(t)) }).toJson())
    }

    /** The four counts a statistic row shows: places created, visited, answers, media. */
    private fun counts(row: View) = listOf(R.id.place_created_text, R.id.place_visited_text, R.id.answers_created_text, R.id.media_created_unit_text).map {
        val line = row.findViewById<View>(it).parent as ViewGroup
        (line.getChildAt(1) as TextView).text.toString()
    }

    @Test
    fun userStatisticsCountTheBackendsDataAndOpenTheMatchingPlacesVisitsAnswersAndTrackings() {
        seed()
        val activity = logIn(head)
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_HomeFragment_to_UserStatisticsFragment,
            StatisticListFragmentArgs(member.uuid).toBundle())
        fun statistics() = rows(activity.fragment().requireView().findViewById(R.id.data_list))
        waitUntil("two days of statistics") { statistics().size == 2 }
        assertEquals("Walker", statistics()[0].findViewById<TextView>(R.id.profile_text).text.toString())
        assertEquals(listOf("2", "2", "1", "0"), counts(statistics()[0]))
        assertEquals(listOf("1", "1", "1", "0"), counts(statistics()[1]))

        fun open(link: Int, destination: Int, expected: () -> Boolean) {
            activity.waitFor(R.id.nav_user_statistics)
            waitUntil("statistics") { statistics().size == 2 }
            statistics()[0].performClick()
            pick(activity.getString(link))
            activity.waitFor(destination)
            waitUntil(activity.resources.getResourceEntryName(destination)) { expected() }
            activity.onBackPressed()
        }
        open(R.string.place_created_list, R.id.nav_place_list2) { activity.titles() == listOf("Beta", "Alpha") }
        open(R.string.visit_list, R.id.nav_visit_list2) { activity.titles() == listOf("Beta", "Alpha") }
        open(R.string.answer_list, R.id.nav_answer_list) { activity.titles() == listOf("Yes") }
        open(R.string.tracking_list, R.id.nav_tracking_list2) {
            rows(activity.fragment().requireView().findViewById(R.id.data)).size == 1
        }
    }

    @Test
    fun groupedStatisticsCountEachMembersDataFilteredByDateAndUserAndOpenTheirAnswers() {
        seed()
        val activity = logIn(head)
        activity.openFromDrawer(R.id.nav_statistics)
        fun statistics() = rows(activity.fragment().requireView().findViewById(R.id.data_list))
            .associate { it.findViewById<TextView>(R.id.profile_text).text.toString() to counts(it) }
        waitUntil("a row per member") { statistics() == mapOf("Head" to listOf("0", "1", "1", "0"), "Walker" to listOf("3", "3", "2", "0")) }

        activity.more(R.string.filter_by_created_at)
        pick(PlacesRequestParams.TimeFilter.TODAY.title)
        waitUntil("nothing done today") { statistics() == mapOf("Head" to listOf("0", "0", "0", "0"), "Walker" to listOf("0", "0", "0", "0")) }

        activity.more(R.string.reset)
        activity.more(R.string.filter_by_user)
        pick("Walker")
        waitUntil("the member alone") { statistics() == mapOf("Walker" to listOf("3", "3", "2", "0")) }

        rows(activity.fragment().requireView().findViewById(R.id.data_list))[0].performClick()
        pick(activity.getString(R.string.answer_list))
        activity.waitFor(R.id.nav_answer_list)
        waitUntil("the member's answers") { activity.titles() == listOf("Yes", "No") }
    }

    @Test
    fun theSurveyTabsSecondPageListsTheTeamsAnswers() {
        seed()
        val activity = logIn(head)
        activity.openFromDrawer(R.id.nav_survey_tab)
        val tab = activity.fragment()
        tab.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        val answers = { tab.childFragmentManager.fragments.first { it is AnswerListFragment }.requireView() }
        fun shown() = rows(answers().findViewById(R.id.data_list)).map { row ->
            listOf(R.id.title_text, R.id.address_text, R.id.created_at_text, R.id.profile_text).map { row.findViewById<TextView>(it).text.toString() }
        }
        waitUntil("all answers") {
            shown() == listOf(listOf("No", "Fresh?", "Taste", "Head"), listOf("Yes", "Fresh?", "Taste", "Walker"), listOf("No", "Fresh?", "Taste", "Walker"))
        }
    }

    @Test
    fun trackingsAreFilteredDrawTheirSegmentsOnTheMapAndARemovedOneSaysSo() {
        seed()
        // The member's app asks for today's tracking, but nothing was sent today: it comes back without segments.
        call("POST", "api/trackings?date=" + iso(Instant.now()), member.token, emptyMap<String, String>())
        val activity = logIn(head)
        activity.openFromDrawer(R.id.nav_tracking_list)
        fun trackings() = rows(activity.fragment().requireView().findViewById(R.id.data))
        fun users() = trackings().map { it.findViewById<TextView>(R.id.profile_text).text.toString() }
        waitUntil("three trackings") { users() == listOf("Walker", "Walker", "Head") }

        activity.more(R.string.filter_by_created_at)
        pick(PlacesRequestParams.TimeFilter.TODAY.title)
        waitUntil("today's tracking") { users() == listOf("Walker") }
        trackings()[0].performClick()
        activity.fragment()
        assertEquals(activity.getString(R.string.tracking_was_removed), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_tracking_list, activity.destination())

        activity.more(R.string.reset)
        activity.more(R.string.filter_by_user)
        pick("Head")
        waitUntil("the head's tracking") { users() == listOf("Head") }
        activity.more(R.string.reset)
        waitUntil("all trackings") { users().size == 3 }
        trackings()[1].performClick()
        activity.waitFor(R.id.nav_tracking_map_detail)
        var map: GoogleMap? = null
        (activity.fragment().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        assertEquals(listOf(3, 2), map!!.polylines.map { it.points.size })
    }
}

/** A team seeded through the backend as its members would, and the screens reached from the drawer (VisitTest uses it too). */
abstract class TeamAppTest : AppTest() {

    class Account(val token: String, val uuid: String, val email: String, val team: String)

    fun account(name: String): Account {
        val email = uniqueEmail(name)
        val reply = call("POST", "api/register", null,
            mapOf("name" to name, "email" to email, "password" to "secret1", "password_confirmation" to "secret1"))
        return Account(reply["token"].asString, reply["current_user"].asJsonObject["user"].asJsonObject["uuid"].asString,
            email, reply["team_uuid"].asString)
    }

    /** The head invites the member, who then switches to the head's team. */
    fun join(head: Account, member: Account) {
        call("POST", "api/invites", head.token, mapOf("email" to member.email, "role" to "team_member").toJson())
        call("POST", "api/change-team", member.token, mapOf("team_uuid" to head.team))
    }

    fun Map<String, Any?>.toJson() = Gson().toJsonTree(this)

    fun iso(t: Instant) = t.toString()

    fun place(who: Account, title: String, createdAt: Instant = Instant.now()): String =
        call("POST", "api/places", who.token, mapOf("title" to title, "location" to mapOf("latitude" to 50.45, "longitude" to 30.52),
            "created_at" to iso(createdAt)).toJson())["data"].asJsonObject["uuid"].asString

    fun visit(who: Account, place: String, createdAt: Instant = Instant.now()) {
        call("POST", "api/visits", who.token, mapOf("place_uuid" to place, "location" to mapOf("latitude" to 50.45, "longitude" to 30.52),
            "created_at" to iso(createdAt)).toJson())
    }

    /** Logs in on the log-in screen from the app's start and waits for home. */
    fun logIn(who: Account): DrawerActivity {
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        activity.findViewById<EditText>(R.id.et_login).setText(who.email)
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<View>(R.id.login_btn).performClick()
        activity.waitFor(R.id.nav_home)
        return activity
    }

    fun DrawerActivity.openFromDrawer(id: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
    }

    /** The current destination's fragment, once pending transactions have run. */
    fun DrawerActivity.fragment(): Fragment {
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]
    }

    /** Lays the list out and returns its row views. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    fun DrawerActivity.titles(listId: Int = R.id.data_list) =
        rows(fragment().requireView().findViewById(listId)).map { it.findViewById<TextView>(R.id.title_text).text.toString() }

    /** Opens the toolbar's "more" sheet and picks [item] in it. */
    fun DrawerActivity.more(item: Int) {
        shadowOf(this).clickMenuItem(R.id.action_more)
        pick(getString(item))
    }

    /** Picks the row showing [item] in the bottom sheet shown last. */
    fun pick(item: String) {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items_list)
        rows(list).first { it.findViewById<TextView>(R.id.title_text).text == item }.performClick()
    }
}
