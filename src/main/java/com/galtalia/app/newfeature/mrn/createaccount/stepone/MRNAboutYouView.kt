/*
 * Callbacks the about-you presenter uses: toggling the reward-code error, showing a server error
 * and reporting that a referral code was accepted.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface MRNAboutYouView : GaltaLiaView {

    fun setRewardCodeError(showError: Boolean)
    fun showServerError(serverError: ServerError)
    fun onReferredCodeSuccess()

}
