/*
 * Carries the one required navigation argument, a SurveyJoin, to and from a Bundle under the key
 * "surveyJoin". Parcelable is tried before Serializable. Reading back throws when the key is
 * absent, when the stored value is null, or when SurveyJoin is neither type.
 */
package com.alsavo.imperium.head.ui.survey.question.radio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import java.io.Serializable

data class RadioQuestionCreationFragmentArgs(
    val surveyJoin: SurveyJoin
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not the instance, so the branch depends only on
        // SurveyJoin's declared types; a class that is both takes the Parcelable path.
        if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putParcelable("surveyJoin", this.surveyJoin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putSerializable("surveyJoin", this.surveyJoin as Serializable)
        } else {
            throw UnsupportedOperationException(
                SurveyJoin::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RadioQuestionCreationFragmentArgs {
            // The class loader is set before any read so that a parcelled SurveyJoin can be
            // rebuilt from the bundle.
            bundle.classLoader = RadioQuestionCreationFragmentArgs::class.java.classLoader
            if (bundle.containsKey("surveyJoin")) {
                if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java) ||
                    Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)
                ) {
                    // Bundle.get returns the value in either stored form, so one cast covers both
                    // Parcelable and Serializable.
                    val surveyJoin = bundle.get("surveyJoin") as SurveyJoin?
                    if (surveyJoin == null) {
                        throw IllegalArgumentException("Argument \"surveyJoin\" is marked as non-null but was passed a null value.")
                    }
                    return RadioQuestionCreationFragmentArgs(surveyJoin)
                } else {
                    throw UnsupportedOperationException(
                        SurveyJoin::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyJoin\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
