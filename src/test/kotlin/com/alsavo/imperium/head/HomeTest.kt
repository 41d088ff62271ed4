/*
 * Robolectric tests for the home screen, the last-known-locations map, location fix posting and
 * the GPS prompt. Each test seeds users, teams, places and visits through backend calls before
 * logging in. seedTeam builds the shared home scenario. The home test then follows taps into the
 * statistics, place detail and visit list screens and returns with back. During the
 * pull-to-refresh part, that test drives the main looper by hand so the spinner can be watched
 * until every load has finished.
 */
package com.alsavo.imperium.head

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.alsavo.imperium.head.data.repository.main.MainRepository
import com.alsavo.imperium.head.ui.home.HomeViewModel
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragmentArgs
import com.alsavo.imperium.head.ui.statistic.list.StatisticListFragmentArgs
import com.alsavo.imperium.head.ui.visit.list.VisitListFragmentArgs
import com.google.firebase.iid.FirebaseInstanceId
import lecho.lib.hellocharts.model.SelectedValue
import lecho.lib.hellocharts.view.ColumnChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

class HomeTest : AppTest() {

    /** Head and member (last seen at 50.5, 30.5) in head's team; three places; the member's visits 0, 0, 1, 3, 3, 3 and 10 days ago. */
    private fun seedTeam(): Triple<Account, Account, List<String>> {
        val head = register("Head")
        val member = register("Member")
        invite(head, member)
        call("POST", "api/last-locations", member.token, json("latitude" to 50.5, "longitude" to 30.5, "speed" to 0))
        val places = (1..3).map { i ->
            call("POST", "api/places", head.token, json("title" to "Place $i", "location" to mapOf("latitude" to 50.0 + i, "longitude" to 30.0)))
                .getAsJsonObject("data").get("uuid").asString
        }
        val now = Instant.now()
        // Visit i goes to places[i % 3] and is dated days × 86400 + i seconds ago. The extra i
        // seconds keep the two visits from today at distinct times.
        listOf(0L, 0L, 1L, 3L, 3L, 3L, 10L).forEachIndexed { i, days ->
            call("POST", "api/visits", member.token, json("place_uuid" to places[i % 3],
                "location" to mapOf("latitude" to 50.0, "longitude" to 30.0),
                "created_at" to now.minusSeconds(days * 86400 + i).toString()))
        }
        return Triple(head, member, places)
    }

    @Test
    fun homeShowsTheTeamItsLastVisitsAndAChartOfVisitsAndOpensThem() {
        val (head, member, places) = seedTeam()
        val activity = logIn(head.email)
        val chart = activity.findViewById<ColumnChartView>(R.id.statistics_column_chart_view)
        // The seven chart columns end with today: today has 2 visits, 1 day ago has 1, 3 days ago
        // has 3, and the 10-day-old visit falls outside the chart. The list still shows all 7
        // visits, and the manager list shows Head and Member.
        waitUntil("the managers, visits and chart") {
            activity.findViewById<RecyclerView>(R.id.managers_list).adapter!!.itemCount == 2 &&
                activity.findViewById<RecyclerView>(R.id.visits_list).adapter!!.itemCount == 7 &&
                chart.columnChartData.columns.map { it.values[0].value } == listOf(0f, 0f, 0f, 3f, 0f, 1f, 2f)
        }
        // Only Member posted a last location, so there is exactly one marker.
        assertEquals(setOf(50.5 to 30.5), activity.map().markers.map { it.position.latitude to it.position.longitude }.toSet())
        // Reads the MainRepository from the application's Kodein container. Its stored token must
        // come to equal the one Firebase reports.
        val mainRepository = (activity.application as KodeinAware).kodein.direct.instance<MainRepository>()
        waitUntil("the FCM token sent") { mainRepository.fcmToken == FirebaseInstanceId.getInstance().instanceId.result!!.token }

        activity.findViewById<RecyclerView>(R.id.managers_list).tap(1)
        activity.arrive(R.id.nav_user_statistics)
        // Row 1 of the manager list is Member, whose uuid must reach the statistics screen as its
        // argument.
        assertEquals(member.uuid, StatisticListFragmentArgs.fromBundle(activity.arguments()).userUuid)
        activity.back(R.id.nav_home)

        // After going back the list is rebuilt, so the test waits for row 0 to be laid out before
        // tapping it.
        waitUntil("the visits again") { activity.findViewById<RecyclerView>(R.id.visits_list).findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<RecyclerView>(R.id.visits_list).tap(0)
        activity.arrive(R.id.nav_place_detail)
        // The newest visit is i = 0, dated exactly now, and it belongs to places[0].
        assertEquals(places[0], PlaceDetailFragmentArgs.fromBundle(activity.arguments()).placeJoin.place.uuid)
        activity.back(R.id.nav_home)

        // A pull keeps the spinner on until the last of the loads has ended.
        call("POST", "api/visits", member.token, json("place_uuid" to places[2], "location" to mapOf("latitude" to 50.0, "longitude" to 30.0)))
        val spinner = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout2)
        spinner.pull()
        // Replies are let in one at a time, the screen bound after each, until the spinner stops.
        val looper = shadowOf(Looper.getMainLooper())
        // Fifteen seconds of wall-clock time are allowed for the reload.
        val end = System.currentTimeMillis() + 15000
        while (spinner.isRefreshing) {
            assertTrue("timed out waiting for the reload", System.currentTimeMillis() < end)
            // When the looper is idle, a short sleep lets network replies arrive instead of
            // spinning.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            activity.bindNow()
        }
        val model = ViewModelProvider(activity.fragment())[HomeViewModel::class.java]
        // Seven seeded visits plus the one just posted make 8.
        assertEquals(8, model.visitJoinList.value!!.size)
        val newChart = activity.findViewById<ColumnChartView>(R.id.statistics_column_chart_view)
        // The visit just posted takes today's column from 2 to 3.
        assertEquals(3f, newChart.columnChartData.columns.last().values[0].value)

        // Column 3 is three days ago, holding visits i = 3, 4 and 5. Through i % 3 these belong to
        // places 0, 1 and 2.
        newChart.selectValue(SelectedValue(3, 0, SelectedValue.SelectedValueType.COLUMN))
        activity.arrive(R.id.nav_visit_list2)
        val day = VisitListFragmentArgs.fromBundle(activity.arguments()).visitJoinBundle!!.visitJoinList
        assertEquals(setOf(places[0], places[1], places[2]), day.map { it.visit.place_uuid }.toSet())
    }

