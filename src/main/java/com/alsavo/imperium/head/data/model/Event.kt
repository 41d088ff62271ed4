package com.alsavo.imperium.head.data.model

/**
 * A value posted through LiveData that is handed out once: getContentIfNotHandled gives it on the
 * first call and null after that.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }
}
