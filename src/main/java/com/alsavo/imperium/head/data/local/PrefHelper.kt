/*
 * Keeps session data in one SharedPreferences file named after the application id. It stores the
 * access and refresh tokens, the last FCM token, the user and team ids, and the current User as
 * JSON. The string properties are read once at construction and cached in backing fields. Each
 * setter writes to the file asynchronously and then updates the cache, so reads see the new value
 * at once.
 */
package com.alsavo.imperium.head.data.local

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alsavo.imperium.head.data.local.room.entity.User
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class PrefHelper(val context: Context, applicationId: String) {

    companion object {
        private const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
        private const val PREF_TOKEN = "PREF_ACCESS_TOKEN"
        private const val PREF_FCM_TOKEN = "PREF_LAST_FCM_TOKEN"
        private const val PREF_USER_ID = "PREF_USER_ID"
        private const val PREF_TEAM_ID = "PREF_TEAM_ID"
        private const val PREF_USER = "PREF_USER"
    }

    /**
     * Mutable source of the unauthorized signal; observers should use unauthorizedEvent, which
     * exposes the same object as read-only LiveData.
     */
    val _unauthorizedEvent = MutableLiveData<Event<Unit>>()
    val unauthorizedEvent: LiveData<Event<Unit>> = _unauthorizedEvent

    private val preferences =
        context.getSharedPreferences("$applicationId.prefhelper", Context.MODE_MULTI_PROCESS)

    /**
     * The key is read only at construction, so a value written to the file elsewhere is not seen
     * until a new PrefHelper is built.
     */
    var token: String? = preferences.getString(PREF_TOKEN, null)
        set(value) {
            // Passing null to putString removes the key, so clearing a token leaves no entry
            // behind.
            preferences.edit().putString(PREF_TOKEN, value).apply()
            field = value
        }

    var refreshToken: String? = preferences.getString(PREF_REFRESH_TOKEN, null)
        set(value) {
            preferences.edit().putString(PREF_REFRESH_TOKEN, value).apply()
            field = value
        }

    var fcmToken: String? = preferences.getString(PREF_FCM_TOKEN, null)
        set(value) {
            preferences.edit().putString(PREF_FCM_TOKEN, value).apply()
            field = value
        }

    var myUserId: String? = preferences.getString(PREF_USER_ID, null)
        set(value) {
            preferences.edit().putString(PREF_USER_ID, value).apply()
            field = value
        }

    var teamId: String? = preferences.getString(PREF_TEAM_ID, null)
        set(value) {
            preferences.edit().putString(PREF_TEAM_ID, value).apply()
            field = value
        }

    var myUser: User?
        get() {
            // There is no cache here: every read parses the stored JSON again through Gson.
            val jsonString = preferences.getString(PREF_USER, null)
            jsonString?.let {
                val type: Type = object : TypeToken<User>() {}.type
                return GsonProvider.gson.fromJson(jsonString, type)
            }
            return null
        }
        set(value) = preferences.edit().putString(PREF_USER, GsonProvider.gson.toJson(value))
            .apply()

    /**
     * This wipes the whole file and resets the cached fields, so token and the rest read null.
     */
    fun clear() {
        preferences.edit().clear().apply()
        token = null
        refreshToken = null
        fcmToken = null
        myUserId = null
        teamId = null
    }

    /**
     * Drops only the access and refresh tokens; the user id, team id, FCM token and stored user
     * remain.
     */
    fun clearTokens() {
        token = null
        refreshToken = null
    }
}
