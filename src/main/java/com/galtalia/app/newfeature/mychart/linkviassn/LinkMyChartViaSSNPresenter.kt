/*
 * Runs the SSN-based MyChart linking, EPIC user checks and profile fetch through
 * LinkChartViaSSNModel, and reports each outcome to the attached LinkChartViaSSNView. Every public
 * method follows the same path: it shows loading, subscribes a BaseNetworkSubscriber2 to the
 * model's stream, and registers that subscription with addDisposable. On success the subscriber
 * hides loading and calls one view callback. A socket timeout opens a retry popup that calls the
 * same method again with the same arguments. A view must be attached before any call, and the
 * injected preference helper must be set before linkMyChartViaSSN or getUserProfile runs.
 */
package com.galtalia.app.newfeature.mychart.linkviassn

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.LinkSSNRequest
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.SignUpData
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

/**
 * The model comes in through constructor injection, while the preference helper below is
 * field-injected after construction.
 */
class LinkMyChartViaSSNPresenter @Inject constructor(private val mApiManager: LinkChartViaSSNModel) : BasePresenter<LinkChartViaSSNView>() {
    /**
     * Only delegates to the base presenter; it adds no setup of its own.
     */
    override fun attachView(mvpView: LinkChartViaSSNView?) {
        super.attachView(mvpView)
    }

    /**
     * This is lateinit, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGeneralPreferenceHelper: GeneralPreferenceHelper


    /**
     * Links the user's MyChart account via SSN and passes [mess] to the view on success.
     */
    fun linkMyChartViaSSN(linkssnRequest: LinkSSNRequest, mess: String) {

        mvpView.showLoading()

        // The subscription is handed to the base presenter rather than kept in a field here, so
        // this class holds no request state between calls.
        addDisposable(
                mApiManager.linkChartViaSSN(linkssnRequest, mGeneralPreferenceHelper.isLoggedIn())
                        .subscribeWith(object : BaseNetworkSubscriber2<MyChartAccessCodeResponse>(mvpView.appContextFromView) {
                            override fun onNext(response: MyChartAccessCodeResponse) {
                                // The base subscriber's own onNext handling runs before this
                                // presenter updates the view.
                                super.onNext(response)
                                mvpView.hideLoading()

                                // The message shown comes from the caller, not from the response;
                                // the response body is not read.
                                mvpView.onSucceslinkSSN(mess)
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                mvpView.hideLoading()
                            }


                            // This overload only clears the loading state and shows nothing to the
                            // user, unlike onCustomServerError2 below.
                            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                                mvpView.hideLoading()

                            }

                            override fun onCustomServerError2(serverError: ServerError?) {
                                mvpView.hideLoading()

                                // This requires a non-null ServerError, because a null value
                                // throws NullPointerException at the !! operator.
                                mvpView.showServerError(serverError!!)
                            }

                            override fun onSocketTimeoutException(e: Throwable?) {
                                // A retry starts a fresh request with a new subscription and
                                // loading indicator, reusing the original request object and
                                // message.
                                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                                    override fun onRetryButtonClick() {
                                        linkMyChartViaSSN(linkssnRequest, mess)
                                    }
                                })
                            }
                        }))
    }

    /**
     * Checks the user in EPIC via SSN for a user who is not logged in.
     */
    fun getfetchCheckUserInEPICViaSSNwithoutLogin(request: SignUpData) {

        mvpView.showLoading()

        // This uses the not-logged-in endpoint, so no login flag is passed, unlike
        // linkMyChartViaSSN.
        addDisposable(mApiManager.getCheckUserInEPICViaSSNwithoutLogin(request)
                .subscribeWith(object : BaseNetworkSubscriber2<MyChartAccessCodeResponse>(mvpView.appContextFromView) {
                    override fun onNext(response: MyChartAccessCodeResponse) {
                        super.onNext(response)
                        mvpView.hideLoading()

                        // Only success is signalled, and the response content is not passed on.
                        mvpView.onCheckUserInEPICViaSSNSuccessWithoutLogin()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }


                    override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                        mvpView.hideLoading()

                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        mvpView.hideLoading()

                        mvpView.showServerError(serverError!!)
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getfetchCheckUserInEPICViaSSNwithoutLogin(request)
                            }
                        })
                    }
                }))
    }

    /**
     * Same flow as the not-logged-in variant, but it calls getCheckUserInEPICViaSSN and reports
     * through onCheckUserInEPICViaSSNSuccess; the parameter named accessCode is the SignUpData
     * request body.
     */
    fun getfetchCheckUserInEPICViaSSN(accessCode: SignUpData) {

        mvpView.showLoading()

        addDisposable(mApiManager.getCheckUserInEPICViaSSN(accessCode)
                .subscribeWith(object : BaseNetworkSubscriber2<MyChartAccessCodeResponse>(mvpView.appContextFromView) {
                    override fun onNext(response: MyChartAccessCodeResponse) {
                        super.onNext(response)
                        mvpView.hideLoading()

                        mvpView.onCheckUserInEPICViaSSNSuccess()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }


                    override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                        mvpView.hideLoading()

                    }

                    override fun onCustomServerError2(serverError: ServerError?) {
                        mvpView.hideLoading()

                        mvpView.showServerError(serverError!!)
                    }

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getfetchCheckUserInEPICViaSSN(accessCode)
                            }
                        })
                    }
                }))
    }


    /**
     * Only onNext, onError and the timeout are overridden here, so both custom server error
     * callbacks keep the base subscriber's handling.
     */
    fun getUserProfile() {

        mvpView.showLoading()

        addDisposable(mApiManager.getUserProfile()
                .subscribeWith(object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                    override fun onNext(response: ProfileDetails) {
                        super.onNext(response)
                        mvpView.hideLoading()
                        // The profile is saved before the view is notified, so code run from
                        // onAccessCodeValidated can already read the stored profile.
                        mGeneralPreferenceHelper.saveProfile(response)

                        mvpView.onAccessCodeValidated()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()

                    }


                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                // A retry reloads the whole profile and saves it again when it
                                // succeeds.
                                getUserProfile()
                            }
                        })
                    }
                }))
    }


}
