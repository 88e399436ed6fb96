/*
 * Result callbacks the presenter uses to report feedback submission.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback

import com.galtalia.app.newbasemvp.GaltaLiaView

interface SendFeedbackView : GaltaLiaView {

    fun onFeedbackSubmitSuccess()
    fun onFeedbackSubmitError()
}
