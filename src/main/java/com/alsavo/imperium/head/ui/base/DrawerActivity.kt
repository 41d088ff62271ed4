/*
 * Hosts the navigation drawer screen. setupBaseView wires a NavController, an AppBarConfiguration
 * with home as the sole top-level destination, the toolbar and a drawer toggle, in that order,
 * because later steps read lateinit fields that earlier ones assign. Drawer open and close events
 * from the toggle hide the keyboard. Opening also wires the header clicks and starts a one-time
 * observation of the current user. At the top level, back needs two presses within the delay to
 * finish the activity.
 */
package com.alsavo.imperium.head.ui.base

import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.util.ActivityHelper
import com.google.android.material.navigation.NavigationView
import de.hdodenhof.circleimageview.CircleImageView
import org.joda.time.DateTime

/**
 * Compared as milliseconds in backRecentlyPressed: a second back press within 5000 ms of the hint
 * closes the activity.
 */
private const val PRESS_DELAY_TO_EXIT = 5000
private const val TAG = "DrawerActivity"

class DrawerActivity : TrackingActivity() {

    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Set once observeMyUser has registered its observer, so repeated drawer openings add no
     * further observers.
     */
    private var myUserObserved = false

    /**
     * Time of the last back press that showed the hint. Its start lies far enough before now that
     * the first press always falls outside the window.
     */
    var dateTimeOnBackPressed: DateTime = DateTime.now().minusSeconds(PRESS_DELAY_TO_EXIT)

    /**
     * True only when a current destination exists and its id is in the configured top-level set,
     * which holds just nav_home. With no current destination it returns false.
     */
    fun isTopLevelDestination(): Boolean {
        val destinationId = navController.currentDestination?.id
        if (destinationId != null)
            if (appBarConfiguration.topLevelDestinations.contains(destinationId))
                return true
        return false
    }

    /**
     * Example: hint at t and a press at t+3000 ms gives t+5000, still ahead, so true. A press at
     * t+6000 ms finds t+5000 already past, so it restarts the window at now, shows the hint and
     * returns false.
     */
    private fun backRecentlyPressed(): Boolean {
        val time = dateTimeOnBackPressed.plusMillis(PRESS_DELAY_TO_EXIT)
        if (time.isBeforeNow) {
            dateTimeOnBackPressed = DateTime.now()
            viewModel.showSnackbar(R.string.press_again_to_exti)
            return false
        }
        return true
    }

    /**
     * At the top level the first press only shows the hint, and a second press within the window
     * finishes. Elsewhere the default back handling runs.
     */
    override fun onBackPressed() {
        if (isTopLevelDestination()) {
            if (backRecentlyPressed())
                finish()
        } else
            super.onBackPressed()
    }

    /**
     * Order matters: setupActionBar reads navController and appBarConfiguration, which
     * setupNavController must assign first or the lateinit access throws.
     */
    override fun setupBaseView() {
        super.setupBaseView()

        setupNavController()
        setupActionBar()
        setupToggle()
    }

    private fun setupActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // When the layout has no toolbar this whole block is skipped, so neither the action bar
        // nor the drawer menu is connected to navigation.
        toolbar?.let {
            setSupportActionBar(toolbar)
            setupActionBarWithNavController(navController, appBarConfiguration)
            val navView = findViewById<NavigationView>(R.id.nav_view)
            navView.setupWithNavController(navController)
        }

    }

    /**
     * The fallback listener returns false, so a failed navigateUp reports false and
     * onSupportNavigateUp falls through to the superclass.
     */
    private fun setupNavController() {
        navController = findNavController(R.id.nav_host_fragment)
        val topLevelDestinations = setOf(R.id.nav_home)
        // This local shadows the field of the same name; the field itself is assigned only in
        // setupToggle.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)

        // Only the home destination is treated as a top level destination.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations).setDrawerLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }.build()
    }

    private fun setupToggle() {

        // The anonymous subclass forwards drawer events to the activity's own handlers after the
        // toggle's default behaviour.
        val toggle = object : ActionBarDrawerToggle(
            this, findViewById(R.id.drawer_layout), R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                this@DrawerActivity.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                this@DrawerActivity.onDrawerClosed()
            }
        }
        toggle.isDrawerIndicatorEnabled = true
        // Aligns the indicator with the drawer's current open or closed state.
        toggle.syncState()
        // Assigned only here, so openDrawer or closeDrawer called before setupToggle hits an
        // uninitialized field, which their catch blocks log.
        drawerLayout = findViewById(R.id.drawer_layout)
        drawerLayout.addDrawerListener(toggle)
    }

    /**
     * Runs on every opening. The listeners are set again each time and replace the earlier ones,
     * while observeMyUser acts only on the first call.
     */
    fun onDrawerOpened() {
        ActivityHelper.hideKeyboard(this)

        val onClick = View.OnClickListener {
            closeDrawer()
            openProfile()
        }

        findViewById<LinearLayout>(R.id.header_linear).setOnClickListener(onClick)
        findViewById<CircleImageView>(R.id.profile_image1).setOnClickListener(onClick)
        observeMyUser()

        // Both the footer label and the version text open the same page.
        ActivityHelper.setOnClickListener(
            arrayListOf(
                findViewById<TextView>(R.id.alsavo_text),
                findViewById<TextView>(R.id.version_text)
            )
        ) {
            ActivityHelper.gotoAlsaVoPage(this)
        }

        // Build time shown in the drawer footer
        findViewById<TextView>(R.id.version_text).text = "21:10 23.12.2020"
    }

    private fun observeMyUser() {
        if (myUserObserved) return
        myUserObserved = true
        // The observation is tied to the activity lifecycle. A null user leaves the header
        // unchanged, and each non-null value refreshes the name, email and avatar.
        viewModel.myUser.observe(this, { myUser: User? ->
            if (myUser != null) {
                findViewById<TextView?>(R.id.full_name_text)?.text = myUser.fullName
                findViewById<TextView?>(R.id.email_text)?.text = myUser.email
                // Glide caches the avatar on disk in both its source and transformed forms.
                Glide.with(findViewById<CircleImageView>(R.id.profile_image1))
                    .load(myUser.avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(findViewById(R.id.profile_image1))
            }
        })
    }

    /**
     * Called by the header click after the drawer has been closed.
     */
    fun openProfile() {
        navController.navigate(R.id.nav_profile)
    }

    fun onDrawerClosed() {
        ActivityHelper.hideKeyboard(this)
    }

    /**
     * The open check avoids reopening an open drawer. Any failure, such as drawerLayout not yet
     * being assigned, is logged instead of thrown.
     */
    fun openDrawer() {
        ActivityHelper.hideKeyboard(this)

        try {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        } catch (th: Throwable) {
            Log.e(TAG, "", th)
        }
    }

    /**
     * Mirrors openDrawer: it closes only an open drawer and logs any failure.
     */
    fun closeDrawer() {
        ActivityHelper.hideKeyboard(this)
        try {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
        } catch (th: Throwable) {
            Log.e(TAG, "", th)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_toolbar, menu)
        return true
    }

    /**
     * Navigation's up handling runs first; at the top level with a drawer configured it opens the
     * drawer. Only when it fails does the default handling run.
     */
    override fun onSupportNavigateUp(): Boolean {
        ActivityHelper.hideKeyboard(this)
        return if (navController.navigateUp(appBarConfiguration)) {
            true
        } else {
            super.onSupportNavigateUp()
        }
    }
}
