package com.alsavo.imperium.head

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailFragment
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel
import com.alsavo.imperium.head.ui.place.list.PlaceListFragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Shared by PlaceTest and FileTest: a team of two seeded through the backend (Head, who logs in, and
 * Mate, invited into Head's team), log-in through the UI, screens, lists and bottom sheets.
 */
abstract class PlaceTeamTest : AppTest() {
    val email = uniqueEmail("head")
    val head = register("Head", email)
    private val mateEmail = uniqueEmail("mate")
    val mate: String = register("Mate", mateEmail).also { token ->
        val team = call("POST", "api/invites", head, json("""{"email":"$mateEmail"}"""))
            .getAsJsonObject("data").getAsJsonObject("invite").get("team_uuid").asString
        call("POST", "api/change-team", token, mapOf("team_uuid" to team))
    }

    /** Logs Head in through the log-in screen and waits for home. */
    fun logIn(): DrawerActivity {
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        activity.findViewById<EditText>(R.id.et_login).setText(email)
        activity.findViewById<EditText>(R.id.et_password).setText("secret1")
        activity.findViewById<View>(R.id.login_btn).performClick()
        activity.waitFor(R.id.nav_home)
        return activity
    }

    fun DrawerActivity.fragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0]

    /** Waits until the current destination's fragment is a [T] with its view. */
    inline fun <reified T : Fragment> DrawerActivity.screen(): T {
        waitUntil(T::class.java.simpleName) { (fragment() as? T)?.view != null }
        return fragment() as T
    }

    fun RecyclerView.laidOut(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    fun DrawerActivity.cards() = fragment().requireView().findViewById<RecyclerView>(R.id.data_list).laidOut()

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** Picks row [index] of the bottom sheet shown last (SelectionDialog or LabelSelectionDialog). */
    fun pick(index: Int) {
        val sheet = ShadowDialog.getLatestDialog()
        val row = sheet.findViewById<RecyclerView>(R.id.items_list).laidOut()[index]
        (row.findViewById<View>(R.id.label_check) ?: row).performClick()
    }

    /** Opens the toolbar's "more" sheet and picks [rows] in turn, each from the sheet it opens. */
    fun DrawerActivity.more(vararg rows: Int) {
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_more, 0)
        rows.forEach { pick(it) }
    }
}

class PlaceTest : PlaceTeamTest() {

    fun DrawerActivity.titles(): List<String> = cards().map { it.findViewById<TextView>(R.id.title_text).text.toString() }

    fun place(token: String, title: String, createdAt: String? = null): String =
        call("POST", "api/places", token, json("""{"title":"$title","address":"$title street","created_at":"${createdAt ?: ""}",
            "location":{"lat":50.45,"lng":30.52}}""")).getAsJsonObject("data").get("uuid").asString

    fun DrawerActivity.waitTitles(vararg titles: String) =
        waitUntil("titles ${titles.toList()}") { titles() == titles.toList() }

    @Test
    fun placeListSearchesSortsFiltersAndResets() {
        val mill = place(head, "Old mill", "2020-01-05T10:00:00Z")
        val bakery = place(mate, "Bakery")
        val bridge = place(head, "Bridge")
        call("POST", "api/visits", mate, json("""{"place_uuid":"$mill","location":{"lat":50.45,"lng":30.52}}"""))
        call("POST", "api/visits", mate, json("""{"place_uuid":"$bakery","created_at":"2021-03-01T10:00:00Z","location":{"lat":50.45,"lng":30.52}}"""))
        val label = call("POST", "api/labels", head, json("""{"title":"Shop"}"""))
            .getAsJsonObject("data").getAsJsonObject("label").get("uuid").asString
        call("PUT", "api/places/$bridge/labels", head, json("""{"labels":["$label"]}"""))

        val activity = logIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_place_list, 0)
        activity.screen<PlaceListFragment>()
        activity.waitTitles("Bridge", "Bakery", "Old mill")

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("bak", true)
        activity.waitTitles("Bakery")
        search.setQuery("", false)
        activity.waitTitles("Bridge", "Bakery", "Old mill")

