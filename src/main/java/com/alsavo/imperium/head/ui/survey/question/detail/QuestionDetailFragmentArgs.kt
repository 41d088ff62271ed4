/*
 * Carries the required questionJoin navigation argument to and from a Bundle under the key
 * "questionJoin". toBundle chooses how to store it from the interfaces QuestionJoin implements,
 * checked at runtime. fromBundle reads the value back and throws if it is absent or null. Both
 * methods must use the same key string.
 */
package com.alsavo.imperium.head.ui.survey.question.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import java.io.Serializable

data class QuestionDetailFragmentArgs(
  val questionJoin: QuestionJoin
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(QuestionJoin::class.java)) {
      result.putParcelable("questionJoin", this.questionJoin as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuestionJoin::class.java)) {
      result.putSerializable("questionJoin", this.questionJoin as Serializable)
    } else {
      throw UnsupportedOperationException(QuestionJoin::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuestionDetailFragmentArgs {
      // Lets the bundle unmarshal the app's own QuestionJoin class instead of failing on the
      // system class loader.
      bundle.setClassLoader(QuestionDetailFragmentArgs::class.java.classLoader)
      val __questionJoin : QuestionJoin?
      if (bundle.containsKey("questionJoin")) {
        if (Parcelable::class.java.isAssignableFrom(QuestionJoin::class.java) ||
            Serializable::class.java.isAssignableFrom(QuestionJoin::class.java)) {
          // bundle.get returns the value whichever way it was stored, so one cast covers both
          // forms.
          __questionJoin = bundle.get("questionJoin") as QuestionJoin?
        } else {
          throw UnsupportedOperationException(QuestionJoin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__questionJoin == null) {
          throw IllegalArgumentException("Argument \"questionJoin\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questionJoin\" is missing and does not have an android:defaultValue")
      }
      return QuestionDetailFragmentArgs(__questionJoin)
    }
  }
}
