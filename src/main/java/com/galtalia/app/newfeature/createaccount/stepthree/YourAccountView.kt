/*
 * Callbacks the account-step presenter uses to flag field errors, report successful checks and
 * show server errors.
 */
package com.galtalia.app.newfeature.createaccount.stepthree

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.GaltaLiaView

interface YourAccountView : GaltaLiaView {

    fun setEmailError(showError: Boolean)
    /**
     * errorMessage is a string resource id; the presenter passes 0 when clearing.
     */
    fun setPasswordError(showError: Boolean, errorMessage: Int)
    fun setConfirmPasswordError(showError: Boolean)
    fun setMessageOnEmailFields(showError: Boolean)

    fun emailNotExistSuccess()
    fun onReferredCodeSuccess()

    fun showServerError(serverError: ServerError)
}
