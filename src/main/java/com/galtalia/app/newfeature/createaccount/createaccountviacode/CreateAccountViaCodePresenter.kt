/*
 * Runs the access code check for the view: it shows loading, subscribes to the model's observable
 * with a network subscriber and registers the subscription through addDisposable. A successful
 * response gets the submitted code copied in and is passed to the view. General errors hide
 * loading, server errors are shown by the view, and a socket timeout offers a retry popup. Every
 * view callback here except the timeout popup first checks that a view is still attached.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.MyChartAccessCodeResponse
import com.galtalia.app.model.entities.MyChartActivationRequest
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class CreateAccountViaCodePresenter @Inject constructor(val model: CreateAccountViaCodeModel, val generalPreferenceHelper: GeneralPreferenceHelper) : BasePresenter<CreateAccountViaCodeView>() {
    private val mApiManager: CreateAccountViaCodeModel = model


    fun fetchUserDemographics(myChartActivationRequest: MyChartActivationRequest) {
        if (!isViewAttached) return
        mvpView.showLoading()
        addDisposable(mApiManager.fetchMyChartUserDemographics(myChartActivationRequest).subscribeWith(object : BaseNetworkSubscriber2<MyChartAccessCodeResponse>(mvpView.appContextFromView) {
            override fun onNext(myChartAccessCodeResponse: MyChartAccessCodeResponse) {
                super.onNext(myChartAccessCodeResponse)
                if (!isViewAttached) return
                mvpView.hideLoading()
                // Copies in the code the user entered, so the next screen receives it along with
                // the rest of the response.
                myChartAccessCodeResponse.myChartAccessCode = myChartActivationRequest.myChartActivationCode
                mvpView.onAccessCodeValidationSuccess(myChartAccessCodeResponse)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if (!isViewAttached) return
                mvpView.hideLoading()

            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
            }

            override fun onCustomServerError2(serverError: ServerError?) {
                if (!isViewAttached) return
                mvpView.showServerError(serverError)
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry resubmits the same request from the start, showing loading and
                        // subscribing again.
                        fetchUserDemographics(myChartActivationRequest)
                    }
                })
            }
        }))
    }
}
