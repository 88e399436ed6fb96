/*
 * Callbacks FaqPresenter uses to give the FAQ screen a fetched entry list, report a failed load,
 * or report a server error as a string resource id.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq

import androidx.annotation.StringRes
import com.galtalia.app.model.entities.HelpAndFeedback
import com.galtalia.app.newbasemvp.GaltaLiaView

interface FaqView : GaltaLiaView {

    fun showGetHelpAndFeedbackSuccess(helpAndFeedbackList: List<HelpAndFeedback>)

    fun showGetHelpAndFeedbackError()

    fun showCustomServerError(@StringRes errorMessage: Int)

}
