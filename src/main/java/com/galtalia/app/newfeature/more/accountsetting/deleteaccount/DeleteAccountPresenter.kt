/*
 * Runs the account-deletion request for the attached view and turns each outcome into a view call.
 * Loading is shown before subscribing and hidden on success or on error, and success also signals
 * completion. A socket timeout shows a retry popup, and a ServerError object is passed to the
 * view.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class DeleteAccountPresenter @Inject constructor(private val mApiModel: DeleteAccountApiModel) : BasePresenter<DeleteAccountView>() {

    fun deleteUserAccount() {
        checkViewAttached()
        mvpView.showLoading()
        val deleteAccountObservable = mApiModel.deleteAccount()

        addDisposable(deleteAccountObservable.subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()
            }

            override fun onNext(t: String) {
                super.onNext(t)
                mvpView.hideLoading()
                mvpView.onAccountDeleteSuccess()
            }

            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.appContextFromView, object : RetryPopupListener{
                    override fun onRetryButtonClick() {
                        // Retrying reruns this whole method, so loading is shown again and a new
                        // subscription is added.
                        deleteUserAccount()
                    }
                })
            }

            // Left empty, so this override makes no change to the view, and does not hide the
            // loading indicator.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {

            }

            override fun onCustomServerError2(serverError: ServerError?) {
                mvpView.showServerError(serverError!!)
            }
        }))
    }
}
