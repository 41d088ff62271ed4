/*
 * Builds the ImperiumApi implementation: a Retrofit instance on the configured base URL, with Gson
 * from GsonProvider and an OkHttp client that has 60-second connect, write and read timeouts. The
 * response interceptor is added before the logging one, so it runs first and sees the logged
 * exchange as the inner call. Every call to getImperiumApi builds a fresh client, so the
 * one-request limit covers only that client's requests.
 */
package com.alsavo.imperium.head.data.remote

import com.alsavo.imperium.head.data.repository.connectivity.ConnectivityRepository
import com.alsavo.imperium.head.data.utils.Constants
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.alsavo.imperium.head.util.FlavorHelper

import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImperiumApiRetrofit(
    private val imperiumResponseInterceptor: ImperiumResponseInterceptor,
    private val  connectivity: ConnectivityRepository
) {

    fun getImperiumApi(): ImperiumApi {
        return Retrofit.Builder()
            .baseUrl(Constants.url)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .build()
            .create(ImperiumApi::class.java)
    }

    fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(imperiumResponseInterceptor)
            .addInterceptor(loggingInterceptor)
        // Only one request is executed at a time
        val dispatcher = Dispatcher()
        // Retrofit's suspend calls are enqueued, so they queue behind this limit instead of
        // running in parallel.
        dispatcher.maxRequests = 1
        return builder.dispatcher(dispatcher).build()
    }

    companion object {
        /**
         * A new interceptor is made on each access: it logs full bodies in debug builds and
         * nothing otherwise.
         */
        val loggingInterceptor: HttpLoggingInterceptor
            get() {
                val interceptor = HttpLoggingInterceptor()
                interceptor.level =
                    if (FlavorHelper.isDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
                return interceptor
            }
    }
}
