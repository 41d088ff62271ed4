package com.alsavo.imperium.head

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.alsavo.imperium.head.ui.file.creation.FileCreationFragment
import com.alsavo.imperium.head.ui.file.creation.FileCreationViewModel
import com.alsavo.imperium.head.ui.file.place.FileListFragment
import com.alsavo.imperium.head.ui.settings.SettingsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FileTest : PlaceTeamTest() {

    fun openFiles(): DrawerActivity {
        val activity = logIn()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        activity.screen<SettingsFragment>().requireView().findViewById<View>(R.id.file_list_text).performClick()
        activity.screen<FileListFragment>()
        return activity
    }

    /** The export types of the listed files, read off their names (type_from_to.csv, from may be "start"). */
    fun DrawerActivity.types() = cards().map {
        (it.findViewById<ViewGroup>(R.id.file_linear).getChildAt(0) as TextView).text.toString().replace(Regex("_(start|\\d{4}-).*"), "")
    }

    fun DrawerActivity.waitTypes(vararg types: String) =
        waitUntil("files ${types.toList()}") { types().sorted() == types.toList().sorted() }

    /** Pulls the list down, as a user does to refresh it (the gesture's end: the layout's refresh listener runs). */
    fun SwipeRefreshLayout.pull() = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.let { (it.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }

    @Test
    fun filesAreCreatedOfEachTypeFilteredAndShared() {
        call("POST", "api/exports", mate, mapOf("export_type" to "places"))
        val activity = openFiles()
        activity.waitTypes("places")

        val created = mutableListOf("places")
        for ((radio, type) in listOf(R.id.collected_statistic_radio to "collected_statistic",
                R.id.grouped_collected_statistic_radio to "grouped_collected_statistic", R.id.places_radio to "places")) {
            activity.more(2) // generate file
            val creation = activity.screen<FileCreationFragment>().requireView()
            creation.findViewById<View>(radio).performClick()
            creation.findViewById<View>(R.id.submit_btn).performClick()
            activity.screen<FileListFragment>().requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout2).pull()
            created += type
            activity.waitTypes(*created.toTypedArray())
        }

        activity.more(1, 1) // user: Mate
        activity.waitTypes("places")
        activity.more(0, 0) // created at: today
        activity.waitTypes("places")
        activity.more(3) // reset
        activity.waitTypes(*created.toTypedArray())

        activity.cards()[0].performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(backend.url() + "exports/"))
    }

    @Test
    fun anEndBeforeTheStartIsNotOffered() {
        val activity = openFiles()
        activity.more(2)
        val creation = activity.screen<FileCreationFragment>()
        val model = ViewModelProvider(creation)[FileCreationViewModel::class.java]
        val start = model.startAt.value!!.millis
        creation.requireView().findViewById<View>(R.id.end_at_text).performClick()
        val endPicker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // no day before the start is offered for the end, and no day after the end for the start
        assertEquals(start, endPicker.minDate)
        ShadowDialog.getLatestDialog().dismiss()
        creation.requireView().findViewById<View>(R.id.start_at_text).performClick()
        assertEquals(model.endAt.value!!.millis, (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker.maxDate)
    }
}
