/*
 * Loads the profile from UserModel.myProfile and reports it to MyProfileView, showing loading
 * while the request runs. The subscription is registered through addSubscription. A socket timeout
 * offers a retry popup. Any other error hides loading and calls onProfileUpdateError.
 */
package com.galtalia.app.newfeature.profiles

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener

import javax.inject.Inject

class MyProfilePresenter @Inject constructor(userModel: UserModel) : BasePresenter<MyProfileView>() {

    private var mUserModel: UserModel = userModel

    fun getUserProfile() {
        mvpView.showLoading()
        val getProfileDetails = mUserModel.myProfile
        addSubscription(getProfileDetails.subscribeWith(
            object : BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
            override fun onNext(profileDetails: ProfileDetails) {
                mvpView.hideLoading()
                mvpView.onUserProfileFetched(profileDetails)
            }
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry restarts the whole fetch, which shows loading again and registers
                        // a new subscription.
                        getUserProfile()
                    }
                })
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
                mvpView.onProfileUpdateError()
            }
        }
        ))
    }
}
