/*
 * Loads one profile's details through the API model and passes the outcome to the attached view.
 * getProfileDetails shows the loading state, subscribes to the request and registers that
 * subscription with the base presenter. A result hides loading and hands the details over, while a
 * general error hides loading and tells the view the fetch failed. A socket timeout instead shows
 * a retry popup.
 */
package com.galtalia.app.newfeature.profiles.details

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class ProfileDetailsPresenter @Inject constructor(private val mApiModel: ApiModels) :
    BasePresenter<ProfileDetailsView>() {
    fun getProfileDetails(profileId: Int) {
        mvpView.showLoading()
        addSubscription(mApiModel.getProfileDetail(profileId).subscribeWith(object :
            BaseNetworkSubscriber2<ProfileDetails>(mvpView.getAppContextFromView()) {
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

            }

            override fun onCustomServerError2(serverError: ServerError?) {

            }

            override fun onNetworkError() {

            }

            override fun onUnknownError(t: Throwable?) {

            }

            override fun onSocketTimeoutException(t: Throwable?) {
                // Offer the user a retry of the same request
                showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retrying calls this method again with the same id, so loading is shown
                        // again and a new subscription is added.
                        getProfileDetails(profileId)
                    }
                })
            }

            override fun onNext(profileDetails: ProfileDetails) {
                mvpView.hideLoading()
                mvpView.onProfileFetched(profileDetails)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                mvpView.hideLoading()
                mvpView.onError()
            }
        }))
    }
}
