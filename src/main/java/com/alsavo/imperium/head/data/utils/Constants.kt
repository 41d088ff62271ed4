package com.alsavo.imperium.head.data.utils

object Constants {
    /**
     * Evaluated on every access: the setting imperium.url (a Java system property) when it is set,
     * else the production base URL.
     */
    val url
        get() = System.getProperty("imperium.url") ?: BASE_PROD_URL

    private const val BASE_DEV_URL = "https://dev-api.example/"
    private const val BASE_PROD_URL = "https://api.example/"


    const val GPS_REQUEST = 1
}
