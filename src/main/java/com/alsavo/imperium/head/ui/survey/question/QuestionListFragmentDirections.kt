/*
 * Builds the navigation requests that leave the questions list screen, either for one question's
 * detail screen or for one of three question-creation screens (checkbox, radio, rating). Each
 * request pairs a navigation action id with a Bundle holding the single argument its destination
 * reads. The class constructor and all request types are private, so callers get requests only
 * from the companion functions and hand the returned NavDirections to a navigator, which then
 * calls getActionId and getArguments. How the argument is packed depends on whether its class
 * implements Parcelable or Serializable, and this is checked at runtime.
 */
package com.alsavo.imperium.head.ui.survey.question

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alsavo.imperium.head.R
import com.alsavo.imperium.head.data.local.room.join.QuestionJoin
import com.alsavo.imperium.head.data.local.room.join.SurveyJoin
import java.io.Serializable

class QuestionListFragmentDirections private constructor() {
    /**
     * Carries the chosen QuestionJoin to the detail screen; as a data class, two requests built
     * from equal joins compare equal.
     */
    private data class ActionQuestionsFragmentToQuestionDetailFragment(
        val questionJoin: QuestionJoin
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_QuestionsFragment_to_QuestionDetailFragment

        /**
         * The cast warning is suppressed because each cast only runs inside the branch that has
         * already confirmed the class implements that interface.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A fresh Bundle is built on every call, so changing one returned Bundle does not
            // affect later calls.
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type implementing both is stored as
            // Parcelable; one implementing neither throws here, when the navigator reads the
            // arguments, not when the request is created.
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
    }

    /**
     * Same packing as the detail request, but the argument is a SurveyJoin stored under
     * "surveyJoin"; the three creation requests differ only in their action id.
     */
    private data class ActionQuestionsFragmentToCheckboxQuestionCreationFragment(
        val surveyJoin: SurveyJoin
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_QuestionsFragment_to_CheckboxQuestionCreationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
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
    }

    /**
     * Identical to the checkbox request apart from the action id, so the destination reads the
     * same "surveyJoin" key.
     */
    private data class ActionQuestionsFragmentToRadioQuestionCreationFragment(
        val surveyJoin: SurveyJoin
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_QuestionsFragment_to_RadioQuestionCreationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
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
    }

    /**
     * Identical to the other creation requests apart from the action id.
     */
    private data class ActionQuestionsFragmentToRatingQuestionCreationFragment(
        val surveyJoin: SurveyJoin
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_QuestionsFragment_to_RatingQuestionCreationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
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
    }

    /**
     * Each factory returns the NavDirections interface rather than the private type, so callers
     * depend only on the action id and Bundle contract.
     */
    companion object {
        fun actionQuestionsFragmentToQuestionDetailFragment(questionJoin: QuestionJoin):
                NavDirections = ActionQuestionsFragmentToQuestionDetailFragment(questionJoin)

        fun actionQuestionsFragmentToCheckboxQuestionCreationFragment(surveyJoin: SurveyJoin):
                NavDirections = ActionQuestionsFragmentToCheckboxQuestionCreationFragment(surveyJoin)

        fun actionQuestionsFragmentToRadioQuestionCreationFragment(surveyJoin: SurveyJoin):
                NavDirections = ActionQuestionsFragmentToRadioQuestionCreationFragment(surveyJoin)

        fun actionQuestionsFragmentToRatingQuestionCreationFragment(surveyJoin: SurveyJoin):
                NavDirections = ActionQuestionsFragmentToRatingQuestionCreationFragment(surveyJoin)
    }
}
