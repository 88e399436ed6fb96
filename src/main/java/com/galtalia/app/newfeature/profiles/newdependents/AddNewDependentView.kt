package com.galtalia.app.newfeature.profiles.newdependents

import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.newbasemvp.GaltaLiaView

/**
 * Methods that notifies the UI that user's information has been validated and now needs action (Error or no error).
 */
interface AddNewDependentView : GaltaLiaView {
    
    fun showServerError(serverError: ServerError)
    
    fun setCityError(showError: Boolean)
    
    fun setEmailError(showError: Boolean)
    
    fun setAddressError(showError: Boolean)
    
    fun setPhoneNumberError(showError: Boolean)
    
    /**
     * 0 clears the zip error, 1 marks invalid format, 2 marks wrong length.
     */
    fun setZipCodeError(errorCode: Int)
    
    fun showStates(states: List<States>)
    
    /**
     * Receives the last entry of the refreshed relatives list.
     */
    fun addNewDependentSuccess(profileDetails: ProfileDetails?)
}
