/*
 * Drives the account flows against the backend: starting with a saved token, registering, logging
 * in, a refused token, the drawer header and profile, and settings with logging out. Accounts are
 * made through register, and savedLogIn also writes the reply into PrefHelper so the app starts as
 * if logged in. Private helpers find views on the current screen, fill fields, press buttons once
 * they are enabled and wait for toasts, while launch, waitFor and back come from AppTest.
 */
package com.alsavo.imperium.head

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.ui.base.DrawerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Start with a token, register, log in, the drawer, profile, settings and log out. */
class AccountTest : AppTest() {

    /**
     * A getter, so PrefHelper is looked up in the application's Kodein on every use.
     */
    private val prefs get() = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<PrefHelper>()

    /** Registers through the backend and keeps the reply as the app's log-in does (token, team, user id). */
    private fun savedLogIn(name: String) = register(name).also {
        // Written before launch, so the splash finds a token.
        prefs.token = it.token
        prefs.teamId = it.team
        prefs.myUserId = it.uuid
    }

    /**
     * screen waits until the destination's fragment has a view; the !! fails the test when the id
     * is not on it.
     */
    private fun <T : View> DrawerActivity.view(id: Int): T = screen().findViewById(id)!!

    /**
     * Collects EditTexts depth first in child order; the tests rely on this order when they
     * destructure the first two fields as name and email.
     */
    private fun View.editTexts(): List<EditText> =
        if (this is EditText) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).editTexts() } } ?: listOf()

    /**
     * Waits, up to waitUntil's default 15 s, until a toast with exactly this text has been shown.
     */
    private fun toastSays(text: String) = waitUntil("toast $text") { ShadowToast.showedToast(text) }

    /** Opens the drawer and waits until its header shows [name]. */
    private fun DrawerActivity.openDrawerShowing(name: String) {
        // false opens the drawer without animation, so the header can be read at once.
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        waitUntil("header shows $name") { findViewById<TextView>(R.id.full_name_text).text.toString() == name }
    }

    private fun DrawerActivity.openProfileOf(name: String) {
        openDrawerShowing(name)
        findViewById<View>(R.id.header_linear).performClick()
        waitFor(R.id.nav_profile)
    }

    private fun DrawerActivity.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> view<EditText>(id).setText(text) }

    /**
     * Waits for enabled first: the log-in button stays disabled while a field is empty, as the
     * log-in test checks, so an early click would do nothing.
     */
    private fun DrawerActivity.press(buttonId: Int) {
        val button = view<Button>(buttonId)
        waitUntil("button enabled") { button.isEnabled }
        button.performClick()
    }

    @Test
    fun withASavedTokenTheSplashOpensHome() {
        savedLogIn("Sam")
        // With a saved token the splash routes to home.
        launch().waitFor(R.id.nav_home)
    }

    @Test
    fun registersFromTheLogInScreenAndLandsOnHome() {
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        // profile_text on the log-in screen leads to registration.
        activity.view<View>(R.id.profile_text).performClick()
        activity.waitFor(R.id.nav_register)
        val email = uniqueEmail("rita")
        activity.fill(R.id.name_edit to "Rita", R.id.login_edit to email, R.id.password_edit to "secret1",
            R.id.password_confirmation_edit to "secret1")
        activity.press(R.id.register_btn)
        activity.waitFor(R.id.nav_home)
        activity.openDrawerShowing("Rita")
        // call asserts a successful reply, so this checks that the backend stored the new email
        // and password.
        call("POST", "api/login", null, mapOf("email" to email, "password" to "secret1"))
    }

    @Test
    fun registerShowsTheServerRefusalAndStays() {
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        activity.view<View>(R.id.profile_text).performClick()
        activity.waitFor(R.id.nav_register)
        activity.fill(R.id.name_edit to "Rob", R.id.login_edit to uniqueEmail("rob"), R.id.password_edit to "secret1",
            R.id.password_confirmation_edit to "secret2")
        activity.press(R.id.register_btn)
        // The differing confirmation (secret2) is refused by the server, whose message appears as
        // a toast.
        toastSays("The password confirmation does not match.")
        assertEquals(R.id.nav_register, activity.destination())
    }

    @Test
    fun logInKeepsTheButtonOffForAnEmptyFieldShowsTheServerMessageForAWrongPasswordThenLandsOnHome() {
        val email = register("Lena").email
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        activity.fill(R.id.et_login to email)
        // Runs the main looper for a second so any delayed change to the button would have
        // happened before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.view<Button>(R.id.login_btn).isEnabled)

        activity.fill(R.id.et_password to "wrong")
        activity.press(R.id.login_btn)
        // A wrong password shows the server's message and keeps the log-in screen.
        toastSays("These credentials do not match our records.")
        assertEquals(R.id.nav_log_in, activity.destination())

        activity.fill(R.id.et_password to "secret1")
        activity.press(R.id.login_btn)
        activity.waitFor(R.id.nav_home)
    }

    @Test
    fun aTokenTheServerRefusesReturnsToLogIn() {
        val email = savedLogIn("Olga").email
        // Replaces the saved token with one the backend does not accept.
        prefs.token = "expired"
        val activity = launch()
        activity.waitFor(R.id.nav_log_in)
        // the splash went home first (a saved token), and home's first call got the 401
        activity.findNavController(R.id.nav_host_fragment).getBackStackEntry(R.id.nav_home)

        // logged in again, a new start stays home: the 401 was handled once
        activity.fill(R.id.et_login to email, R.id.et_password to "secret1")
        activity.press(R.id.login_btn)
        activity.waitFor(R.id.nav_home)
        val again = launch()
        again.waitFor(R.id.nav_home)
        // Gives a late redirect two seconds to happen; home must still be current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.nav_home, again.destination())
    }

    @Test
    fun drawerHeaderShowsTheUserOpensProfileAndBackTwiceOnHomeExits() {
        val email = savedLogIn("Dora").email
        val activity = launch()
        activity.waitFor(R.id.nav_home)
        activity.openProfileOf("Dora")
        assertEquals(email, activity.findViewById<TextView>(R.id.email_text).text.toString())

        activity.back(R.id.nav_home)
        // The first back on home only shows a toast; the second finishes the activity.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun profileSavesAnEditedName() {
        savedLogIn("Paul")
        val activity = launch()
        activity.waitFor(R.id.nav_home)
        activity.openProfileOf("Paul")
        // The first EditText on the profile screen is the name.
        val (name, _) = activity.screen().editTexts()
        assertEquals("Paul", name.text.toString())
        name.setText("Paula")
        activity.press(R.id.save_btn)
        toastSays("Successfully saved")
        // A successful save returns to home, and the drawer header then shows the new name.
        activity.waitFor(R.id.nav_home)
        activity.openDrawerShowing("Paula")
    }

    @Test
    fun profileRefusesABlankNameOrEmail() {
        savedLogIn("Vera")
        val activity = launch()
        activity.waitFor(R.id.nav_home)
        activity.openProfileOf("Vera")
        val (name, email) = activity.screen().editTexts()
        // A name of only a space counts as blank.
        name.setText(" ")
        activity.press(R.id.save_btn)
        toastSays("Fill in the name")
        name.setText("Vera")
        // With the name valid again, an empty email is refused next.
        email.setText("")
        activity.press(R.id.save_btn)
        toastSays("Fill in a valid email")
        assertEquals(R.id.nav_profile, activity.destination())
    }

    @Test
    fun settingsOpensItsScreensSharesTheAppAndLogsOut() {
        savedLogIn("Seth")
        val activity = launch()
        activity.waitFor(R.id.nav_home)
        activity.openFromDrawer(R.id.nav_settings)
        // Each settings row opens its screen, and back returns to settings before the next row.
        for ((item, screen) in listOf(R.id.profile_text to R.id.nav_profile, R.id.team_list_text to R.id.nav_team_list,
                R.id.invite_list_text to R.id.nav_invite_list, R.id.file_list_text to R.id.nav_file_list)) {
            activity.view<View>(item).performClick()
            activity.waitFor(screen)
            activity.back(R.id.nav_settings)
        }

        activity.view<View>(R.id.share_app_text).performClick()
        // The share row starts a chooser wrapping an ACTION_SEND intent whose text includes the
        // package name.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))

        activity.view<View>(R.id.logout_text).performClick()
        activity.waitFor(R.id.nav_log_in)
        // Logging out clears the saved token, so a fresh launch lands on log-in.
        assertNull(prefs.token)
        launch().waitFor(R.id.nav_log_in)
    }
}
