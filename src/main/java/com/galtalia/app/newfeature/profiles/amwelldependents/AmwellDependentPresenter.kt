/*
 * Enrolls a user's qualifying relatives, one at a time, as dependents of the user's virtual-visit
 * account through the SDK, then links each one to the user's app profile. Either filterRelatives
 * or callSingleRelativeApi fills relativesDetails and asks the view to start. initSDK then leads
 * to onSDKInitializationSuccess, then authenticate, then checkAndCreateDependents for the relative
 * at currentPos. checkMoreDependents advances currentPos and loops back until the list is done.
 * Progress goes out on RxBus as DependentProgressEvent at 0, 25, 50, 75 and 100 percent. Every
 * step after initSDK reads relativesDetails[currentPos], so the list must already hold an entry at
 * that index.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents

import android.net.Uri
import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.SDKLocalDate
import com.taldavo.sdk.entity.consumer.Consumer
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2
import com.galtalia.app.model.entities.AmWellCredentials
import com.galtalia.app.model.entities.AppUpdateResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.SDKResponse
import com.galtalia.app.model.entities.SDKValidatedResponse
import com.galtalia.app.model.event.DependentProgressEvent
import com.galtalia.app.model.event.RxBus
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

class AmwellDependentPresenter @Inject constructor(
    var mGeneralPreferenceHelper: GeneralPreferenceHelper,
    var mStateUtils: StateUtils,
    var mUserModel: UserModel,
    var mVirtualVisitModel: VirtualVisitModel2,
    var mRxBus: RxBus) :
    BasePresenter<AmWellDependentView>() {

    /**
     * Index into relativesDetails of the relative being processed. In this class it is only ever
     * incremented and never reset.
     */
    var currentPos = 0
    companion object {
        /**
         * Only callSingleRelativeApi compares an age against this.
         */
        const val MIN_AGE = 18
    }

    /**
     * Both fill methods append and nothing clears the list, so calling them again adds duplicate
     * entries.
     */
    var relativesDetails = ArrayList<ProfileDetails>()

    internal fun initSDK(baseServiceUrl: String, clientKey: String, launchUri: Uri) {
        // With no view attached, nothing starts and no event is sent.
        if (!isViewAttached()) return

        val sdk = mVirtualVisitModel.getAWSDK()
        if (sdk.isInitialized) {
            onSDKInitializationSuccess()
        } else {
            addDisposable(mVirtualVisitModel.initializeSdk(baseServiceUrl, clientKey, launchUri)
                .subscribeWith(object: BaseNetworkSubscriber2<SDKResponse<Void, SDKError>>(mvpView.getAppContextFromView()){
                    override fun onUnknownError(e: Throwable?) {
                        mvpView.showSDKInitializedError()
                    }
                    override fun onNext(voidSDKErrorSDKResponse: SDKResponse<Void, SDKError>) {
                        super.onNext(voidSDKErrorSDKResponse)
                        // An error returned inside the response sends the user back without an
                        // error message. Thrown failures go to onUnknownError instead.
                        if (voidSDKErrorSDKResponse.error != null) {
                            mvpView.navigateBack()
                        } else {
                            onSDKInitializationSuccess()
                        }
                    }
                }))
        }
    }

    private fun onSDKInitializationSuccess() {
        // Used here only for the name in the 25% progress event.
        val userAmWellDetails = relativesDetails[currentPos]
        mRxBus.send(DependentProgressEvent(25, userAmWellDetails.firstName, DependentProgressEvent.STATUS.INIT_SDK))
        var userName: AmWellCredentials? = null
        val profile = mGeneralPreferenceHelper.userProfile
        if (profile != null) {
            userName = profile.amWellCredentials
        }

        // Login needs a stored profile with a non-blank username and password. Otherwise the
        // screen is closed.
        if (userName != null && !StringsUtil.isBlank(userName.userName) && !StringsUtil.isBlank(userName.password)) {
            authenticate(userName)
        } else {
            mvpView.navigateBack()
        }
    }

    private fun authenticate(credentials: AmWellCredentials) {

        // If the cached logged-in consumer's email matches the stored username, the network login
        // is skipped.
        if (mStateUtils.loginConsumer != null && mStateUtils.loginConsumer.email == credentials.userName) {
            checkAndCreateDependents()
            return
        }

        // The order matters: the auth result is stored in StateUtils before the consumer is
        // fetched. loginConsumer is then cached for checkAndCreateDependents, which builds the
        // enrollment from it.
        val consumerObservable = mVirtualVisitModel.authenticate(credentials.userName, credentials.password)
            .map { it.result }
            .flatMap {
                mStateUtils.setAuth(it)
                mVirtualVisitModel.getConsumer(it)
            }
            .map { consumerSDKErrorSDKResponse ->
                mStateUtils.loginConsumer = consumerSDKErrorSDKResponse.result as Consumer
                consumerSDKErrorSDKResponse.result as Consumer
            }

        addDisposable(consumerObservable.subscribeWith(object : BaseNetworkSubscriber2<Consumer>(mvpView.getAppContextFromView()) {
            // On failure this only delegates to the base subscriber. No progress event is sent and
            // no enrollment is attempted.
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(consumer: Consumer) {
                checkAndCreateDependents()
            }
        }))
    }

    fun checkAndCreateDependents() {
        val relativeDetails = relativesDetails[currentPos]

        mRxBus.send(DependentProgressEvent(50, relativeDetails.firstName, DependentProgressEvent.STATUS.FETCH_CONSUMER))

        // Depends on mStateUtils.loginConsumer having been set by authenticate or by an earlier
        // login.
        val dependentEnrollment = mVirtualVisitModel.consumerManager.getNewDependentEnrollment(mStateUtils.loginConsumer)
        dependentEnrollment.firstName = relativeDetails.firstName
        dependentEnrollment.lastName = relativeDetails.lastName
        // sourceId carries the app's own relative id as a string.
        dependentEnrollment.sourceId = relativeDetails.userId.toString()

        var date = ""

        val dobFrom = relativeDetails.dateOfBirth

        // A non-blank date that is not already MM/dd/yyyy is treated as an ISO timestamp and
        // converted first. For example, "2015-03-07T00:00:00" becomes "03/07/2015". Blank or
        // MM/dd/yyyy values are parsed as they are.
        if (!StringsUtil.isBlank(dobFrom) && !DateUtil.isValidFormat("MM/dd/yyyy",dobFrom)) {
            val dob = DateUtil.formatDateTime(dobFrom, "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy")
            date = DateUtil.formatAmWellDateOfBirth(DateUtil.formatDateStringToDate(dob))
        } else {
            date = DateUtil.formatAmWellDateOfBirth(DateUtil.formatDateStringToDate(relativeDetails.dateOfBirth))
        }
        // The non-null assertion makes a null result from SDKLocalDate.valueOf throw here.
        dependentEnrollment.dob = SDKLocalDate.valueOf(date)!!

        // Only a case-insensitive "Male" maps to MALE. Null, "Other" or any other value maps to
        // FEMALE.
        if (relativeDetails.gender !=null && relativeDetails.gender.equals("Male",ignoreCase = true)) {
            dependentEnrollment.gender = "MALE"
        } else {
            dependentEnrollment.gender = "FEMALE"
        }

        addDisposable(mVirtualVisitModel.enrollDependent(dependentEnrollment)
            .subscribeWith(object : BaseNetworkSubscriber2<SDKValidatedResponse<Consumer, SDKError>>(mvpView.getAppContextFromView()) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(dependentResponse: SDKValidatedResponse<Consumer, SDKError>) {
                    super.onNext(dependentResponse)

                    var isMessageNow = false
                    // Any SDK error or validation reason skips this relative. Only the overage
                    // error and a lastName validation reason send an ERROR_OCCURRED event; other
                    // failures skip silently.
                    if (dependentResponse.error != null || dependentResponse.validationReasons!=null) {
                        isMessageNow = true
                        if(dependentResponse.error!=null && dependentResponse.error.sdkErrorReason=="VALIDATION_DEPENDENT_OVERAGE") {
                            mRxBus.send(DependentProgressEvent(50,relativeDetails.firstName +" is overage. Please set date of birth less than 18 years.", DependentProgressEvent.STATUS.ERROR_OCCURRED))
                        }
                        if(dependentResponse.validationReasons!=null &&dependentResponse.validationReasons.containsKey("lastName")){
                            mRxBus.send(DependentProgressEvent(50,relativeDetails.firstName +" lastname should be more than 1 character.", DependentProgressEvent.STATUS.ERROR_OCCURRED))
                        }
                    }

                    if (isMessageNow) {
                        // The 3 second delay keeps the error message visible before the next
                        // relative starts. Handler() is bound to the calling thread's looper.
                        android.os.Handler().postDelayed({
                            checkMoreDependents()
                        }, 3000)
                    } else {
                    // Sent after the SDK enrollment succeeds. The app-side link then uses the
                    // owner's userId and the relative's userId.
                    mRxBus.send(DependentProgressEvent(75, relativeDetails.firstName, DependentProgressEvent.STATUS.DEPENDENT_CREATED))

                        addDisposable(mVirtualVisitModel.addDependentProfile(mGeneralPreferenceHelper.userProfile.userId,relativeDetails.userId)
                            .subscribeWith(object : BaseNetworkSubscriber2<AppUpdateResponse>(mvpView.getAppContextFromView()) {
                                // A failed link still reports 100% DEPENDENT_NOTIFIED and moves
                                // on, so one failure does not stop the remaining relatives.
                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    mRxBus.send(DependentProgressEvent(100, relativeDetails.firstName, DependentProgressEvent.STATUS.DEPENDENT_NOTIFIED))
                                    checkMoreDependents()
                                }

                                override fun onNext(appUpdateResponse: AppUpdateResponse) {
                                    super.onNext(appUpdateResponse)
                                    mRxBus.send(DependentProgressEvent(100, relativeDetails.firstName, DependentProgressEvent.STATUS.DEPENDENT_NOTIFIED))
                                    checkMoreDependents()
                                }
                            })
                        )
                    }
                }

                // Moves on to the next relative, or finishes once all of them are processed
                fun checkMoreDependents() {
                    // Updates the presenter's shared currentPos even though this method lives in
                    // the subscriber. With two relatives: after the first, currentPos is 1, which
                    // is below 2, so the next starts in 1 s. After the second, currentPos is 2, so
                    // COMPLETE is sent and the view closes 3 s later.
                    currentPos++

                    if (currentPos<relativesDetails.size) {
                        android.os.Handler().postDelayed({
                            checkAndCreateDependents()
                        }, 1000)
                    } else {
                        mRxBus.send(DependentProgressEvent(100, "Success!", DependentProgressEvent.STATUS.COMPLETE))
                        android.os.Handler().postDelayed({
                            mvpView.navigateBack()
                        }, 3000)
                    }
                }
            }))
    }


    fun filterRelatives() {
        mRxBus.send(DependentProgressEvent(0, null, DependentProgressEvent.STATUS.INIT_SDK))
        // Keeps only relatives that pass checkProfileUnLinkedAndUnder18. toList emits a single
        // list even when nothing matches, so an empty result closes the screen.
        rx.Observable.from(mGeneralPreferenceHelper.userProfile.relatives)
            .filter{
                DateUtil.checkProfileUnLinkedAndUnder18(it)
            }
            .toList()
            .subscribe {
                relativesDetails.addAll(it)
                if (!it.isEmpty()) {
                    mvpView.initProcess()
                } else {
                    mvpView.navigateBack()
                }
            }
    }

    fun callSingleRelativeApi(userId: Int?) {
        mRxBus.send(DependentProgressEvent(0, null, DependentProgressEvent.STATUS.INIT_SDK))
        rx.Observable.from(mGeneralPreferenceHelper.userProfile.relatives)
            .filter{
                // A null userId matches no relative. In that case neither initProcess nor
                // navigateBack is called.
                userId != null && it.userId == userId
            }
            .subscribe {
                // Besides the shared unlinked-and-under-18 check, the parsed date of birth must
                // also give an age below MIN_AGE. If several relatives share the id, each one is
                // handled in turn.
                if (DateUtil.checkProfileUnLinkedAndUnder18(it)) {
                    relativesDetails.add(it)
                    val date = DateUtil.formatDateStringToDate(it.dateOfBirth)
                    if (DateUtil.getAge(date.time) < MIN_AGE) {
                        mvpView.initProcess()
                    } else {
                        mvpView.navigateBack()
                    }
                } else {
                    mvpView.navigateBack()
                }

            }
    }
}
