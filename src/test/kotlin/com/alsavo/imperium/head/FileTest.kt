/*
 * Drives the export file screens through Robolectric against a backend seeded over HTTP, using the
 * Head and Mate team from PlaceTeamTest. openFiles logs Head in and walks from settings to the
 * file list. types reduces each row's file name to its export type, and waitTypes polls until
 * those types match the expected ones. One test creates one file of each type, then filters,
 * resets and shares. The other checks that the creation screen's two date pickers bound each
 * other.
 */
package com.alsavo.imperium.head

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FileTest : PlaceTeamTest() {

    /**
     * Returns the logged-in activity, via apply, only once the file list destination has been
     * reached.
     */
    fun openFiles() = logIn(head.email).apply {
        openFromDrawer(R.id.nav_settings).findViewById<View>(R.id.file_list_text).performClick()
        arrive(R.id.nav_file_list)
    }

    /** The export types of the listed files, read off their names (type_from_to.csv, from may be "start"). */
    fun DrawerActivity.types() = rows().map {
        (it.findViewById<ViewGroup>(R.id.file_linear).getChildAt(0) as TextView).text.toString().replace(Regex("_(start|\\d{4}-).*"), "")
    }

    /**
     * Both sides are sorted before comparing, so row order does not matter but duplicates do.
     * After the loop below, "places" is expected twice: once for Mate's file and once for the one
     * created here.
     */
    fun DrawerActivity.waitTypes(vararg types: String) =
        waitUntil("files ${types.toList()}") { types().sorted() == types.toList().sorted() }

    @Test
    fun filesAreCreatedOfEachTypeFilteredAndShared() {
        // Mate's export exists before Head logs in, so the list starts with one file and the user
        // filter later has a file to keep.
        call("POST", "api/exports", mate.token, mapOf("export_type" to "places"))
        val activity = openFiles()
        activity.waitTypes("places")

        // Holds every type expected on the list; each pass of the loop adds the type it just
        // created.
        val created = mutableListOf("places")
        for ((radio, type) in listOf(R.id.collected_statistic_radio to "collected_statistic",
                R.id.grouped_collected_statistic_radio to "grouped_collected_statistic", R.id.places_radio to "places")) {
            activity.more(2) // generate file
            val creation = activity.arrive(R.id.nav_file_creation)
            creation.findViewById<View>(radio).performClick()
            creation.findViewById<View>(R.id.submit_btn).performClick()
            // The pull refreshes the list so that the newly submitted file is fetched.
            activity.arrive(R.id.nav_file_list).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout2).pull()
            created += type
            activity.waitTypes(*created.toTypedArray())
        }

        // With the user filter set to Mate, only Mate's single "places" file should stay listed.
        activity.more(1, 1) // user: Mate
        activity.waitTypes("places")
        // The list still shows only Mate's file, so today's date filter keeps it.
        activity.more(0, 0) // created at: today
        activity.waitTypes("places")
        activity.more(3) // reset
        // After the reset, all four files are back: two "places" files and one of each statistic
        // type.
        activity.waitTypes(*created.toTypedArray())

        // Tapping a row starts a chooser. Its EXTRA_INTENT is the wrapped share intent, whose text
        // must be a link under the backend's exports/ path.
        activity.rows()[0].performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(backend.url() + "exports/"))
    }

    @Test
    fun anEndBeforeTheStartIsNotOffered() {
        val activity = openFiles()
        activity.more(2)
        activity.arrive(R.id.nav_file_creation)
        val creation = activity.fragment()
        // Taken from the fragment's own store, so its startAt and endAt are the values the pickers
        // are built from.
        val model = ViewModelProvider(creation)[FileCreationViewModel::class.java]
        val start = model.startAt.value!!.millis
        creation.requireView().findViewById<View>(R.id.end_at_text).performClick()
        val endPicker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // no day before the start is offered for the end, and no day after the end for the start
        assertEquals(start, endPicker.minDate)
        // Dismissed so that the next getLatestDialog call returns the start picker, not this one.
        ShadowDialog.getLatestDialog().dismiss()
        creation.requireView().findViewById<View>(R.id.start_at_text).performClick()
        assertEquals(model.endAt.value!!.millis, (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate)
    }
}
