/*
 * Drives the edit-profile screen: it loads the list of states, validates the edited fields,
 * uploads a local avatar image, saves the profile and deletes a patient profile, and reports every
 * outcome to the attached EditProfileView. Each network call subscribes to a UserModel observable
 * with a BaseNetworkSubscriber2 that hides the loading indicator on success or error, and the
 * presenter registers the resulting subscription with the base presenter. callEditProfileAPI
 * validates first. A local avatar path is only uploaded and the call stops there; otherwise a
 * copied request model goes to the owner or the others update endpoint. For someone else's
 * profile, success is reported with the relative stored in GeneralPreferenceHelper, not with the
 * server response.
 */
package com.galtalia.app.newfeature.profiles.edit

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.util.StringsUtil
import rx.Observable
import javax.inject.Inject

class EditProfilePresenter @Inject
constructor(userModel1: UserModel, generalPreferenceHelper: GeneralPreferenceHelper) : BasePresenter<EditProfileView>() {

    // Both fields are held as nullable. getStates uses a safe call, so with a null model it
    // subscribes to nothing, while the other calls dereference the model with !!.
    private var userModel: UserModel? = userModel1
    // Read only by getRelative, for the stored user profile and its relatives.
    private var mGeneralPreferenceHelper: GeneralPreferenceHelper? = generalPreferenceHelper

    // showLoading decides whether the spinner is shown and is also passed to showStates. A socket
    // timeout opens a retry popup whose button repeats this call with the same flag.
    fun getStates(showLoading: Boolean) {

        checkViewAttached()
        if (showLoading)
            mvpView.showLoading()

        val statesObservable = userModel?.states

        val d = statesObservable?.subscribeWith(object : BaseNetworkSubscriber2<List<States>>(mvpView.appContextFromView) {
            override fun onSocketTimeoutException(e: Throwable?) {
                // Each retry creates a new subscription and registers it again through
                // addSubscription.
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        getStates(showLoading)
                    }
                })
            }

            override fun onNext(states: List<States>) {
                mvpView.hideLoading()
                mvpView.showStates(states, showLoading)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
            }
        })
        addSubscription(d)
    }

    // The string returned on success is treated as the image URL and given to onFileUploadSuccess.
    // This method does not send the profile update itself.
    private fun callUploadImageAPI(profileId: Int, filePath: String) {
        mvpView.showLoading()
        val uploadImageObservable = userModel!!.uploadFile(profileId, filePath)
        val d = uploadImageObservable.subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
            override fun onNext(success: String) {
                mvpView.hideLoading()
                // The ImageView is built here and never added to a layout, so the view learns of
                // the image only through the URL passed below.
                Glide.with(mvpView.appContextFromView)
                        .load(success)
                        .into(ImageView(mvpView.appContextFromView))
                mvpView.onFileUploadSuccess(success)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
            }

            // Left empty, so errors sent through this callback show nothing. Only
            // onCustomServerError2 surfaces server errors here.
            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {

            }

            // Returns early when no view is attached. showServerError is called only for a
            // non-null error.
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null)
                    return
                if (serverError != null) {
                    mvpView.showServerError(serverError!!)
                }
            }
        })
        addSubscription(d)
    }

    // Builds a new ProfileDetails holding only the fields listed below. Other fields of the edited
    // object, such as isOwnerProfile, isPatientDetailsReadOnly and isAmWellLinked, are not copied
    // into the request.
    private fun getRequestModel(editedProfile: ProfileDetails): ProfileDetails {
        val requestModel = ProfileDetails()
        requestModel.userId = editedProfile.userId
        requestModel.firstName = editedProfile.firstName
        requestModel.lastName = editedProfile.lastName
        requestModel.gender = editedProfile.gender
        requestModel.dateOfBirth = editedProfile.dateOfBirth
        requestModel.emailId = editedProfile.emailId
        requestModel.phoneNumber = editedProfile.phoneNumber
        requestModel.homePhoneNumber = editedProfile.homePhoneNumber
        requestModel.workPhoneNumber = editedProfile.workPhoneNumber
        requestModel.mobilePhoneNumber = editedProfile.mobilePhoneNumber
        requestModel.preferredPhoneNumber = editedProfile.preferredPhoneNumber
        requestModel.address = editedProfile.address
        requestModel.addressTwo = editedProfile.addressTwo
        requestModel.city = editedProfile.city
        requestModel.state = editedProfile.state
        requestModel.zipCode = editedProfile.zipCode
        requestModel.isGaltaLiaEmployee = editedProfile.isGaltaLiaEmployee
        requestModel.profileAvatar = editedProfile.profileAvatar
        requestModel.profileColorCode = editedProfile.profileColorCode
        requestModel.userRelationshipId = editedProfile.userRelationshipId
        return requestModel
    }

    // When validation fails, isUserDataValid has already flagged the bad fields on the view and no
    // request is sent.
    internal fun callEditProfileAPI(profileDetails: ProfileDetails) {

        if (!isUserDataValid(profileDetails))
            return

        // A local image path is uploaded first; remote avatar URLs are kept as they are
        if (!TextUtils.isEmpty(profileDetails.profileAvatar)&&!profileDetails.profileAvatar.startsWith("http")&&!profileDetails.profileAvatar.startsWith("https")) {
            callUploadImageAPI(profileDetails.userId, profileDetails.profileAvatar)
            return
        }
        mvpView.showLoading()
        // Owner profiles go to updateProfile; all other profiles go to updateOthersProfile.
        if (profileDetails.isOwnerProfile) {
            val d = userModel!!.updateProfile(getRequestModel(profileDetails)).subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                override fun onNext(success: ProfileDetails) {
                    mvpView.hideLoading()
                    // Only isAmWellLinked is taken from the response. The view receives the
                    // locally edited object, so any other values the server changed are not
                    // reflected.
                    profileDetails.isAmWellLinked = success.isAmWellLinked
                    mvpView.onEditProfileSuccess(profileDetails)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }

                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                }

                override fun onCustomServerError2(serverError: ServerError?) {
                    // Unlike the upload handler, this one runs the base handling before showing
                    // the error.
                    super.onCustomServerError2(serverError)
                    if (mvpView == null)
                        return
                    if (serverError != null) {
                        mvpView.showServerError(serverError!!)
                    }
                }

            })
            addSubscription(d)
        } else {
            val d = userModel!!.updateOthersProfile(getRequestModel(profileDetails)).subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                override fun onNext(success: ProfileDetails) {
                    mvpView.hideLoading()
                    // The response body is ignored. The view instead gets the matching relative
                    // from the profile stored in preferences.
                    getRelative(profileDetails.userId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                }

                override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

                }

                override fun onCustomServerError2(serverError: ServerError?) {
                    super.onCustomServerError2(serverError)
                    if (mvpView == null)
                        return
                    if (serverError != null) {
                        mvpView.showServerError(serverError!!)
                    }
                }

            })
            addSubscription(d)
        }
    }

    // Reports the stored relative profile that has the given user id
    private fun getRelative(userId: Int?) {
        val patientProfiles = mGeneralPreferenceHelper?.userProfile
        // Calls onEditProfileSuccess once for each stored relative whose userId equals the given
        // id. With userId 42 and relatives [41, 42], only the 42 entry is reported. When nothing
        // matches, the view gets no success callback, although loading has already been hidden.
        Observable.from(patientProfiles?.relatives).filter { relatives -> userId != null && relatives.userId.equals(userId) }.subscribe { relatives -> mvpView.onEditProfileSuccess(relatives) }
    }

    fun deletePatientProfile(profileDetails: ProfileDetails) {
        mvpView.showLoading()
        val id = profileDetails.userId

        // Only the profile id is sent. On success the returned profile is unused, and the view
        // just gets onProfileDeleteSuccess.
        val d = userModel!!.deletePatientProfile(id).subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
            override fun onNext(profileDetails: ProfileDetails) {
                super.onNext(profileDetails)
                if (mvpView == null)
                    return
                mvpView.hideLoading()
                mvpView.onProfileDeleteSuccess()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (mvpView == null)
                    return
                mvpView.hideLoading()
            }

            // Returns without action whether or not a view is attached, so this callback shows
            // nothing.
            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {
                if (mvpView == null)
                    return
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null)
                    return
                if (serverError != null) {
                    mvpView.showServerError(serverError!!)
                }
            }

        })
        // Registered with addDisposable, whereas the other calls in this presenter use
        // addSubscription.
        addDisposable(d)
    }

    // Every check runs without stopping early, so each field's error state on the view is
    // refreshed in one pass. The flag is threaded through helpers that can only turn it false.
    // Read-only patient details skip the name checks and validate the home phone (type 1) and the
    // preferred phone instead of phoneNumber (type 4).
    private fun isUserDataValid(enteredData: ProfileDetails): Boolean {
        var isDataValid = true
        if (!enteredData.isPatientDetailsReadOnly) {
            if (StringsUtil.isBlank(enteredData.firstName)) {
                isDataValid = false
                mvpView.setFirstNameError(true)
            } else
                mvpView.setFirstNameError(false)


            if (StringsUtil.isBlank(enteredData.lastName)) {
                isDataValid = false
                mvpView.setLastNameError(true)
            } else
                mvpView.setLastNameError(false)
        }

        // Email is checked in both modes.
        isDataValid = isEmailValid(enteredData.emailId, isDataValid)
        if (!enteredData.isPatientDetailsReadOnly)
            isDataValid = isPhoneNumberValid(enteredData.phoneNumber, isDataValid, 4)
        else {
            isDataValid = isPhoneNumberValid(enteredData.homePhoneNumber, isDataValid, 1)
            // A preference of 2 checks the work number and 3 checks the mobile number, each only
            // when it is non-empty. The preference value itself is passed as the type. Any other
            // value, including null, adds no check; for example, preference 3 with an empty mobile
            // number leaves the result to the home phone and the other fields.
            when (enteredData.preferredPhoneNumber) {

                2 -> {

                    if (!TextUtils.isEmpty(enteredData.workPhoneNumber))
                        isDataValid = isPhoneNumberValid(enteredData.workPhoneNumber, isDataValid, enteredData.preferredPhoneNumber!!)
                }

                3 -> {

                    if (!TextUtils.isEmpty(enteredData.mobilePhoneNumber))
                        isDataValid = isPhoneNumberValid(enteredData.mobilePhoneNumber, isDataValid, enteredData.preferredPhoneNumber!!)
                }
            }
        }

        // Address and city are required in both modes.
        if (StringsUtil.isBlank(enteredData.address)) {
            isDataValid = false
            mvpView.setAddressError(true)
        } else
            mvpView.setAddressError(false)

        if (StringsUtil.isBlank(enteredData.city)) {
            isDataValid = false
            mvpView.setCityError(true)
        } else
            mvpView.setCityError(false)

        isDataValid = isZipCodeValid(enteredData.zipCode, isDataValid)

        return isDataValid
    }

    // Sends error code 2 for a blank or wrong-length zip code, 1 when the length is right but the
    // format fails, and 0 to clear the error. The parameter is copied to a local so it can be
    // reassigned; an incoming false is never turned back to true.
    private fun isZipCodeValid(zipCode: String, isDataValid: Boolean): Boolean {
        var isDataValid = isDataValid
        if (StringsUtil.isBlank(zipCode)) {
            isDataValid = false
            mvpView.setZipCodeError(2)
        } else if (!StringsUtil.isZipCodeLengthCorrect(zipCode)) {
            isDataValid = false
            mvpView.setZipCodeError(2)
        } else if (!StringsUtil.isValidZipCode(zipCode)) {
            isDataValid = false
            mvpView.setZipCodeError(1)
        } else
            mvpView.setZipCodeError(0)
        return isDataValid
    }

    // Sets or clears the email error on every call and returns false when the email fails the
    // format check.
    private fun isEmailValid(email: String, isDataValid: Boolean): Boolean {
        var isDataValid = isDataValid
        if (!StringsUtil.isEmailCorrect(email)) {
            isDataValid = false
            mvpView.setEmailError(true)
        } else
            mvpView.setEmailError(false)

        return isDataValid
    }

    // An empty number and a malformed number raise the same error. type tells the view which phone
    // field to mark: 4 main, 1 home, 2 work or 3 mobile.
    private fun isPhoneNumberValid(phoneNumber: String, isDataValid: Boolean, type: Int): Boolean {
        var isDataValid = isDataValid
        if (TextUtils.isEmpty(phoneNumber)) {
            isDataValid = false
            mvpView.setPhoneNumberError(true, type)
        } else if (!StringsUtil.isPhoneCorrect(phoneNumber)) {
            isDataValid = false
            mvpView.setPhoneNumberError(true, type)
        } else
            mvpView.setPhoneNumberError(false, type)

        return isDataValid
    }
}
