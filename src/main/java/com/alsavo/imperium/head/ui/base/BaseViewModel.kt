/*
 * Feeds one-shot snackbar messages to the UI through two LiveData streams, one for resource ids
 * and one for strings. It also tracks a loading flag and implements data binding's Observable
 * through a lazily built callback registry. processError sends a failed Result1 to a no-connection
 * message, the server's ErrorBody, or a generic message.
 */
package com.alsavo.imperium.head.ui.base

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.alsavo.imperium.head.BR
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.model.ErrorBody
import com.alsavo.imperium.head.data.model.Event
import com.alsavo.imperium.head.data.model.Result1
import com.alsavo.imperium.head.data.utils.ExceptionsHelper

open class BaseViewModel : ViewModel(), Observable {

    protected val _dataLoading = MutableLiveData(false)
    open val dataLoading: LiveData<Boolean> = _dataLoading


    protected val _snackbarText = MutableLiveData<Event<Int>>()
    val snackbarText: LiveData<Event<Int>> = _snackbarText

    private val _snackbarText2 = MutableLiveData<Event<String>>()
    val snackbarText2: LiveData<Event<String>> = _snackbarText2

    fun showSnackbar(message: Int) {
        _snackbarText.value = Event(message)
    }

    fun showSnackbar(message: String) {
        _snackbarText2.value = Event(message)
    }

    /**
     * Shows nothing when the error carries a body; otherwise it shows the exception message only
     * if that message is non-blank.
     */
    fun showSnackbar(error: Result1.Error) {

        error.errorBody?.let {
            return
        }

        if (error.exception.message?.isNotBlank() == true) {
            showSnackbar(error.exception.message!!)
            return
        }
    }

    /**
     * A null or blank top-level message also suppresses the field errors. Otherwise the message is
     * posted first, then each string of every errors entry in map order, each as its own event.
     */
    fun showSnackbar(error: ErrorBody) {

        if (error.message.isNullOrBlank()) {
            return
        }

        showSnackbar(error.message!!)

        error.errors?.forEach {
            it.value.forEach {
                showSnackbar(it)
            }
        }
    }

    /**
     * This is true while not loading, and a null loading value counts as not loading.
     */
    val submitEnabled2: LiveData<Boolean>
        get() = Transformations.map(dataLoading) { return@map !(it ?: false) }



    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyChange() {
        // Field id BR._all tells data binding that all properties changed.
        callbacks.notifyCallbacks(this, BR._all, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    /**
     * A no-connection exception takes priority over any body. Other errors show the body's
     * messages, or the generic text when there is no body.
     */
    fun processError(result1: Result1.Error) {
        when (result1.exception) {
            is ExceptionsHelper.NoConnectionException -> showSnackbar(R.string.msg_no_connection)
            else -> {
                result1.errorBody?.let {
                    showSnackbar(it)
                } ?: showSnackbar(R.string.msg_something_was_wrong)

            }
        }
    }

    /**
     * Returns invalid unchanged so the call can sit inside a check; for example,
     * showIfInvalid(name.isBlank(), msg) with a blank name queues msg and returns true.
     */
    fun showIfInvalid(invalid: Boolean, msg: String): Boolean {
        if (invalid) {
            showSnackbar(msg)
        }

        return invalid
    }

    fun showIfInvalid(invalid: Boolean, msg: Int): Boolean {
        if (invalid) {
            showSnackbar(msg)
        }

        return invalid
    }


    fun toastFunctionInDevelopment() {
        showSnackbar(R.string.msg_function_in_development)
    }
}
