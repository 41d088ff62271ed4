/*
 * Wraps blocks that produce a Result1 so that failures come back as Result1.Error instead of
 * escaping, and logs each one under TAG1. The suspend variants rethrow CancellationException so
 * that coroutine cancellation still propagates. Only the context-switching variant also reports
 * the failure to Crashlytics.
 */
package com.alsavo.imperium.head.util

import android.util.Log
import com.alsavo.imperium.head.data.model.Result1
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object CoroutinesHelper {
    suspend fun <T> withResult1(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Result1<T>
    ): Result1<T> =
        try {
            // Any throwable from the context switch or the block, except cancellation, is logged,
            // reported to Crashlytics and returned as Result1.Error instead of thrown.
            withContext(context) { block() }
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled coroutine stops rather than being turned into an Error
            // result.
            throw e
        } catch (e: Throwable) {
            Log.e(TAG1, "", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            Result1.Error(e)
        }

    /**
     * Runs the block in the caller's context and, unlike the overload above, does not record to
     * Crashlytics.
     */
    suspend fun <T> withResult1(block: suspend () -> Result1<T>): Result1<T> =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e(TAG1, "", e)
            Result1.Error(e)
        }

    /**
     * Non-suspending, so it catches every Throwable with no cancellation special case.
     */
    fun <T> withCatch1(block: () -> Result1<T>): Result1<T> = try {
        block()
    } catch (e: Throwable) {
        Log.e(TAG1, "", e)
        Result1.Error(e)
    }


    /**
     * Returns null on failure, so a block that legitimately returns null looks the same as one
     * that threw.
     */
    fun <T> withCatch2(block: () -> T): T? = try {
        block()
    } catch (e: Throwable) {
        Log.e(TAG1, "", e)
        null
    }


}
