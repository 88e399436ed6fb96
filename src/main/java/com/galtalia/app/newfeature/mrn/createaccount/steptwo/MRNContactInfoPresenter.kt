/*
 * Serves the contact-info step of account creation: it checks the entered phone, zip, city,
 * address and email and sets per-field error flags on the view, and it runs the network checks
 * that decide which screen follows. Every request method first calls checkViewAttached and
 * showLoading, then subscribes a BaseNetworkSubscriber2 and registers it with addSubscription; on
 * a socket timeout a retry popup reruns that same method with the same arguments. The two-argument
 * doesUserExistsInEPIC starts a chain. It stores a ProfileDetails in the
 * AppointmentSchedulingFactory singleton, and on a match it sets the patient id and calls
 * seenProviderInPast or seenDrOrAnotherDrAtSamePractice. Those two methods hide loading and pick
 * the next screen from their response and the decision-tree flags.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo

import android.text.TextUtils
import androidx.annotation.StringRes
import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.entities.States
import com.galtalia.app.model.entities.Success
import com.galtalia.app.model.entities.UserVerificationRequest
import com.galtalia.app.model.entities.mrn.requests.SeenDrOrAnotherDrAtSamePracticeRequest
import com.galtalia.app.model.entities.mrn.response.DoesUserExistsInEPICResponse
import com.galtalia.app.model.entities.mrn.response.SeenDrOrAnotherDrAtSamePracticeResponse
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.SeenProviderInPastResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.AppointmentUtils
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

/**
 * MVP presenter for MRNContactInfoView; every view call goes through mvpView!!, so it assumes a
 * view is attached while each call runs, apart from the callbacks that first check for null.
 */
class MRNContactInfoPresenter @Inject constructor(apiModels1: ApiModels) : BasePresenter<MRNContactInfoView>() {
    /**
     * Injected source of the network observables; every request reaches it through a safe call.
     */
    private var apiModels: ApiModels? = apiModels1

