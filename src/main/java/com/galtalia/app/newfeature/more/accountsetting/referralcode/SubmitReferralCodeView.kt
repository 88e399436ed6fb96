/*
 * Lists the callbacks the referral code presenter makes on its view: one after a successful
 * submission and one with a non-null server error.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface SubmitReferralCodeView : GaltaLiaView {

    fun onReferralCodeSubmissionSuccess()

    fun showServerError(serverError:ServerError)
}
