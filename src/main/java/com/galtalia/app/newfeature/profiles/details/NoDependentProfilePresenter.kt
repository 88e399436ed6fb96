package com.galtalia.app.newfeature.profiles.details

import androidx.annotation.StringRes

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.account.UserModel
import com.galtalia.app.model.entities.ProfileDetails
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.BasePresenter

import javax.inject.Inject

/**
 * Presenter for deleting a profile. The view must be attached when a delete starts, because its
 * app context is read as the subscriber is built.
 */
class NoDependentProfilePresenter @Inject constructor(private val mUserModel: UserModel) :
    BasePresenter<NoDependentProfileView>() {
    fun deletePatientProfile(profileDetails: ProfileDetails) {
        // The loader is shown before subscribing. Every callback below hides it again, so a failed
        // request never leaves the screen blocked.
        getMvpView().showLoading()
        addDisposable(mUserModel.deletePatientProfile(profileDetails.userId)
            .subscribeWith(object :
                BaseNetworkSubscriber2<ProfileDetails>(mvpView.appContextFromView) {
                override fun onNext(profileDetails: ProfileDetails) {
                    super.onNext(profileDetails)
                    // The view may be detached before the response arrives. Callbacks then return
                    // without touching it.
                    if (mvpView == null) return
                    mvpView.hideLoading()
                    mvpView.onProfileDeleteSuccess()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (mvpView == null) return
                    mvpView.hideLoading()
                }

                // The loader is hidden even when serverError is null. The error is shown only when
                // one is present.
                override fun onCustomServerError2(serverError: ServerError?) {
                    if (mvpView == null) return
                    mvpView.hideLoading()
                    serverError?.let {
                        mvpView.showServerError(it)
                    }
                }

                // This variant only hides the loader and shows no message.
                override fun onCustomServerError(
                    errorCode: Int,
                    serverMessage: String,
                    @StringRes customMessage: Int
                ) {
                    if (mvpView == null) return
                    mvpView.hideLoading()
                }
            }))
    }
}
