/*
 * Declares the callbacks the confirm-identity presenter uses to show states, server results and
 * per-field errors; setZipCodeError takes the codes below, and the presenter passes 0 to clear it.
 */
package com.galtalia.app.newfeature.createaccount.stepone

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.newbasemvp.GaltaLiaView

interface ConfirmIdentityView : GaltaLiaView {

    fun showServerError(serverError: ServerError)

    fun onPhoneNumberNotExistSuccess()

    fun setZipCodeError(errorCode: Int)

    fun setPhoneNumberError(showError : Boolean)

    fun setAddressError(showError : Boolean)

    fun setCityError(showError : Boolean)

    fun showStates(states : List<States>)

    companion object {

        /**
         * Error codes
         */

        const val INVALID_ZIP_CODE_LENGTH = 2
        const val INVALID_ZIP_CODE = 1
    }
}
