/*
 * Carries the one required navigation argument, a SurveyJoin, and converts it to and from a Bundle
 * under the key "surveyJoin". toBundle stores the value as Parcelable if SurveyJoin implements
 * Parcelable, otherwise as Serializable, and otherwise throws. fromBundle reads the value back and
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package com.alsavo.imperium.head.ui.survey.question.rating

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import java.io.Serializable

data class RatingQuestionCreationFragmentArgs(
        val surveyJoin: SurveyJoin
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The checks test the SurveyJoin class, not the instance, and Parcelable wins when the
        // class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putParcelable("surveyJoin", this.surveyJoin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
            result.putSerializable("surveyJoin", this.surveyJoin as Serializable)
        } else {
            throw UnsupportedOperationException(SurveyJoin::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RatingQuestionCreationFragmentArgs {
            // Setting the class loader lets the bundle recreate the app's own SurveyJoin class
            // when reading it.
            bundle.classLoader = RatingQuestionCreationFragmentArgs::class.java.classLoader
            val __surveyJoin : SurveyJoin?
            if (bundle.containsKey("surveyJoin")) {
                if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java) ||
                        Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
                    // The cast goes to a nullable type so a stored null passes here and is
                    // rejected by the check below.
                    __surveyJoin = bundle.get("surveyJoin") as SurveyJoin?
                } else {
                    throw UnsupportedOperationException(SurveyJoin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__surveyJoin == null) {
                    throw IllegalArgumentException("Argument \"surveyJoin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surveyJoin\" is missing and does not have an android:defaultValue")
            }
            return RatingQuestionCreationFragmentArgs(__surveyJoin)
        }
    }
}
