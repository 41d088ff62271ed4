/*
 * Describes a photo by three optional strings and derives from them a display source and a local
 * File.
 */
package com.alsavo.imperium.head.data.model

import android.net.Uri
import android.util.Log

import java.io.File
import java.io.Serializable

private const val TAG = "Photo"

data class Photo(
  val thumb: String?,
  val url: String?,
  val uri: String?,
) : Serializable {
  /**
   * Takes thumb first, then url, and only then the parsed uri.
   */
  val path
    get() = thumb ?: (url ?: parseUri)

  @Suppress("TooGenericExceptionCaught")
  val parseUri: Uri?
    get() = if (uri.isNullOrBlank()) {
      null
    } else {
      try {
        Uri.parse(uri)
      } catch (e: Exception) {
        Log.e(TAG, "", e)
        null
      }
    }

  val file: File?
    get() = parseUri?.run {
      File((if (this.scheme == "file") this.path else null) ?: this.toString().replace("file://", ""))
    }
}
