/*
 * Gives each activity a main-thread coroutine scope whose job is created in onCreate and cancelled
 * in onDestroy, along with the window's root content view.
 */
package com.alsavo.imperium.head.ui.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class BaseActivity : AppCompatActivity(), CoroutineScope {

    private lateinit var job: Job
    /**
     * This reads the lateinit job, so launching before onCreate throws.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    val content: View get() = findViewById<View>(android.R.id.content)
}