        activity.more(0, 1) // sorting: by last visit
        activity.waitTitles("Old mill", "Bakery", "Bridge")
        activity.more(1, 0) // created at: today
        activity.waitTitles("Bakery", "Bridge")
        activity.more(2, 0) // visited at: today
        activity.waitTitles("Old mill")
        activity.more(5) // reset
        activity.waitTitles("Bridge", "Bakery", "Old mill")
        activity.more(3, 1) // user: Mate
        activity.waitTitles("Bakery")
        activity.more(5, 4, 0) // reset, then label: Shop
        activity.waitTitles("Bridge")
        activity.more(5)
        activity.waitTitles("Bridge", "Bakery", "Old mill")
        // the authors stay on the cards after a reset
        assertEquals(listOf("Head", "Mate", "Head"), activity.cards().map { it.findViewById<TextView>(R.id.profile_text).text.toString() })
    }

    /** Uploads a photo to a place as the app does (multipart field "media"). */
    fun photo(token: String, place: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("media", "door.png",
            RequestBody.create(MediaType.parse("image/png"), byteArrayOf(1, 2, 3))).build()
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "api/places/$place/medias")
            .header("authorization", "Bearer $token").post(body).build()).execute().use { assertTrue(it.isSuccessful) }
    }

    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /** A maps app and a browser on the device, so the app's ACTION_VIEW intents resolve. */
    fun DrawerActivity.installViewers() = listOf("geo", "http").forEach { scheme ->
        val app = ComponentName("viewer.$scheme", "viewer.$scheme.Main")
        shadowOf(packageManager).addActivityIfNotPresent(app)
        shadowOf(packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    fun labelsOf(token: String, place: String) = call("GET", "api/places/$place?include=labels", token)
        .getAsJsonObject("data").getAsJsonArray("labels").map { it.asJsonObject.getAsJsonObject("label").get("title").asString }

    @Test
    fun placeDetailShowsThePlaceAndEditsItsLabels() {
        val bridge = call("POST", "api/with-relations/places", head, json("""{"place":{"title":"Bridge","address":"River street",
            "description":"Stone arch","location":{"lat":50.45,"lng":30.52}},"labels":["Cafe"],
            "contacts":[{"type":"name","title":"Ann"},{"type":"position","title":"Keeper"},{"type":"phone","title":"+380441234567"}]}"""))
            .getAsJsonObject("data").getAsJsonObject("place").get("uuid").asString
        call("POST", "api/visits", mate, json("""{"place_uuid":"$bridge","location":{"lat":50.45,"lng":30.52}}"""))
        photo(head, bridge)
        call("POST", "api/labels", head, json("""{"title":"Shop"}"""))
        place(head, "Bakery")

        val activity = logIn()
        activity.installViewers()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_place_list, 0)
        activity.screen<PlaceListFragment>()
        activity.waitTitles("Bakery", "Bridge")
        activity.more(4, 0) // label: Cafe
        activity.waitTitles("Bridge")
        activity.cards()[0].performClick()
        val detail = activity.screen<PlaceDetailFragment>()
        val view = detail.requireView()
        waitUntil("the place's data") { view.texts().containsAll(listOf("Bridge", "River street", "Stone arch", "Ann", "Keeper", "+380441234567", "Head")) }

        val visitors = view.findViewById<RecyclerView>(R.id.visitors_list)
        waitUntil("visitors") { visitors.laidOut().map { it.findViewById<TextView>(R.id.profile_text).text.toString() } == listOf("Mate") }
        var markers: List<LatLng> = listOf()
        (detail.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map -> markers = map!!.markers.map { it.position } }
        assertEquals(listOf(LatLng(50.45, 30.52)), markers)

        val photos = view.findViewById<RecyclerView>(R.id.photos_list)
        waitUntil("photos") { photos.laidOut().size == 1 }
        photos.laidOut()[0].performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(backend.url() + "media/"))
        view.findViewById<View>(R.id.save_btn).performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://maps.google.com/?q=50.45,30.52", share.getStringExtra(Intent.EXTRA_TEXT))
        view.findViewById<View>(R.id.location_constraint).performClick()
        assertEquals("geo:50.45,30.52?q=50.45,30.52", shadowOf(activity).nextStartedActivity.dataString)

        // labels: Cafe is attached; attach Shop, then detach Cafe
        val labels = view.findViewById<RecyclerView>(R.id.labels_list)
        fun checks() = labels.laidOut().map { it.findViewById<CheckBox>(R.id.label_check) }
        waitUntil("labels") { checks().map { "${it.text}:${it.isChecked}" } == listOf("Cafe:true", "Shop:false") }
        val model = ViewModelProvider(detail)[PlaceDetailViewModel::class.java]
        fun attached() = model.attachedLabelJoinList.value!!.map { it.label.title }.sorted()
        checks()[1].performClick()
        waitUntil("Shop attached") { attached() == listOf("Cafe", "Shop") }
        assertEquals(listOf("Cafe", "Shop"), labelsOf(head, bridge).sorted())
        checks()[0].performClick()
        waitUntil("Cafe detached") { attached() == listOf("Shop") }
        assertEquals(listOf("Shop"), labelsOf(head, bridge))
        waitUntil("labels follow") { checks().map { "${it.text}:${it.isChecked}" } == listOf("Cafe:false", "Shop:true") }

        // the list, filtered by Cafe, follows
        activity.onBackPressedDispatcher.onBackPressed()
        val list = activity.screen<PlaceListFragment>().requireView()
        waitUntil("an empty list") { list.findViewById<View>(R.id.no_data_text).visibility == View.VISIBLE && activity.titles().isEmpty() }
    }
}
