/*
 * Moves the question list screen's survey argument in and out of a Bundle under the key
 * "surveyJoin". toBundle stores the survey as Parcelable or as Serializable, depending on which
 * interface SurveyJoin implements. fromBundle checks that the key is present, that the type is
 * supported and that the value is non-null before rebuilding the args, and throws otherwise.
 */
package com.alsavo.imperium.head.ui.survey.question

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.alsavo.imperium.head.data.local.room.join.SurveyJoin

import java.io.Serializable

data class QuestionListFragmentArgs(val surveyJoin: SurveyJoin) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putParcelable("surveyJoin", this.surveyJoin as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putSerializable("surveyJoin", this.surveyJoin as Serializable?)
        } else {
            throw UnsupportedOperationException(SurveyJoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuestionListFragmentArgs {
            // Set before reading, so the app's own classes can be resolved when the stored value
            // is restored.
            bundle.classLoader = QuestionListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("surveyJoin")) {
                throw IllegalArgumentException("Required argument \"surveyJoin\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java) && !Serializable::class.java.isAssignableFrom(
                    SurveyJoin::class.java
                )
            ) {
                throw UnsupportedOperationException(SurveyJoin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reads whichever form was stored; the nullable cast lets a stored null reach the
                // explicit check below instead of failing inside the cast.
                val surveyJoin = bundle.get("surveyJoin") as SurveyJoin?
                return if (surveyJoin == null) {
                    throw IllegalArgumentException("Argument \"surveyJoin\" is marked as non-null but was passed a null value.")
                } else {
                    QuestionListFragmentArgs(surveyJoin)
                }
            }
        }
    }
}
