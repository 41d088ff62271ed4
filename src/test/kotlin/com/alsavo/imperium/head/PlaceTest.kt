/*
 * Robolectric tests for the place list and place detail screens, against a backend seeded through
 * HTTP. PlaceTeamTest supplies Head and Mate as fields, so each test instance gets its own pair.
 * waitTitles polls the list until its titles match in exact order. photo, installViewers and
 * labelsOf prepare or read back the state that the detail test checks. The texts helper flattens a
 * view tree into its strings.
 */
package com.alsavo.imperium.head

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.place.detail.PlaceDetailViewModel
import com.google.android.gms.maps.model.LatLng
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** PlaceTest's and FileTest's team, seeded through the backend: Head, who logs in, and Mate, invited into Head's team. */
abstract class PlaceTeamTest : AppTest() {
    /**
     * Field initializers run as JUnit builds the instance for each test, so every test registers
     * fresh accounts.
     */
    val head = register("Head")
    val mate = register("Mate").also { join(head, it) }
}

class PlaceTest : PlaceTeamTest() {

    /**
     * Unlike FileTest's waitTypes, order matters here, because the list's sorting is under test.
     */
    fun DrawerActivity.waitTitles(vararg titles: String) =
        waitUntil("titles ${titles.toList()}") { titles() == titles.toList() }

    @Test
    fun placeListSearchesSortsFiltersAndResets() {
        // Old mill is created in 2020; Bakery and Bridge are created now.
        val mill = place(head, "Old mill", Instant.parse("2020-01-05T10:00:00Z"))
        val bakery = place(mate, "Bakery")
        val bridge = place(head, "Bridge")
        visit(mate, mill)
        visit(mate, bakery, Instant.parse("2021-03-01T10:00:00Z"))
        val label = call("POST", "api/labels", head.token, json("""{"title":"Shop"}"""))
            .getAsJsonObject("data").getAsJsonObject("label").get("uuid").asString
        call("PUT", "api/places/$bridge/labels", head.token, json("""{"labels":["$label"]}"""))

        val activity = logIn(head.email)
        activity.openFromDrawer(R.id.nav_place_list)
        // By default the newest-created place, Bridge, comes first.
        activity.waitTitles("Bridge", "Bakery", "Old mill")

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        search.setQuery("bak", true)
        activity.waitTitles("Bakery")
        // Clearing the query without submitting still brings the full list back.
        search.setQuery("", false)
        activity.waitTitles("Bridge", "Bakery", "Old mill")

        activity.more(0, 1) // sorting: by last visit
        // Old mill was visited today, Bakery in 2021, and Bridge never.
        activity.waitTitles("Old mill", "Bakery", "Bridge")
        activity.more(1, 0) // created at: today
        // Old mill was created in 2020, so it drops out.
        activity.waitTitles("Bakery", "Bridge")
        activity.more(1, 6) // created at: all time, earlier years too
        activity.waitTitles("Old mill", "Bakery", "Bridge")
        activity.more(2, 0) // visited at: today
        // Only Old mill has a visit today.
        activity.waitTitles("Old mill")
        activity.more(5) // reset
        activity.waitTitles("Bridge", "Bakery", "Old mill")
        activity.more(3, 1) // user: Mate
        // Bakery is the only place Mate created.
        activity.waitTitles("Bakery")
        activity.more(5, 4, 0) // reset, then label: Shop
        // Bridge is the only place carrying the Shop label.
        activity.waitTitles("Bridge")
        activity.more(5)
        activity.waitTitles("Bridge", "Bakery", "Old mill")
        // the authors stay on the cards after a reset
        assertEquals(listOf("Head", "Mate", "Head"), activity.rows().map { it.findViewById<TextView>(R.id.profile_text).text.toString() })
    }

