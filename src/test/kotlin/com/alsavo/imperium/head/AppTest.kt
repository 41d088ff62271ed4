package com.alsavo.imperium.head

import android.app.Activity
import android.os.Looper
import androidx.navigation.findNavController
import backend.Backend
import com.alsavo.imperium.head.ui.base.DrawerActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs the app from its manifest's launcher against the backend stand-in (stubs/backend), which
 * starts once per test JVM; the setting imperium.url points the app at it.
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

    /** The launcher activity as the manifest names it, created and resumed. */
    fun launch(): DrawerActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get() as DrawerActivity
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

    fun DrawerActivity.destination() = findNavController(R.id.nav_host_fragment).currentDestination?.id

    fun DrawerActivity.waitFor(destination: Int) =
        waitUntil(resources.getResourceEntryName(destination)) { destination() == destination }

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

    /** Registers a user through the backend and returns its token. */
    fun register(name: String, email: String = uniqueEmail(name), password: String = "secret1"): String =
        call("POST", "api/register", null,
            mapOf("name" to name, "email" to email, "password" to password, "password_confirmation" to password)
        ).get("token").asString
}
