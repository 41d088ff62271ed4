/*
 * Turns Retrofit responses into Result1.Error values, parsing the JSON error body for some status
 * codes, and checks whether a Result1 holds non-null success data.
 */
package com.alsavo.imperium.head.data.model

import com.alsavo.imperium.head.data.utils.ExceptionsHelper
import com.alsavo.imperium.head.data.utils.GsonProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken

import retrofit2.Response

/**
 * A Success whose data is null counts as not succeeded.
 */
fun Result1<*>.getSucceeded(): Boolean =
  this is Result1.Success && this.data != null

fun <T> Response<T>.getResult1(): Result1.Error {
  val code = code()
  // Only 422 and 404 get a parsed ErrorBody; every branch wraps a new UnknownException, so
  // errorBody is what sets them apart.
  return when {
    code == 422 -> {
      Result1.Error(ExceptionsHelper.UnknownException(), getErrorBody())
    }

    code == 404 -> {
      Result1.Error(ExceptionsHelper.UnknownException(), getErrorBody())
    }

    code in 500..599 -> {
      // Server errors are reported to Crashlytics
      FirebaseCrashlytics.getInstance()
        .recordException(ExceptionsHelper.UnknownException())
      Result1.Error(ExceptionsHelper.UnknownException())
    }

    else -> {
      Result1.Error(ExceptionsHelper.UnknownException())
    }
  }
}

fun <T> Response<T>.getErrorBody(): ErrorBody? {
  val gson = GsonProvider.gson
  // With no error body the text is null, and Gson returns null for it.
  val errorBody = errorBody()?.charStream()?.readText()
  val errorBodyType = object : TypeToken<ErrorBody>() {}.type
  return gson.fromJson<ErrorBody>(errorBody, errorBodyType)
}

@get:JvmName("result1")
val <T> Response<T>.result1: Result1.Error get() = getResult1()
