/*
 * Builds NavDirections for the two navigation actions that leave the survey list, one with no
 * arguments and one carrying a SurveyJoin. The outer class has a private constructor, so callers
 * use the companion factory functions. The argument-carrying action is a data class, so two
 * directions built with equal SurveyJoin values compare equal.
 */
package com.alsavo.imperium.head.ui.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import java.io.Serializable

class SurveyListFragmentDirections private constructor() {
  private data class ActionSurveyFragmentToQuestionsFragment(
    val surveyJoin: SurveyJoin
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SurveyFragment_to_QuestionsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The class is checked at runtime. Parcelable is tried first, then Serializable, and the
      // value is stored under the key surveyJoin. If SurveyJoin implements neither, every call
      // throws.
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
  }

  companion object {
    fun actionSurveysFragmentToSurveyEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_SurveysFragment_to_SurveyEditFragment)

    fun actionSurveyFragmentToQuestionsFragment(surveyJoin: SurveyJoin): NavDirections =
        ActionSurveyFragmentToQuestionsFragment(surveyJoin)
  }
}
