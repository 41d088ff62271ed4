package com.alsavo.imperium.head.data.repository

import android.os.Handler
import android.os.Looper
import androidx.paging.PagedList
import java.util.concurrent.Executor

/**
 * Shared by the page-keyed repositories. The data sources load in their own coroutines, so both
 * the fetch and the notify executor run on the main thread, where the PagedList may change.
 */
object PageKeyedHelper {

    val config: PagedList.Config = PagedList.Config.Builder()
        .setPageSize(15)
        .setEnablePlaceholders(false)
        .build()

    val executor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
