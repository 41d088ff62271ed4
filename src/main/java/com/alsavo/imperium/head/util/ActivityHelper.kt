/*
 * Bundles extension helpers for an Android screen: soft keyboard control, one-shot messages,
 * sharing, opening links and maps, fan-out of click listeners and LiveData observers, and locale
 * lookup. Messages flow from a LiveData of Event through setupSnackbar or setupSnackbar2, which
 * unwrap each event with getContentIfNotHandled and pass the text to showSnackbar. The
 * view-opening helpers build an ACTION_VIEW intent and start it only if some activity resolves it.
 * The sharing helpers build an ACTION_SEND text intent and always go through a chooser. The object
 * holds no state besides its log tag, so the helpers need no call order.
 */
package com.alsavo.imperium.head.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.entity.Place
import com.alsavo.imperium.head.data.model.Event
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

@Suppress("unused")
object ActivityHelper {

    const val TAG = "ActivityHelper"

    fun FragmentActivity.hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.also {
            // With nothing focused, a new View created on this activity is used instead; such a
            // view is not attached to any window, so its windowToken is null.
            val view = currentFocus ?: View(this)
            it.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun FragmentActivity.showKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.also {
            // toggleSoftInput flips the keyboard's current state, so if the keyboard is already
            // showing, this call hides it instead.
            it.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    fun FragmentActivity.disableKeyboard() {
        // Sets the window's soft input state, which the system applies when the window gains
        // focus; enableKeyboard below resets it to SOFT_INPUT_STATE_UNSPECIFIED.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    fun FragmentActivity.enableKeyboard() {
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        )
    }

    fun NavController.isCurrentDestination(label: String): Boolean {
        // Returns false when there is no current destination or it has no label.
        return currentDestination?.label == label
    }

    fun View.setupSnackbar(
        lifecycleOwner: LifecycleOwner,
        snackbarEvent: LiveData<Event<Int>>,
        timeLength: Int = Snackbar.LENGTH_SHORT
    ) {
        // The observer stays registered for the lifetime of lifecycleOwner and is removed when the
        // owner is destroyed; a null result from getContentIfNotHandled shows nothing.
        snackbarEvent.observe(lifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                try {
                    // The event carries a string resource id; an id that does not resolve makes
                    // getString throw, which is caught and only logged so the observer keeps
                    // working.
                    val message = context.getString(it)
                    showSnackbar(message, timeLength)
                } catch (t: Throwable) {
                    Log.e(TAG, "", t)
                }
            }
        })
    }

    fun View.setupSnackbar2(
        lifecycleOwner: LifecycleOwner,
        snackbarEvent: LiveData<Event<String>>,
        timeLength: Int = Snackbar.LENGTH_SHORT
    ) {
        snackbarEvent.observe(lifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                try {
                    // The event already holds the text, so no resource lookup happens.
                    showSnackbar(it, timeLength)
                } catch (t: Throwable) {
                    Log.e(TAG, "", t)
                }
            }
        })
    }

    // Shown as a short toast; timeLength is not used.
    fun View.showSnackbar(snackbarText: String, timeLength: Int) {
        context?.let {
            Toast.makeText(it, snackbarText, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each of these three toast helpers accepts a nullable Context and does nothing on null, so a
     * caller can pass a context that may be absent without checking it first.
     */
    fun Context?.toastFunctionInDevelopment() {
        this?.let {
            Toast
                .makeText(it, R.string.msg_function_in_development, Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun Context?.toastFunctionIsDisabled() {
        this?.let {
            Toast
                .makeText(it, R.string.msg_function_is_disabled, Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun Context?.toastScreenInDevelopment() {
        this?.let {
            Toast
                .makeText(it, R.string.msg_screen_in_development, Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun AppCompatActivity.shareApp(appName: String) {
        // The store-listing link is built from this app's package name; share_text is then
        // formatted with appName as its first argument and the link as its second.
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val text = getString(R.string.share_text, appName, link)
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A chooser intent is handled by the system picker, which is why the share helpers skip
        // the resolveActivity check used by the view helpers.
        startActivity(Intent.createChooser(share, appName))
    }

    fun Activity.shareText(text: String, appName: String) {
        val sharingIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName);
            putExtra(Intent.EXTRA_TEXT, text);
        }

        startActivity(Intent.createChooser(sharingIntent, appName))
    }

    fun Activity.gotoAlsaVoPage() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://developer.example")
        // If no installed app can handle the intent, nothing is started and the user gets no
        // message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun Activity.openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Every view gets its own listener wrapping the same lambda, which receives the clicked view
     * so one handler can tell the views apart.
     */
    fun <E: View> List<E>.setOnClickListener(onClickListener: (v: View) -> Unit) {
        this.forEach { v ->
            v.setOnClickListener {
                onClickListener(it)
            }
        }
    }

    fun <E: View> List<E>.setOnClickListener(onClickListener: View.OnClickListener) {
        this.forEach { v ->
            v.setOnClickListener(onClickListener)
        }
    }

    /**
     * Registers one observer per LiveData; function receives no value and runs on every emission
     * of any source. LiveData also delivers a source's current value when the owner becomes
     * active, so three sources that already hold values make function run three times at start.
     */
    fun <E> List<LiveData<out E>>.observe(lifecycleOwner: LifecycleOwner, function: () -> kotlin.Unit) {
        this.forEach { li ->
            li.observe(lifecycleOwner, Observer {
                function()
            })
        }
    }

    fun Activity.openGoogleMaps(latLng: LatLng) {
        // The point is given both as map centre and as query; for 52.5, 13.4 the URI is
        // geo:52.5,13.4?q=52.5,13.4.
        val gmmIntentUri = Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    fun Activity.shareLocation(place: Place) {
        val latLng = place.location.latLng
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is a maps web link built from the place's coordinates; the subject
            // is the place title, and the chooser title is a fixed English string.
            putExtra(Intent.EXTRA_TEXT, "http://maps.google.com/?q=${latLng.latitude},${latLng.longitude}")
            putExtra(Intent.EXTRA_SUBJECT, place.title)
            type = "text/plain"
        }
        startActivity(Intent.createChooser(sendIntent, "Share place"))
    }

    fun Context.getCurrentLocale(): Locale {
        // Starts from the JVM default and replaces it with the locale from the app's resource
        // configuration: on API 24 and later the first entry of its locale list, before that the
        // older single locale field. The default remains only when that value is null.
        var currentLocale = Locale.getDefault()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)?.let {
                currentLocale = it
            }
        }
        else {
            resources.configuration.locale?.let {
                currentLocale = it
            }
        }
        return currentLocale
    }

    // The same helpers in static form, as most screens and adapters call them (JVM names apart
    // from the extensions above).
    @JvmName("hideKeyboard0")
    fun hideKeyboard(activity: FragmentActivity) = activity.hideKeyboard()

    @JvmName("showKeyboard0")
    fun showKeyboard(activity: FragmentActivity) = activity.showKeyboard()

    /**
     * No JvmName is needed here: this wrapper's JVM parameters differ from those of the extension,
     * which also takes timeLength, so the names do not clash; the default short length is used.
     */
    fun setupSnackbar(view: View, lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<Event<Int>>) =
        view.setupSnackbar(lifecycleOwner, snackbarEvent)

    fun setupSnackbar2(view: View, lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<Event<String>>) =
        view.setupSnackbar2(lifecycleOwner, snackbarEvent)

    @JvmName("shareApp0")
    fun shareApp(activity: AppCompatActivity, appName: String) = activity.shareApp(appName)

    @JvmName("gotoAlsaVoPage0")
    fun gotoAlsaVoPage(activity: Activity) = activity.gotoAlsaVoPage()

    @JvmName("openUrl0")
    fun openUrl(activity: Activity, url: String) = activity.openUrl(url)

    @JvmName("openGoogleMaps0")
    fun openGoogleMaps(activity: Activity, latLng: LatLng) = activity.openGoogleMaps(latLng)

    @JvmName("shareLocation0")
    fun shareLocation(activity: Activity, place: Place) = activity.shareLocation(place)

    @JvmName("setOnClickListener0")
    fun <E : View> setOnClickListener(views: List<E>, onClickListener: (v: View) -> Unit) =
        views.setOnClickListener(onClickListener)

    @JvmName("observe0")
    fun <E> observe(liveDataList: List<LiveData<out E>>, lifecycleOwner: LifecycleOwner, function: () -> Unit) =
        liveDataList.observe(lifecycleOwner, function)
}
