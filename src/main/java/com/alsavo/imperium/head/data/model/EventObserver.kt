package com.alsavo.imperium.head.data.model

import androidx.lifecycle.Observer

/**
 * EventObserver
 *
 * Observer for an [Event] that passes its content on only if it has not been handled yet.
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // Null events and events already handled are skipped, so the callback sees each content at
        // most once.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
