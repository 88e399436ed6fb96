/*
 * Lists the callbacks AboutYouPresenter uses: toggling the reward-code error, reporting a verified
 * referred code and showing a ServerError.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface AboutYouView : GaltaLiaView {
    fun setRewardCodeError(aBoolean: Boolean)
    fun onReferredCodeSuccess()
    fun showServerError(error: ServerError)
}