    /** Uploads a photo to a place as the app does (multipart field "media"). */
    fun photo(who: Account, place: String) {
        // Three bytes are sent as a PNG, and the upload must succeed.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("media", "door.png",
            RequestBody.create(MediaType.parse("image/png"), byteArrayOf(1, 2, 3))).build()
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "api/places/$place/medias")
            .header("authorization", "Bearer ${who.token}").post(body).build()).execute().use { assertTrue(it.isSuccessful) }
    }

    /**
     * Collects text depth-first in child order. A view that is neither a TextView nor a group adds
     * nothing.
     */
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    /** A maps app and a browser on the device, so the app's ACTION_VIEW intents resolve. */
    fun DrawerActivity.installViewers() = listOf("geo", "http").forEach { scheme ->
        val app = ComponentName("viewer.$scheme", "viewer.$scheme.Main")
        shadowOf(packageManager).addActivityIfNotPresent(app)
        // CATEGORY_DEFAULT is required, because implicit activity intents only resolve to filters
        // that declare it.
        shadowOf(packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    /**
     * Reads the place's label titles straight from the backend, so the server's state can be
     * checked apart from the screen.
     */
    fun labelsOf(who: Account, place: String) = call("GET", "api/places/$place?include=labels", who.token)
        .getAsJsonObject("data").getAsJsonArray("labels").map { it.asJsonObject.getAsJsonObject("label").get("title").asString }

    @Test
    fun placeDetailShowsThePlaceAndEditsItsLabels() {
        // Bridge is created with the Cafe label and three contacts in one call.
        val bridge = call("POST", "api/with-relations/places", head.token, json("""{"place":{"title":"Bridge","address":"River street",
            "description":"Stone arch","location":{"lat":50.45,"lng":30.52}},"labels":["Cafe"],
            "contacts":[{"type":"name","title":"Ann"},{"type":"position","title":"Keeper"},{"type":"phone","title":"+380441234567"}]}"""))
            .getAsJsonObject("data").getAsJsonObject("place").get("uuid").asString
        visit(mate, bridge)
        photo(head, bridge)
        call("POST", "api/labels", head.token, json("""{"title":"Shop"}"""))
        call("POST", "api/labels", head.token, json("""{"title":"Park"}"""))
        // Bakery has no labels, so the Cafe filter narrows the list to Bridge.
        place(head, "Bakery")

        val activity = logIn(head.email)
        activity.installViewers()
        activity.openFromDrawer(R.id.nav_place_list)
        activity.waitTitles("Bakery", "Bridge")
        activity.more(4, 0) // label: Cafe
        activity.waitTitles("Bridge")
        activity.rows()[0].performClick()
        val view = activity.arrive(R.id.nav_place_detail)
        val detail = activity.fragment()
        // "Head" appears among the texts as the place's author.
        waitUntil("the place's data") { view.texts().containsAll(listOf("Bridge", "River street", "Stone arch", "Ann", "Keeper", "+380441234567", "Head")) }

        val visitors = view.findViewById<RecyclerView>(R.id.visitors_list)
        waitUntil("visitors") { visitors.texts(R.id.profile_text) == listOf("Mate") }
        // One marker sits at the place's own location.
        assertEquals(listOf(LatLng(50.45, 30.52)), activity.map().markers.map { it.position })

        val photos = view.findViewById<RecyclerView>(R.id.photos_list)
        waitUntil("photos") { photos.rows().size == 1 }
        photos.tap(0)
        // Tapping the photo opens a link under the backend's media/ path.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith(backend.url() + "media/"))
        view.findViewById<View>(R.id.save_btn).performClick()
        // The save button starts a chooser whose wrapped intent shares a maps link to the place.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://maps.google.com/?q=50.45,30.52", share.getStringExtra(Intent.EXTRA_TEXT))
        view.findViewById<View>(R.id.location_constraint).performClick()
        assertEquals("geo:50.45,30.52?q=50.45,30.52", shadowOf(activity).nextStartedActivity.dataString)

        // labels: Cafe is attached; attach Shop, then detach Cafe
        val labels = view.findViewById<RecyclerView>(R.id.labels_list)
        fun checks() = labels.rows().map { it.findViewById<CheckBox>(R.id.label_check) }
        // The labels are listed alphabetically, so index 0 is Cafe, 1 is Park and 2 is Shop.
        waitUntil("labels") { checks().map { "${it.text}:${it.isChecked}" } == listOf("Cafe:true", "Park:false", "Shop:false") }
        val model = ViewModelProvider(detail)[PlaceDetailViewModel::class.java]
        // Sorted, so the attach order does not affect the comparison.
        fun attached() = model.attachedLabelJoinList.value!!.map { it.label.title }.sorted()
        checks()[2].performClick()
        waitUntil("Shop attached") { attached() == listOf("Cafe", "Shop") }
        assertEquals(listOf("Cafe", "Shop"), labelsOf(head, bridge).sorted())
        checks()[0].performClick()
        waitUntil("Cafe detached") { attached() == listOf("Shop") }
        assertEquals(listOf("Shop"), labelsOf(head, bridge))
        waitUntil("labels follow") { checks().map { "${it.text}:${it.isChecked}" } == listOf("Cafe:false", "Park:false", "Shop:true") }
        // two quick taps, attach Park and detach Shop: the second request starts from the selection the first left
        checks()[1].performClick()
        checks()[2].performClick()
        waitUntil("Park attached, Shop detached") { attached() == listOf("Park") }
        assertEquals(listOf("Park"), labelsOf(head, bridge))

        // the list, filtered by Cafe, follows
        activity.onBackPressedDispatcher.onBackPressed()
        val list = activity.arrive(R.id.nav_place_list)
        // The list is still filtered by Cafe, and Bridge no longer has that label, so nothing is
        // shown and the empty text appears.
        waitUntil("an empty list") { list.findViewById<View>(R.id.no_data_text).visibility == View.VISIBLE && activity.titles().isEmpty() }
    }
}
