/*
 * Callbacks the personal-info presenter uses to update the form: per-field error toggles after
 * each validation, the states list, the questions data after a successful submit, and server
 * errors.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails

import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.experian.ExperianQuestionsResponse
import com.galtalia.app.newbasemvp.GaltaLiaView

interface LinkViaExpPersonalInfoView : GaltaLiaView {
    fun submitExperianDetailsSuccess(data: ExperianQuestionsResponse.Data)

    fun setFirstNameError(show: Boolean)

    fun setLastNameError(show: Boolean)

    fun setDateOfBirthError(show: Boolean)

    fun setAddressError(show: Boolean)

    fun setCityError(show: Boolean)

    fun setStateError(show: Boolean)

    /**
     * Takes a code rather than a flag: the presenter passes 1 for an invalid zip and 0 to clear
     * it.
     */
    fun setZipCodeError(error: Int)

    fun setPhoneNumberError(show: Boolean)

    /**
     * show is passed through unchanged from the presenter's getStates call.
     */
    fun showStates(states: List<States>, show: Boolean)

    fun showServerError(serverError: ServerError)
}
