/*
 * Supplies a SurveyTabModelFactory without resolving any dependency; the receiver is ignored and
 * every call returns a new instance.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.ui.survey.tab.SurveyTabModelFactory
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SurveyTabModelFactoryBinding :
    (NoArgSimpleBindingKodein<*>) -> SurveyTabModelFactory {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): SurveyTabModelFactory {
        return SurveyTabModelFactory()
    }
}
