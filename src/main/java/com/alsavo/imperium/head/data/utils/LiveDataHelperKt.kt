/*
 * Extensions that assign a MutableLiveData only when the new value differs by equals.
 */
@file:JvmName("LiveDataHelperKt")

package com.alsavo.imperium.head.data.utils

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.setValueIfNotEqual(o: T) {
    if (value != o) {
        value = o
    }
}

/**
 * Compares with the current value, so an earlier post that is still pending isn't seen.
 */
fun <T> MutableLiveData<T>.postValueIfNotEqual(o: T) {
    if (value != o) {
        postValue(o)
    }
}
