/*
 * Tests the team list, team creation and switching, list paging and refresh, invites, and the
 * checks on both creation forms, reaching each screen through settings. Helpers read the shown
 * rows into maps keyed by their text, so checks compare names rather than positions. save types
 * into one field and taps save. Setup switches the head's current team with backend calls so an
 * invite lands in Alpha.
 */
package com.alsavo.imperium.head

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsavo.imperium.head.ui.base.DrawerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class TeamTest : AppTest() {

    /** Opens settings from the drawer, then one of its screens with settings' own action. */
    private fun DrawerActivity.openFromSettings(action: Int, destination: Int) {
        openFromDrawer(R.id.nav_settings)
        findNavController(R.id.nav_host_fragment).navigate(action)
        arrive(destination)
    }

    /** The shown rows of the screen's list, by their text. */
    private fun DrawerActivity.byText(list: Int, text: Int) = rows(list).associateBy { it.findViewById<TextView>(text).text.toString() }

    /**
     * Keyed by title, so two teams with the same title would collapse into one entry.
     */
    private fun DrawerActivity.teams() = byText(R.id.data, R.id.title_text)

    /**
     * Invites keyed by the email shown in each row's name_edit.
     */
    private fun DrawerActivity.invites() = byText(R.id.data_list, R.id.name_edit)

    /**
     * Counts the adapter's items, so rows scrolled off screen still count.
     */
    private fun DrawerActivity.managers() = findViewById<RecyclerView>(R.id.managers_list).adapter!!.itemCount

    private fun DrawerActivity.save(edit: Int, text: String) {
        screen().findViewById<EditText>(edit).setText(text)
        screen().findViewById<View>(R.id.save_btn).performClick()
    }

    @Test
    fun teamsAreListedCreatedAndSwitchedTo() {
        val head = register("Head")
        val other = register("Other")
        val alpha = call("POST", "api/teams", head.token, json("title" to "Alpha")).getAsJsonObject("data")
            .getAsJsonObject("team").get("uuid").asString
        // The head switches to Alpha so the invite adds Other there. The head then switches back,
        // so the app starts in the head's own team.
        call("POST", "api/change-team", head.token, mapOf("team_uuid" to alpha))
        invite(head, other)
        call("POST", "api/change-team", head.token, mapOf("team_uuid" to head.team))
        val activity = logIn(head.email)
        // Only the head is in the head's own team.
        waitUntil("head's own team on home") { activity.managers() == 1 }

        activity.openFromSettings(R.id.action_SettingsFragment_to_TeamListFragment, R.id.nav_team_list)
        waitUntil("both teams") { activity.teams().keys == setOf("Head's team", "Alpha") }
        // The team the head is working in is shown checked.
        assertTrue(activity.teams().getValue("Head's team").findViewById<CheckBox>(R.id.team_check).isChecked)

        activity.screen().findViewById<View>(R.id.add_team).performClick()
        activity.arrive(R.id.nav_team_creation)
        activity.save(R.id.title_edit, "Beta")
        activity.arrive(R.id.nav_team_list)
        waitUntil("the new team listed") { "Beta" in activity.teams() }

        val spinner = activity.screen().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout2)
        // Waits for the first load to finish, so isRefreshing after the tap can only come from the
        // team switch.
        waitUntil("the list loaded") { !spinner.isRefreshing }
        activity.teams().getValue("Alpha").performClick()
        activity.bindNow()
        // Checked right after the tap, before the switch has completed.
        assertTrue("the spinner shows while the team is switched", spinner.isRefreshing)
        activity.arrive(R.id.nav_home)
        // Alpha has two members, the head and Other.
        waitUntil("Alpha's two members on home") { activity.managers() == 2 }
        activity.openFromSettings(R.id.action_SettingsFragment_to_TeamListFragment, R.id.nav_team_list)
        waitUntil("the teams") { activity.teams().size == 3 }
        // After the switch only Alpha is checked; Beta, created earlier in this test, is listed
        // too.
        assertEquals(mapOf("Head's team" to false, "Alpha" to true, "Beta" to false),
            activity.teams().mapValues { it.value.findViewById<CheckBox>(R.id.team_check).isChecked })
    }

    @Test
    fun theTeamListPagesAndRefreshesOnPull() {
        val head = register("Head")
        (1..16).forEach { call("POST", "api/teams", head.token, json("title" to "Team $it")) }
        val activity = logIn(head.email)
        activity.openFromSettings(R.id.action_SettingsFragment_to_TeamListFragment, R.id.nav_team_list)
        val list = activity.screen().findViewById<RecyclerView>(R.id.data)
        // Sixteen posted teams plus the head's own team make 17; reaching 17 needs the list to
        // load past its first page.
        waitUntil("the second page") { list.adapter!!.itemCount == 17 }

        // Late is added after the list has loaded, so only the pull refresh can bring the count to
        // 18.
        call("POST", "api/teams", head.token, json("title" to "Late"))
        activity.screen().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout2).pull()
        waitUntil("the refreshed list") { activity.screen().findViewById<RecyclerView>(R.id.data).adapter!!.itemCount == 18 }
    }

    @Test
    fun invitesAreSentAndListed() {
        val head = register("Head")
        val activity = logIn(head.email)
        activity.openFromSettings(R.id.action_SettingsFragment_to_InviteListFragment, R.id.nav_invite_list)
        val emails = listOf(uniqueEmail("first"), uniqueEmail("second"))
        for (email in emails) {
            activity.screen().findViewById<View>(R.id.fab).performClick()
            activity.arrive(R.id.nav_invite_creation)
            activity.save(R.id.email_edit, email)
            activity.arrive(R.id.nav_invite_list)
            waitUntil("$email listed") { email in activity.invites() }
        }
        // The list holds exactly the two sent invites and nothing else.
        assertEquals(emails.toSet(), activity.invites().keys)
    }

    @Test
    fun anEmptyTitleAnEmptyEmailAndABadEmailAreRefused() {
        val head = register("Head")
        val activity = logIn(head.email)
        activity.openFromSettings(R.id.action_SettingsFragment_to_TeamListFragment, R.id.nav_team_list)
        activity.screen().findViewById<View>(R.id.add_team).performClick()
        activity.arrive(R.id.nav_team_creation)
        // A title of a single space is refused like an empty one.
        activity.save(R.id.title_edit, " ")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fill_in_the_field_title) }
        assertEquals(R.id.nav_team_creation, activity.destination())
        // Back out of the team form before opening the invite screen from settings.
        activity.onBackPressed()

        activity.openFromSettings(R.id.action_SettingsFragment_to_InviteListFragment, R.id.nav_invite_list)
        activity.screen().findViewById<View>(R.id.fab).performClick()
        activity.arrive(R.id.nav_invite_creation)
        // An empty email is refused with the app's own message.
        activity.save(R.id.email_edit, "")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fill_in_the_field_email) }
        activity.save(R.id.email_edit, "not-an-email")
        // A malformed email is refused with the server's validation message, shown as a toast.
        waitUntil("the server's reason") { ShadowToast.getTextOfLatestToast() == "The email must be a valid email address." }
        assertEquals(R.id.nav_invite_creation, activity.destination())
        // Nothing was stored: only the head's own team exists and there are no invites.
        assertEquals(1, call("GET", "api/teams", head.token).getAsJsonObject("meta").get("total").asInt)
        assertEquals(0, call("GET", "api/invites", head.token).getAsJsonObject("meta").get("total").asInt)
    }
}
