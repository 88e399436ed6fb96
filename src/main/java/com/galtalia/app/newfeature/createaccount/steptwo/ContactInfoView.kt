/*
 * Declares what the contact-info screen must render for ContactInfoPresenter: the state list,
 * per-field error markers, server errors, and the outcomes of the phone check and the Experian
 * questions request.
 */
package com.galtalia.app.newfeature.createaccount.steptwo

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface ContactInfoView : GaltaLiaView {

    fun showStates(states: List<States>)

    fun setPhoneNumberError(showError: Boolean)

    fun setCityError(showError: Boolean)

    fun setAddressError(showError: Boolean)

    fun setZipCodeError(errorCode: Int)

    fun showServerError(serverError: ServerError)

    fun onPhoneNumberNotExistSuccess()

    fun onExperianQuestionsSuccess(data: ExperianQuestionsResponse.Data)

    companion object {
        // Codes passed to setZipCodeError; the presenter passes 0 to clear the zip error.
        const val INVALID_ZIP_CODE = 1
        const val INVALID_ZIP_CODE_LENGTH = 2
    }
}