    @Test
    fun theLastKnownLocationsMapHoldsAMarkerPerUserWithALocation() {
        val head = register("Head")
        val member = register("Member")
        val rookie = register("Rookie")
        invite(head, member)
        invite(head, rookie)
        // Rookie posts no location, so Member's is the only marker expected.
        call("POST", "api/last-locations", member.token, json("latitude" to 50.5, "longitude" to 30.5, "speed" to 0))
        val activity = logIn(head.email)

        activity.openFromDrawer(R.id.nav_last_known_location)
        waitUntil("the markers") { activity.map().markers.isNotEmpty() }
        assertEquals(setOf(50.5 to 30.5), activity.map().markers.map { it.position.latitude to it.position.longitude }.toSet())
    }

    @Test
    fun eachLocationFixIsPostedAsTheLastLocationAndShowsOnTheMap() {
        val head = register("Head")
        val member = register("Member")
        invite(head, member)
        val app = RuntimeEnvironment.getApplication()
        // The location permissions are granted before login.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = logIn(head.email)

        val locationManager = app.getSystemService(LocationManager::class.java)
        for ((i, latitude) in listOf(48.1, 48.2).withIndex()) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude; longitude = 11.6; time = System.currentTimeMillis()
                // Each fix is stamped i × 60 s of elapsed time after the base, so the second is a
                // minute later than the first.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + i * 60_000_000_000L
            })
            waitUntil("the fix at $latitude posted") {
                // Head's last_location is read back through Member's token. takeIf skips a
                // last_location that is not an object, such as JSON null before any post.
                val users = call("GET", "api/teams/${head.team}?include=users", member.token)
                    .getAsJsonObject("data").getAsJsonArray("users").map { it.asJsonObject.getAsJsonObject("user") }
                users.single { it.get("uuid").asString == head.uuid }.get("last_location").takeIf { it.isJsonObject }
                    ?.asJsonObject?.get("latitude")?.asDouble == latitude
            }
        }

        activity.openFromDrawer(R.id.nav_last_known_location)
        // The marker must sit at the latest fix, 48.2 / 11.6.
        waitUntil("the head's marker") { activity.map().markers.any { it.position.latitude == 48.2 && it.position.longitude == 11.6 } }
    }

    @Test
    fun asksToTurnOnGpsOnTheFirstResumeOnly() {
        val app = RuntimeEnvironment.getApplication()
        // GPS is turned off before launch so that the prompt is due.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = launch()
        // Drains every started activity until nextStartedActivity returns null, counting the
        // location-settings ones. Each call therefore sees only what started since the previous
        // one.
        val asked = { generateSequence { shadowOf(activity).nextStartedActivity }.count { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS } }
        assertEquals(1, asked())
        with(InstrumentationRegistry.getInstrumentation()) {
            runOnMainSync { callActivityOnPause(activity); callActivityOnResume(activity) }
        }
        // The pause and resume start no new location-settings screen.
        assertEquals(0, asked())
    }
}
