package com.alsavo.imperium.head

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Instant

/** Jobs 18, 19 and 20: answers, statistics per user and grouped, trackings. */
class StatisticTest : AppTest() {
}

// ---- shared by VisitTest and StatisticTest ----

class Account(val token: String, val uuid: String, val email: String, val team: String)

/** Registers through the backend as a new member would. */
fun AppTest.account(name: String): Account {
    val email = uniqueEmail(name)
    val reply = call("POST", "api/register", null,
        mapOf("name" to name, "email" to email, "password" to "secret1", "password_confirmation" to "secret1"))
    return Account(reply["token"].asString, reply["current_user"].asJsonObject["user"].asJsonObject["uuid"].asString,
        email, reply["team_uuid"].asString)
}

/** The head invites the member, who then switches to the head's team. */
fun AppTest.join(head: Account, member: Account) {
    call("POST", "api/invites", head.token, mapOf("email" to member.email, "role" to "team_member").toJson())
    call("POST", "api/change-team", member.token, mapOf("team_uuid" to head.team))
}

private fun Map<String, Any?>.toJson() = com.google.gson.Gson().toJsonTree(this)

fun at(t: Instant) = t.toString()

fun AppTest.place(who: Account, title: String, lat: Double = 50.45, lng: Double = 30.52, createdAt: Instant = Instant.now()): String =
    call("POST", "api/places", who.token, mapOf("title" to title, "location" to mapOf("latitude" to lat, "longitude" to lng),
        "created_at" to at(createdAt)).toJson())["data"].asJsonObject["uuid"].asString

fun AppTest.visit(who: Account, place: String, createdAt: Instant = Instant.now()) {
    call("POST", "api/visits", who.token, mapOf("place_uuid" to place, "location" to mapOf("latitude" to 50.45, "longitude" to 30.52),
        "created_at" to at(createdAt)).toJson())
}

/** Logs in through the log-in screen from the app's start and waits for home. */
fun AppTest.logIn(who: Account): DrawerActivity {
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

/** The current destination's fragment. */
fun DrawerActivity.fragment(): Fragment = shadowOf(Looper.getMainLooper()).idle().let { supportFragmentManager }.primaryNavigationFragment!!.childFragmentManager.fragments[0]

/** Lays the list out and returns its row views. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 20000)
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
}

/** Opens the toolbar's "more" sheet and picks [item] in it. */
fun DrawerActivity.more(item: String) {
    shadowOf(this).clickMenuItem(R.id.action_more)
    pick(item)
}

/** Picks the row with [item] in the bottom sheet shown last. */
fun pick(item: String) {
    val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items_list)
    rows(list).first { it.findViewById<TextView>(R.id.title_text).text == item }.performClick()
}
