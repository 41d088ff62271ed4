/*
 * Holds no state of its own beyond what BaseViewModel provides.
 */
package com.alsavo.imperium.head.ui.survey.tab

import com.alsavo.imperium.head.ui.base.BaseViewModel

class SurveyTabViewModel : BaseViewModel()
