/*
 * Adds fixed JSON, English-language, platform, version and bearer-token headers to each request on
 * the OkHttp chain, then acts on the status code. A 401 posts an Event to
 * prefHelper._unauthorizedEvent. A 605 or 606 runs refreshToken, which POSTs the refresh token
 * through the same chain and saves the returned token on a 200. Only when that succeeds is the
 * incoming request rebuilt and sent once more; otherwise the first response is returned. The
 * bearer header reads prefHelper.token when it is built, so the refresh must finish before the
 * retry is built.
 */
package com.alsavo.imperium.head.data.remote

import android.content.Context
import android.util.Log

import com.alsavo.imperium.head.data.local.PrefHelper
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.remote.response.TokenBody
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.google.gson.JsonParseException

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.RequestBody

import org.joda.time.DateTime

class ImperiumResponseInterceptor(
    val context: Context,
    private val prefHelper: PrefHelper
) : Interceptor {

    var dateTime: DateTime = DateTime.now().minusSeconds(6)

    override fun intercept(chain: Interceptor.Chain): Response {
        return execute(chain)
    }

    private fun execute(chain: Interceptor.Chain): Response {
        var request = chain.request()

        request = request.newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("Accept-Language", Locale.ENGLISH.language)
            .header("platform", "android")
            .header("version", "1.41")
            .header("authorization", "Bearer ${prefHelper.token}")
            .build()
        var response = chain.proceed(request)

        when (response.code()) {
            401 -> {
                prefHelper._unauthorizedEvent.postValue(Event(Unit))
            }
            605, 606 -> {
                if (refreshToken(chain)) {
                    // Rebuilt from the untouched incoming request, so the authorization header
                    // carries the token that refreshToken just saved.
                    request = chain.request().newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-Type", "application/json")
                        .header("Accept-Language", Locale.ENGLISH.language)
                        .header("platform", "android")
                        .header("version", "1.41")
                        .header("authorization", "Bearer ${prefHelper.token}")
                        .build()
                    // Closing the first response releases its body and connection before the chain
                    // proceeds again. The single retry's response is returned whatever its code.
                    response.close()
                    response = chain.proceed(request)
                }
            }
        }

        return response
    }

    private fun more5Sec(): Boolean {
        val newTime = dateTime.plusSeconds(5)
        if(newTime.isBeforeNow){
            dateTime==DateTime.now()
            return true
        }
        return false
    }

    private fun refreshToken(chain: Interceptor.Chain): Boolean {


        val refreshToken=prefHelper.refreshToken
        // Uses the same URL as the incoming request, but sends it as a POST with a JSON body and a
        // Token-scheme header holding the refresh token.
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Content-Type", "application/json")
            .header("Accept-Language", Locale.ENGLISH.language)
            .header("platform", "android")
            .header("version", "1.41")
            .header("authorization", "Token $refreshToken")
            .post(
                RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonProvider.gson.toJson(Unit)
                )
            )
            .build()

        val response = chain.proceed(request)

        // Reading the body consumes it. A null or unparseable JSON body leaves body null, and a
        // 200 then stores null tokens.
        val bodyString = response.body()?.string()
        val body = try {
            GsonProvider.gson.fromJson(bodyString, TokenBody::class.java)
        } catch (e: JsonParseException) {
            null
        }

        // Only 200 returns true. Codes 605 to 607 clear the stored tokens, and any other code is
        // only logged, so in both cases execute keeps the first response.
        when (response.code()) {
            200 -> {
                prefHelper.token = body?.token
                prefHelper.refreshToken = body?.token
                Log.d(TOKENS, "Tokens have been updated")
                return true
            }
            605, 606, 607 -> {
                Log.d(TOKENS, "Fail to update accessToken")
                prefHelper.clearTokens()
                context.applicationContext
            }
            else -> {
                Log.e(TOKENS, "Tokens have been throttle")
            }
        }
        return false
    }

    companion object {
        const val TAG = "ImperiumResponseInterceptor"
        const val TOKENS = "Tokens"
    }
}
