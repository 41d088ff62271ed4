/*
 * Carries the single SurveyJoin argument into the checkbox question creation screen, converting it
 * to and from a Bundle under the key "surveyJoin". toBundle writes the value and fromBundle reads
 * it back, so both must use the same key.
 */
package com.alsavo.imperium.head.ui.survey.question.checkbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import java.io.Serializable

data class CheckboxQuestionCreationFragmentArgs(
	val surveyJoin: SurveyJoin
) : NavArgs {
	/**
	 * Chooses Parcelable first, then Serializable, depending on what SurveyJoin implements; any
	 * other type throws UnsupportedOperationException.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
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
		fun fromBundle(bundle: Bundle): CheckboxQuestionCreationFragmentArgs {
			// Sets the class loader so the bundle can rebuild the app's own SurveyJoin class when
			// reading it.
			bundle.classLoader = CheckboxQuestionCreationFragmentArgs::class.java.classLoader
			val __surveyJoin : SurveyJoin?
			if (bundle.containsKey("surveyJoin")) {
				if (Parcelable::class.java.isAssignableFrom(SurveyJoin::class.java) ||
						Serializable::class.java.isAssignableFrom(SurveyJoin::class.java)) {
					__surveyJoin = bundle.get("surveyJoin") as SurveyJoin?
				} else {
					throw UnsupportedOperationException(SurveyJoin::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A missing key and a present but null value are both rejected with
				// IllegalArgumentException, so the result always holds a non-null SurveyJoin.
				if (__surveyJoin == null) {
					throw IllegalArgumentException("Argument \"surveyJoin\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"surveyJoin\" is missing and does not have an android:defaultValue")
			}
			return CheckboxQuestionCreationFragmentArgs(__surveyJoin)
		}
	}
}
