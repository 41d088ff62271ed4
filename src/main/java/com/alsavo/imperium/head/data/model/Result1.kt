/*
 * Models an outcome as success with data, error with a throwable and optional error body, or
 * loading.
 */
package com.alsavo.imperium.head.data.model

sealed class Result1<out R> {
  data class Success<out T>(val data: T) : Result1<T>()
  data class Error(
    val exception: Throwable,
    val errorBody: ErrorBody? = null
  ) : Result1<Nothing>()

  object Loading : Result1<Nothing>()

  /**
   * Error's text leaves out errorBody.
   */
  override fun toString(): String {
    return when (this) {
      is Success<*> -> "Success[data=$data]"
      is Error -> "Error[exception=$exception]"
      Loading -> "Loading"
    }
  }
}
