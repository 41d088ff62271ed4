/*
 * Handles account and session calls: register, log in, team switch, place media upload, push token
 * upload and file export. Each public suspend function passes Dispatchers.IO to
 * CoroutinesHelper.withResult1 and delegates to RemoteHelper. RemoteHelper returns the
 * connectivity result when offline, and otherwise calls ImperiumApi and maps the Response to
 * Result1. Session state lives in PrefHelper. Login and registration store the token, team and
 * user id through saveBasics and post the user to UserRepository, while logout clears it all. The
 * NeedRefresh LiveData fields are shared reload signals.
 */
package com.alsavo.imperium.head.data.repository.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.model.getResult1
import com.alsavo.imperium.head.data.remote.ImperiumApi
import com.alsavo.imperium.head.data.remote.response.TokenBody
import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.repository.user.UserRepository
import com.alsavo.imperium.head.util.CoroutinesHelper
import com.alsavo.imperium.head.util.toISOString
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import java.io.File

private const val TAG = "MainRepository"

class MainRepository(
    private val prefHelper: PrefHelper,
    private val imperiumApi: ImperiumApi,
    private val connectivity: ConnectivityRepository,
    private val userRepository: UserRepository
) {


    /**
     * Exposes PrefHelper's unauthorized event stream unchanged.
     */
    val unauthorizedEvent: LiveData<Event<Unit>> = prefHelper.unauthorizedEvent

    val localHelper = LocalHelper()
    val remoteHelper = RemoteHelper()

    /**
     * Created on first access, not at construction.
     */
    val surveyListNeedRefresh: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val placeListNeedRefresh: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val inviteListNeedRefresh: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }
    val teamListNeedRefresh: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    /**
     * Read once from PrefHelper at construction. The setter writes every new value, including
     * null, through to PrefHelper.
     */
    var fcmToken: String? = prefHelper.fcmToken
        set(value) {
            field = value
            prefHelper.fcmToken = value
        }


    /**
     * Copies the session from a login or register response into PrefHelper and posts the user to
     * UserRepository. postValue is used because callers run on the IO dispatcher. A null userJoin
     * stores a null user id and posts null.
     */
    private fun saveBasics(body: TokenBody) {
        prefHelper.token = body.token
        prefHelper.refreshToken = body.token
        prefHelper.teamId = body.team_uuid
        prefHelper.myUserId = body.userJoin?.user?.uuid
        userRepository._myUser.postValue(body.userJoin?.user)
    }


    suspend fun register(
        name: String,
        login: String,
        password: String,
        passwordConfirmation: String
    ) = CoroutinesHelper.withResult1(Dispatchers.IO)
    { remoteHelper.register(name, login, password, passwordConfirmation) }

    suspend fun logIn(login: String?, password: String?) =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.logIn(login, password)
        }

    suspend fun changeTeam(teamUuid: String) =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.changeTeam(teamUuid)
        }


    /**
     * Derived from the stored token only, so a blank token such as "  " counts as logged out.
     */
    val isLogged: Boolean
        get() = !prefHelper.token.isNullOrBlank()


    /**
     * Clears all preferences first, then sets the user with setValue, which LiveData only allows
     * on the main thread.
     */
    fun logout() {
        prefHelper.clear()
        userRepository._myUser.value = null
    }

    fun getMyTeamId(): String? = prefHelper.teamId

    suspend fun savePlaceMedia(placeId: String, file: File) =
        CoroutinesHelper.withResult1(Dispatchers.IO) { remoteHelper.savePlaceMedia(placeId, file) }


    suspend fun sendFcmToken(fcmToken: String) = CoroutinesHelper.withResult1(Dispatchers.IO) {
        remoteHelper.saveFcmToken(fcmToken)
    }

    suspend fun exportFile(_startAt: DateTime, _endAt: DateTime, _type: String) =
        CoroutinesHelper.withResult1(Dispatchers.IO) {
            remoteHelper.exportFile(_startAt, _endAt, _type)
        }


    inner class LocalHelper {

    }

    inner class RemoteHelper {

        suspend fun register(
            name: String,
            email: String,
            password: String,
            passwordConfirmation: String
        ) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

            // Success needs both a 2xx status and a body, and only then is the session saved. A
            // 2xx with no body goes to getResult1 like any failure.
            with(
                imperiumApi.register(
                    name, email, password, passwordConfirmation
                )
            ) {
                if (isSuccessful && body() != null) {
                    saveBasics(body()!!)
                    Result1.Success(Unit)
                } else getResult1()
            }
        }

        suspend fun logIn(email: String?, password: String?) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

            // A null login or password is sent as an empty string rather than rejected locally.
            with(imperiumApi.logIn(email.orEmpty(), password.orEmpty())) {
                if (isSuccessful && body() != null) {
                    saveBasics(body()!!)
                    Result1.Success(Unit)
                } else getResult1()
            }
        }

        suspend fun changeTeam(teamUuid: String) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

            with(imperiumApi.changeTeam(teamUuid)) {
                // Only the team id is replaced; the tokens and user stay as they were.
                if (isSuccessful && body() != null) {
                    prefHelper.teamId = body()!!.team_uuid
                    Result1.Success(Unit)
                } else getResult1()
            }
        }


        suspend fun savePlaceMedia(placeId: String, file: File) =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()

                // The file is sent as a multipart form part named "media" under its own file name.
                // The result carries the body's data.
                val requestImage: RequestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val part: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "media",
                    file.name,
                    requestImage
                )
                with(imperiumApi.savePlaceMedia(placeId, part)) {
                    if (isSuccessful && body() != null)
                        Result1.Success(body()!!.data)
                    else getResult1()
                }

            }


        suspend fun saveFcmToken(token: String) = CoroutinesHelper.withResult1 {
            if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
            val body = hashMapOf("fcm" to token)
            with(imperiumApi.saveFcmToken(body)) {
                // Only the status is checked and the body is ignored. The token is stored through
                // the fcmToken setter after the server accepts it, so a failed upload leaves the
                // saved token unchanged.
                if (isSuccessful) {
                    fcmToken = token
                    Result1.Success(Unit)
                } else getResult1()
            }
        }


        suspend fun exportFile(startAt: DateTime, endAt: DateTime, type: String) =
            CoroutinesHelper.withResult1 {
                if (connectivity.isOffline()) return@withResult1 connectivity.getResult1()
                // Both bounds are turned into ISO strings with toISOString. Success returns Unit,
                // and no file content is read here.
                with(imperiumApi.exportFile(startAt.toISOString(), endAt.toISOString(), type)) {
                    if (isSuccessful)
                        Result1.Success(Unit)
                    else getResult1()
                }
            }


    }


}
