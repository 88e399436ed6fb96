/*
 * Declares what the contact-info screen must do for its presenter. It shows or clears errors on
 * each field and displays server errors and the list of states. It then moves on to decision-tree,
 * reason-for-visit or scheduling screens, depending on whether the user is found in EPIC or
 * GaltaLia.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface MRNContactInfoView : GaltaLiaView {

    fun setAddressError(showError: Boolean)
    fun setCityError(showError: Boolean)
    /**
     * Takes an int code such as INVALID_ZIP_CODE or INVALID_ZIP_CODE_LENGTH, so the screen can
     * tell a bad zip code from one of the wrong length.
     */
    fun setZipCodeError(errorCode: Int)
    fun setEmailError(showError: Boolean)
    fun setPhoneNumberError(showError: Boolean)
    fun showServerError(serverError: ServerError)
    fun showDecisionTree()
    fun showDecisionTreeNotInEpic()
    fun showStates(states: List<States>)
    fun doesNotExistInEpic()
    fun doesExistInEpic(response: DoesUserExistsInEPICResponse)
    fun onDoesUserExistsInGaltaLia(response: SeenDrOrAnotherDrAtSamePracticeResponse)
    fun onPhoneNumberNotExistSuccess()
    fun showReasonForVisitScreen()
    fun showScheduleAnAppointmentScreen()

    companion object {
        const val INVALID_ZIP_CODE = 1
        const val INVALID_ZIP_CODE_LENGTH = 2
    }
}
