/*
 * Drives the add-dependent screen: it loads the list of states, submits a new dependent through
 * the model and hands the last relative of the reloaded profile to the view, and checks the
 * contact fields. Each network call shows loading first, hides it in onNext or onError, and
 * registers its subscriber with addSubscription. A socket timeout opens a retry popup that calls
 * the same method again. The validation methods use mvpView without checking isViewAttached, and
 * they pass a running result along so that every field still gets its own error flag set or
 * cleared.
 */
package com.galtalia.app.newfeature.profiles.newdependents

import android.text.TextUtils
import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.isBlank
import com.galtalia.app.util.isEmailCorrect
import com.galtalia.app.util.isPhoneCorrect
import com.galtalia.app.util.isValidZipCode
import com.galtalia.app.util.isZipCodeLengthCorrect
import javax.inject.Inject

class AddNewDependentPresenter @Inject constructor(private val apiModels: ApiModels, addNewDependentModel: AddNewDependentModel) :
    BasePresenter<AddNewDependentView>() {
    
    private val mAddNewDependentModel: AddNewDependentModel = addNewDependentModel
    
    private var mProfileDetails: ProfileDetails? = null
        
    /**
     * Returns early when no view is attached, because every later step reaches mvpView.
     */
    fun getStates() {
        if (!isViewAttached) {
            return
        }
        
        mvpView.showLoading()
        
        val statesSubscriber = apiModels.states
            .subscribeWith(object : BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
                
                // The retry button reruns getStates, which shows loading again and creates a new
                // subscription.
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getStates()
                        }
                    })
                }
                
                override fun onNext(response: List<States>) {
                    
                    mvpView.hideLoading()
                    
                    mvpView.showStates(response)
                }
                
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }
            })
        
        addSubscription(statesSubscriber)
    }
    
    /**
     * The model adds the dependent and then reloads the profile. If the same signUpData object
     * already went through the add, the model skips the add and only reloads.
     */
    fun createNewDependent(signUpData: SignUpData){
    
        if (!isViewAttached) {
            return
        }
        
        mvpView.showLoading()
        
        val createDependentSubscriber = mAddNewDependentModel.createNewDependent(signUpData)
            .subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            // Retry resubmits the same signUpData; the model adds it again only
                            // if the add itself did not go through.
                            createNewDependent(signUpData)
                        }
                    })
                }
                
                override fun onNext(response: ProfileDetails) {
    
                    mvpView.hideLoading()
    
                    mProfileDetails = response
                    // Treats the last entry of relatives as the newly added dependent. last()
                    // throws NoSuchElementException when relatives is empty.
                    val lastDependent = mProfileDetails!!.relatives.last() //find last dependent
                    mvpView.addNewDependentSuccess(lastDependent)
                }
                
                // Left empty, so this form of server error neither shows a message nor hides
                // loading.
                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                }
                
                // A null serverError shows nothing.
                override fun onCustomServerError2(serverError: ServerError?) {
                    if (mvpView == null) {
                        return
                    }
                    
                    if (serverError != null) {
                        mvpView.showServerError(serverError)
                    }
                }
                
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }
                
            })
        
        addSubscription(createDependentSubscriber)
    }
    
    /** Checks if user entered data is valid (not empty, correct format) */
    fun isUserDataValid(zipCode: String?, phoneNumber: String?, city: String?, address: String?, email: String?): Boolean {
        
        // Starts true, and each check below can only lower it. For example, an invalid phone makes
        // it false. A valid zip code passed in next still returns false, but its own error flag is
        // cleared.
        var isDataValid = true
        
        isDataValid = isPhoneNumberValid(phoneNumber, isDataValid)!!
        isDataValid = isZipCodeValid(zipCode, isDataValid)!!
        isDataValid = isEmailValid(email, isDataValid)!!
        
        // City and address must not be blank. Each one sets or clears its own error flag
        // independently of the others.
        if (isBlank(city)) {
            if (city.isNullOrBlank()) {//City must not be empty
                isDataValid = false
                mvpView.setCityError(true)
            } else{
                mvpView.setCityError(false)
            }
        } else{
            mvpView.setCityError(false)
        }
        
        if (isBlank(address)) {
            isDataValid = false
            mvpView.setAddressError(true)
        } else{
            mvpView.setAddressError(false)
        }
        
        return isDataValid
    }
    
    fun isPhoneNumberValid(phoneNumber: String?, isDataValid: Boolean?): Boolean? {
    
        var isDataValid1 = isDataValid
        
        // A null or empty phone number is accepted and clears the error. Only a non-empty value is
        // checked for format.
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!phoneNumber!!.isPhoneCorrect()) {
                isDataValid1 = false
                mvpView.setPhoneNumberError(true)
            } else {
                //Phone number is valid
                mvpView.setPhoneNumberError(false)
            }
        } else{
            //Phone number is valid
            mvpView.setPhoneNumberError(false)
        }
    
        return isDataValid1
    }
    
    fun isZipCodeValid(zipCode: String?, isDataValid: Boolean?): Boolean? {
        
        var isDataValid1 = isDataValid
        
        // Zip error codes are 0 to clear, 1 for bad format and 2 for wrong length. A blank zip is
        // accepted with code 0. A non-blank zip must pass the length check before its format is
        // checked, so a value of the wrong length gets code 2 without a format check.
        if (isBlank(zipCode) || zipCode!!.isZipCodeLengthCorrect()) {
            if (!isBlank(zipCode) && !zipCode!!.isValidZipCode()) {
                mvpView.setZipCodeError(1) //show invalid zip code error
                isDataValid1 = false
            } else {
                mvpView.setZipCodeError(0)//Clear zip code error
            }
        } else {
            mvpView.setZipCodeError(2) //show zip code length error
            isDataValid1 = false
        }
        
        return isDataValid1
    }
    
    private fun isEmailValid(email: String?, isDataValid: Boolean?): Boolean? {
    
        var isDataValid1 = isDataValid
        
        // Unlike phone and zip, the email is always checked, even when null or empty, so whether
        // those values are accepted depends entirely on isEmailCorrect.
        if (!email.isEmailCorrect()) {
            isDataValid1 = false
            mvpView.setEmailError(true)
        } else {
            mvpView.setEmailError(false)
        }
    
        return isDataValid1
    }
}
