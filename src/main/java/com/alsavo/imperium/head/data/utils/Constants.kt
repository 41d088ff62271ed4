package com.alsavo.imperium.head.data.utils

object Constants {
    /**
     * Evaluated on every access and always returns the production base URL.
     */
    val url
        get() = BASE_PROD_URL

    private const val BASE_DEV_URL = "https://dev-api.example/"
    private const val BASE_PROD_URL = "https://api.example/"


    const val GPS_REQUEST = 1
}
