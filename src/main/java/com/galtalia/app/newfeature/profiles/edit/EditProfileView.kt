/*
 * Callbacks the presenter uses to drive the edit-profile screen: field error flags set during
 * validation, and the results of the states, upload, save and delete calls.
 */
package com.galtalia.app.newfeature.profiles.edit

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.newbasemvp.GaltaLiaView

interface EditProfileView : GaltaLiaView {
    fun showStates(states: List<States>, showLoading: Boolean)

    fun setFirstNameError(showError: Boolean)

    fun setLastNameError(showError: Boolean)

    fun setEmailError(showError: Boolean)

    fun setCityError(showError: Boolean)

    fun setPhoneNumberError(showError: Boolean, type: Int)

    /**
     * The presenter sends 0 to clear the error, 1 for a bad format, and 2 for a blank or
     * wrong-length zip code.
     */
    fun setZipCodeError(errorCode: Int)

    fun setAddressError(showError: Boolean)

    fun onFileUploadSuccess(fileUrl: String)

    fun onProfileDeleteSuccess()

    fun onEditProfileSuccess(profileDetails: ProfileDetails)

    fun showServerError(serverError: ServerError)
}