    /**
     * Loads the list of states; loading is hidden on a result or an error, and a timeout offers a
     * retry that calls this method again.
     */
    public fun getStates() {
        checkViewAttached()
        mvpView!!.showLoading()
        // subscribeWith returns the subscriber itself, which is what lets the whole subscriber be
        // handed to addSubscription.
        addSubscription(apiModels?.states?.subscribeWith(
                object : BaseNetworkSubscriber2<List<States>>(mvpView!!.appContextFromView) {
                    override fun onSocketTimeoutException(throwable: Throwable?) {
                        showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getStates()
                            }
                        })
                    }

                    // Hides loading before handing the list to the view so the spinner does not
                    // stay over the state picker.
                    override fun onNext(data: List<States>) {
                        mvpView!!.hideLoading()
                        mvpView!!.showStates(data)
                    }

                    // The base handling in super runs first, then loading is hidden.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        mvpView!!.hideLoading()
                    }
                }))
    }

    /**
     * Runs every check without stopping at the first failure, so all field errors are set or
     * cleared in one pass; it returns true only if every field passes.
     */
    fun isUserDataValid(zipCode: String, phoneNumber: String, city: String, address: String, email: String): Boolean {
        var isDataValid = true
        checkViewAttached()

        /*PHONE NUMBER*/isDataValid = isPhoneNumberValid(phoneNumber, isDataValid)

        /*ZIP CODE*/isDataValid = isZipCodeValid(zipCode, isDataValid)

        /*CITY*/if (StringsUtil.isBlank(city)) {
            mvpView!!.setCityError(true)
            isDataValid = false
        } else {
            mvpView!!.setCityError(false)
        }

        /*ADDRESS*/if (StringsUtil.isBlank(address)) {
            mvpView!!.setAddressError(true)
            isDataValid = false
        } else {
            mvpView!!.setAddressError(false)
        }

        /*EMAIL*/isDataValid = isEmailValid(email) && isDataValid
        return isDataValid
    }

    /**
     * An empty phone number is accepted and its error is cleared: for "" the first condition is
     * false, so the else branch runs and the passed-in value is returned unchanged. Only a
     * non-empty number that StringsUtil.isPhoneCorrect rejects is flagged.
     */
    fun isPhoneNumberValid(phoneNumber: String, isDataValid: Boolean): Boolean {
        var isDataValid = isDataValid
        if (!TextUtils.isEmpty(phoneNumber) && !StringsUtil.isPhoneCorrect(phoneNumber)) {
            mvpView!!.setPhoneNumberError(true)
            isDataValid = false
        } else {
            mvpView!!.setPhoneNumberError(false)
        }
        return isDataValid
    }

    /**
     * A blank zip is accepted and gets code 0. The length check comes before the validity check,
     * so a zip that fails both gets code 2, not 1.
     */
    fun isZipCodeValid(zipCode: String, isDataValid: Boolean): Boolean {
        var isDataValid = isDataValid
        // Error codes: 2 = incomplete zip code, 1 = invalid zip code, 0 = no error
        if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isZipCodeLengthCorrect(zipCode)) {
            mvpView!!.setZipCodeError(2)
            isDataValid = false
        } else if (!StringsUtil.isBlank(zipCode) && !StringsUtil.isValidZipCode(zipCode)) {
            mvpView!!.setZipCodeError(1)
            isDataValid = false
        } else {
            mvpView!!.setZipCodeError(0)
        }
        return isDataValid
    }

    /**
     * On a match, the response goes to doesExistInEpic while loading is left showing; on no match,
     * loading is hidden and doesNotExistInEpic is called.
     */
    public fun doesUserExistsInEPIC(signUpData: SignUpData) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.getDoesUserExistsInEPIC(signUpData)?.subscribeWith(
                object : BaseNetworkSubscriber2<DoesUserExistsInEPICResponse>(mvpView!!.appContextFromView) {

                    override fun onSocketTimeoutException(throwable: Throwable?) {
                        showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                doesUserExistsInEPIC(signUpData)
                            }
                        })
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        // The response can arrive after the view detached; without this guard the
                        // mvpView!! below would throw.
                        if (mvpView == null) {
                            return
                        }
                        mvpView!!.hideLoading()
                    }

                    override fun onNext(doesUserExistsInEPICResponse: DoesUserExistsInEPICResponse) {
                        if (mvpView == null) {
                            return
                        }
                        if (doesUserExistsInEPICResponse.existance) {
                            mvpView!!.doesExistInEpic(doesUserExistsInEPICResponse)
                        } else {
                            mvpView!!.hideLoading()
                            mvpView!!.doesNotExistInEpic()
                        }
                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        if (mvpView == null) {
                            return
                        }
                        mvpView!!.hideLoading()
                        serverError?.let { mvpView!!.showServerError(it) }
                    }

                    // Has an empty body; in this subscriber, hiding loading and showing the error
                    // happen only in onCustomServerError2.
                    override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {}

                }))
    }

    /**
     * Same lookup as the one-argument version, but it also saves the user's profile and, on a
     * match, starts a second request for a prior visit, using practiceId when the practice check
     * is chosen.
     */
    fun doesUserExistsInEPIC(practiceId: String, signUpData: SignUpData) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.getDoesUserExistsInEPIC(signUpData)?.subscribeWith(object : BaseNetworkSubscriber2<DoesUserExistsInEPICResponse>(mvpView!!.appContextFromView) {

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        doesUserExistsInEPIC(practiceId, signUpData)
                    }

                })
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
            }

            override fun onNext(doesUserExistsInEPICResponse: DoesUserExistsInEPICResponse) {
                if (mvpView == null) {
                    return
                }
                // Runs before the existance check, so the factory's patient details are replaced
                // on every response, not only on a match.
                saveUserInfo(signUpData, doesUserExistsInEPICResponse)
                if (doesUserExistsInEPICResponse.existance) {
                    // With isUseDecisionTree true and isUseCareTeamForDecisionTree false, the
                    // provider check runs. Every other combination runs the practice check: for
                    // example, true and true, or false with any care-team value.
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree
                            && !AppointmentSchedulingFactory.getInstance().isUseCareTeamForDecisionTree) {
                        val request = SeenProviderInPastRequest()
                        // The provider id comes from the factory singleton, so it must have been
                        // set there before this response arrives.
                        request.providerID = AppointmentSchedulingFactory.getInstance().providerId.toString()
                        // The same epiIdentifier fills both epicID and pID, with pIDType set to
                        // "EPI".
                        request.epicID = doesUserExistsInEPICResponse.epiIdentifier
                        request.pID = doesUserExistsInEPICResponse.epiIdentifier
                        request.pIDType = "EPI"
                        // The patient id is stored before the chained request, and loading stays
                        // shown because seenProviderInPast shows it again and hides it on its own
                        // result.
                        AppointmentSchedulingFactory.getInstance().setPatientId(doesUserExistsInEPICResponse.profileID)
                        seenProviderInPast(request)
                    } else {
                        val request = SeenDrOrAnotherDrAtSamePracticeRequest()
                        request.practiceID = practiceId
                        request.epicID = doesUserExistsInEPICResponse.epiIdentifier
                        request.pID = doesUserExistsInEPICResponse.epiIdentifier
                        request.pIDType = "EPI"
                        AppointmentSchedulingFactory.getInstance().setPatientId(doesUserExistsInEPICResponse.profileID)
                        seenDrOrAnotherDrAtSamePractice(request)
                    }
                } else {
                    // No match: loading is hidden here because no chained request follows.
                    mvpView!!.hideLoading()
                    // With the decision tree on, the questions come before the time is chosen.
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        // Passes 0, the same value the provider and practice checks pass when
                        // their response is false.
                        AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        mvpView!!.showDecisionTreeNotInEpic()
                    } else mvpView!!.doesNotExistInEpic()
                }
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {}

        }))
    }

    /**
     * Builds a ProfileDetails and replaces the factory's stored patient details with it; ssn,
     * profile id and epiIdentifier come from the lookup response, and every other field comes from
     * signUpData.
     */
    fun saveUserInfo(signUpData: SignUpData, doesUserExistsInEPICResponse: DoesUserExistsInEPICResponse) {
        val patentDetails = ProfileDetails()
        patentDetails.setSsn(doesUserExistsInEPICResponse.ssn)
        patentDetails.setUserId(doesUserExistsInEPICResponse.profileID)
        patentDetails.setFirstName(signUpData.getFirstName())
        patentDetails.setLastName(signUpData.getLastName())
        patentDetails.setEmailId(signUpData.getEmail())
        patentDetails.setGender(signUpData.getGender())
        patentDetails.setCity(signUpData.city)
        patentDetails.setDateOfBirth(signUpData.getDateOfBirth())
        patentDetails.setPhoneNumber(signUpData.phoneNumber)
        patentDetails.setAddress(signUpData.address)
        patentDetails.setAddressTwo(signUpData.otherAddress)
        patentDetails.setState(signUpData.state)
        patentDetails.setZipCode(signUpData.zipCode)
        patentDetails.setEpicWprId(doesUserExistsInEPICResponse.epiIdentifier)
        patentDetails.setGaltaLiaEmployee(signUpData.isGaltaLiaEmployee)
        patentDetails.setReferredCode(signUpData.getReferredCode())
        AppointmentSchedulingFactory.getInstance().setmPatientDetails(patentDetails)
    }

    /**
     * Chooses the screen after a matched lookup, based on whether the practice check's response
     * reports existance.
     */
    fun seenDrOrAnotherDrAtSamePractice(seenDrOrAnotherDrAtSamePracticeRequest: SeenDrOrAnotherDrAtSamePracticeRequest) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.getSeenDrOrAnotherDrAtSamePractice(seenDrOrAnotherDrAtSamePracticeRequest)?.subscribeWith(object : BaseNetworkSubscriber2<SeenDrOrAnotherDrAtSamePracticeResponse>(mvpView!!.appContextFromView) {

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        seenDrOrAnotherDrAtSamePractice(seenDrOrAnotherDrAtSamePracticeRequest)
                    }

                })
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
            }

            override fun onNext(seenDrOrAnotherDrAtSamePracticeResponse: SeenDrOrAnotherDrAtSamePracticeResponse) {
                if (mvpView == null) {
                    return
                }
                // Loading is hidden before any branch runs, so every outcome navigates with the
                // spinner already gone.
                mvpView!!.hideLoading()
                // Four outcomes. With the decision tree on, existance true passes 1 and existance
                // false passes 0, and both then show the decision tree. With it off, true goes to
                // the reason-for-visit screen and false goes to the scheduling screen.
                if (seenDrOrAnotherDrAtSamePracticeResponse.existance) {
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                        mvpView!!.showDecisionTree()
                    } else mvpView!!.showReasonForVisitScreen()
                } else {
                    if (AppointmentSchedulingFactory.getInstance().isUseDecisionTree) {
                        AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                        mvpView!!.showDecisionTree()
                    } else mvpView!!.showScheduleAnAppointmentScreen()
                }
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {}

        }))
    }

    /**
     * Unlike the phone check, blank input gets no exemption here; an empty email passes only if
     * StringsUtil.isEmailCorrect accepts it.
     */
    fun isEmailValid(email: String): Boolean {
        var isValid = false
        if (!StringsUtil.isEmailCorrect(email)) {
            mvpView!!.setEmailError(true)
        } else {
            mvpView!!.setEmailError(false)
            isValid = true
        }
        return isValid
    }

    /**
     * The response is typed as SeenDrOrAnotherDrAtSamePracticeResponse and goes to the view
     * unchanged; this presenter makes no decision from it.
     */
    fun getDoesUserExistsInGaltaLia(signUpData: SignUpData) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.getDoesUserExistsInGaltaLia(signUpData)?.subscribeWith(object : BaseNetworkSubscriber2<SeenDrOrAnotherDrAtSamePracticeResponse>(mvpView!!.appContextFromView) {

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        getDoesUserExistsInGaltaLia(signUpData)
                    }

                })
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
            }

            override fun onNext(seenDrOrAnotherDrAtSamePracticeResponse: SeenDrOrAnotherDrAtSamePracticeResponse) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                mvpView!!.onDoesUserExistsInGaltaLia(seenDrOrAnotherDrAtSamePracticeResponse)
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {}

        }))
    }

    /**
     * Sends the request through verifyAccountParamsInMRN, and any success response leads to
     * onPhoneNumberNotExistSuccess.
     */
    fun checkPhoneNumberExistence(userVerificationRequest: UserVerificationRequest) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.verifyAccountParamsInMRN(userVerificationRequest)?.subscribeWith(object : BaseNetworkSubscriber2<Success>(mvpView!!.appContextFromView) {

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        checkPhoneNumberExistence(userVerificationRequest)
                    }

                })
            }

            // No field of Success is read; the arrival of onNext alone counts as the result.
            override fun onNext(success: Success) {
                mvpView!!.hideLoading()
                mvpView!!.onPhoneNumberNotExistSuccess()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                mvpView!!.hideLoading()
            }

            // Shows the error without hiding loading; in this subscriber loading is hidden in
            // onCustomServerError instead.
            override fun onCustomServerError2(serverError: ServerError?) {
                mvpView!!.showServerError(serverError!!)
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                mvpView!!.hideLoading()
            }

        }))
    }

    /**
     * Every response ends on the decision tree; only the value passed to
     * updateNavigateDecisionTreeRequest changes with the answer.
     */
    fun seenProviderInPast(seenProviderInPastRequest: SeenProviderInPastRequest) {
        checkViewAttached()
        mvpView!!.showLoading()
        addSubscription(apiModels?.checkSeenProviderInPast(seenProviderInPastRequest)?.subscribeWith(object : BaseNetworkSubscriber2<SeenProviderInPastResponse>(mvpView!!.appContextFromView) {

            override fun onSocketTimeoutException(throwable: Throwable?) {
                showPopup(mvpView!!.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        seenProviderInPast(seenProviderInPastRequest)
                    }

                })
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
            }

            // A result after the view detached is dropped, and nothing is recorded for navigation.
            override fun onNext(seenProviderInPastResponse: SeenProviderInPastResponse) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                // existance true passes 1 and false passes 0, the same mapping
                // seenDrOrAnotherDrAtSamePractice uses when the decision tree is on.
                if (seenProviderInPastResponse.existance) {
                    AppointmentUtils.updateNavigateDecisionTreeRequest(1)
                    mvpView!!.showDecisionTree()
                } else {
                    AppointmentUtils.updateNavigateDecisionTreeRequest(0)
                    mvpView!!.showDecisionTree()
                }
            }

            // The null guard comes before hideLoading, and the error is shown only when
            // serverError is non-null.
            override fun onCustomServerError2(serverError: ServerError?) {
                if (mvpView == null) {
                    return
                }
                mvpView!!.hideLoading()
                serverError?.let { mvpView!!.showServerError(it) }
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String, @StringRes customMessage: Int) {}

        }))
    }

    fun getCreateAccExpQues(signUpData: SignUpData) {
    }
}
