/*
 * Callbacks through which the presenter hands the loaded summary to the screen and confirms that
 * feedback or ratings were sent.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary

import com.taldavo.sdk.entity.visit.VisitSummary
import com.galtalia.app.newbasemvp.GaltaLiaView

interface PostVisitSummaryView : GaltaLiaView {

    fun setVisitSummary(visitSummary: VisitSummary)

    fun onFeedbackSent()

    fun onRatingsSent()
}
