/*
 * Gives fragments the same job-bound main-thread coroutine scope as the activity base. It also
 * provides keyboard helpers that do nothing while the fragment is detached, nullable access to the
 * host's content view and BaseActivity, and delayed callbacks on that scope.
 */
package com.alsavo.imperium.head.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alsavo.imperium.head.util.ActivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment : Fragment(), CoroutineScope {

    private lateinit var job: Job
    /**
     * This reads the lateinit job, so launching before onCreate throws; after onDestroy the
     * cancelled job makes any new launch a no-op.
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

    fun hideKeyboard() {
        activity?.let { ActivityHelper.hideKeyboard(it) }
    }

    fun showKeyboard() {
        activity?.let { ActivityHelper.showKeyboard(it) }
    }

    val content get() = activity?.findViewById<View>(android.R.id.content)

    /**
     * This is null when the fragment is detached or when the host is not a BaseActivity.
     */
    val baseActivity get() = activity as? BaseActivity

    /**
     * Runs function on the main thread after delay milliseconds; cancelling the job in onDestroy
     * drops a call that is still waiting.
     */
    fun withDelay(delay: Long, function: () -> Unit) {
        launch {
            withContext(coroutineContext) {
                delay(delay)
                function()
            }
        }
    }
}
