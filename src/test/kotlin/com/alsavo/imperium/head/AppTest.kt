package com.alsavo.imperium.head

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app from its manifest's launcher against the backend stand-in (stubs/backend), which
 * starts once per test JVM; the setting imperium.url points the app at it. Seeds data through the
 * backend as the team's members would, and finds and works the app's screens, lists and sheets.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val backend: Backend by lazy { Backend.start(0).also { System.setProperty("imperium.url", it.url()) } }
        private val http = OkHttpClient()
        private val ids = AtomicInteger()
        private val json = MediaType.parse("application/json")
    }

    init {
        // Each Robolectric sandbox (e.g. another graphics mode) has its own backend: point the app at this one.
        System.setProperty("imperium.url", backend.url())
    }

    private lateinit var controller: ActivityController<out Activity>

    /** The launcher activity as the manifest names it, created and resumed. */
    fun launch(): DrawerActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        return controller.get() as DrawerActivity
    }

    /** The last launched activity restored from its saved state, as after the process was killed: new view models. */
    fun restoreAfterProcessDeath(): DrawerActivity {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(controller.get().javaClass, controller.intent).setup(state)
        return controller.get() as DrawerActivity
    }

    /** Runs the main looper (and its clock) until [done] holds, while the network works on. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun uniqueEmail(name: String) = "$name${ids.incrementAndGet()}.${System.nanoTime()}@example.org"

    /** Calls the backend directly, as another member of the team would; returns the JSON reply. */
    fun call(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val request = Request.Builder().url(backend.url() + path)
        token?.let { request.header("authorization", "Bearer $it") }
        val content = when (body) {
            null -> null
            is Map<*, *> -> FormBody.Builder().apply { body.forEach { (k, v) -> add("$k", "$v") } }.build()
            else -> RequestBody.create(json, Gson().toJson(body))
        }
        http.newCall(request.method(method, content).build()).execute().use { response ->
            val text = response.body()!!.string()
            assertTrue("$method $path: ${response.code()} $text", response.isSuccessful)
            return if (text.isBlank()) JsonObject() else Gson().fromJson(text, JsonObject::class.java)
        }
    }

    /** A JSON body (a Map would go as a form). */
    fun json(vararg pairs: Pair<String, Any?>): JsonObject = Gson().toJsonTree(mapOf(*pairs)).asJsonObject

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** A user registered through the backend (password secret1), in a team of its own. */
    class Account(val token: String, val uuid: String, val email: String, val team: String)

    fun register(name: String, email: String = uniqueEmail(name)): Account {
        val reply = call("POST", "api/register", null,
            mapOf("name" to name, "email" to email, "password" to "secret1", "password_confirmation" to "secret1"))
        return Account(reply["token"].asString, reply["current_user"].asJsonObject["user"].asJsonObject["uuid"].asString,
            email, reply["team_uuid"].asString)
    }

    /** The head invites the member (as a team member) into the team the head is in now. */
    fun invite(head: Account, member: Account) = call("POST", "api/invites", head.token, json("email" to member.email))

    /** The head invites the member, who then switches to the head's team. */
    fun join(head: Account, member: Account) {
        invite(head, member)
        call("POST", "api/change-team", member.token, mapOf("team_uuid" to head.team))
    }

    fun place(who: Account, title: String, createdAt: Instant = Instant.now()): String =
        call("POST", "api/places", who.token, json("title" to title, "location" to mapOf("latitude" to 50.45, "longitude" to 30.52),
            "created_at" to "$createdAt"))["data"].asJsonObject["uuid"].asString

    fun visit(who: Account, place: String, createdAt: Instant = Instant.now()) {
        call("POST", "api/visits", who.token, json("place_uuid" to place, "location" to mapOf("latitude" to 50.45, "longitude" to 30.52),
            "created_at" to "$createdAt"))
    }

    /** Starts the app from its launcher and logs in on the log-in screen; returns on home. */
    fun logIn(email: String): DrawerActivity = launch().apply {
        waitFor(R.id.nav_log_in)
        findViewById<EditText>(R.id.et_login).setText(email)
        findViewById<EditText>(R.id.et_password).setText("secret1")
        findViewById<View>(R.id.login_btn).performClick()
        arrive(R.id.nav_home)
    }

    fun DrawerActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    fun DrawerActivity.waitFor(destination: Int) =
        waitUntil(resources.getResourceEntryName(destination)) { destination() == destination }

    /** The current destination's fragment (see [screen] to wait until it shows). */
    fun DrawerActivity.fragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

    /** Waits until the current destination's fragment shows its view, and returns that view. */
    fun DrawerActivity.screen(): View {
        val name = (findNavController(R.id.nav_host_fragment).currentDestination as FragmentNavigator.Destination).className
        waitUntil("the screen $name") {
            supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
                .let { it != null && it.javaClass.name == name && it.view != null }
        }
        return fragment().requireView()
    }

    /** Waits for the destination and for its fragment's view; returns the view. */
    fun DrawerActivity.arrive(destination: Int): View {
        waitFor(destination)
        return screen()
    }

    fun DrawerActivity.back(to: Int) {
        onBackPressed()
        arrive(to)
    }

    /** Opens a drawer item (its id is its destination's) and waits for its screen; returns the screen's view. */
    fun DrawerActivity.openFromDrawer(item: Int): View {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return arrive(item)
    }

    fun DrawerActivity.arguments() = findNavController(R.id.nav_host_fragment).currentBackStackEntry!!.arguments!!

    /** Applies what changed to the screen's bindings now, before any reply can come in. */
    fun DrawerActivity.bindNow() = DataBindingUtil.getBinding<ViewDataBinding>(screen())!!.executePendingBindings()

    /** The map the current screen draws on (the stand-in hands every caller the same map). */
    fun DrawerActivity.map(): GoogleMap {
        var map: GoogleMap? = null
        (fragment().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        return map!!
    }

    /** What a pull does: the spinner shows and the screen's refresh listener runs. */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(this)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Lays the list out and returns its rows' views, in the adapter's order. */
    fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until (adapter?.itemCount ?: 0)).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The text each row of the list shows in its view [id]. */
    fun RecyclerView.texts(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

    fun RecyclerView.tap(position: Int) = rows()[position].performClick()

    /** The rows of the current screen's list [list]. */
    fun DrawerActivity.rows(list: Int = R.id.data_list) = screen().findViewById<RecyclerView>(list).rows()

    fun DrawerActivity.titles() = screen().findViewById<RecyclerView>(R.id.data_list).texts(R.id.title_text)

    /** The rows of the bottom sheet shown last (SelectionDialog or LabelSelectionDialog). */
    private fun sheet() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.items_list).rows()

    /** Picks row [index] of the bottom sheet shown last (a label by its check box). */
    fun pick(index: Int) = sheet()[index].let { it.findViewById<View>(R.id.label_check) ?: it }.performClick()

    /** Picks the row showing [item] in the bottom sheet shown last. */
    fun pick(item: String) = sheet().first { it.findViewById<TextView>(R.id.title_text)?.text == item }.performClick()

    /** Opens the toolbar's "more" sheet and picks [rows] in turn by position, each from the sheet it opens. */
    fun DrawerActivity.more(vararg rows: Int) {
        shadowOf(this).clickMenuItem(R.id.action_more)
        rows.forEach { pick(it) }
    }

    /** Opens the toolbar's "more" sheet and picks the rows showing [rows] in turn, each from the sheet it opens. */
    fun DrawerActivity.more(vararg rows: String) {
        shadowOf(this).clickMenuItem(R.id.action_more)
        rows.forEach { pick(it) }
    }
}
