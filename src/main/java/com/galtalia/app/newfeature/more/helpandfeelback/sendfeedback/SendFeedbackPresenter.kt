/*
 * Sends feedback through the model: it shows loading first, then hides it on a response or an
 * error. It reports success to the view only for HTTP 200. Each subscription is registered through
 * addSubscription.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import io.reactivex.Observable
import javax.inject.Inject

class SendFeedbackPresenter @Inject constructor(val mSendFeedbackModel: SendFeedbackModel) : BasePresenter<SendFeedbackView>() {

    fun sendFeedback(sendFeedbackRequest: SendFeedbackRequest) {
        mvpView.showLoading()
        var sendFeedbackResponseObservable: Observable<SendFeedbackResponse> = mSendFeedbackModel.sendFeedback(sendFeedbackRequest)
        addSubscription(sendFeedbackResponseObservable.subscribeWith(object : BaseNetworkSubscriber2<SendFeedbackResponse>(mvpView.getAppContextFromView()) {
            override fun onSocketTimeoutException(e: Throwable?) {
                showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry reruns the whole flow with the same request, showing loading again
                        // and adding a new subscription.
                        sendFeedback(sendFeedbackRequest)
                    }
                })
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // If mvpView is null here, no view call is made.
                if (mvpView == null) return
                mvpView.hideLoading()
            }

            override fun onNext(sendFeedbackResponse: SendFeedbackResponse) {
                super.onNext(sendFeedbackResponse)
                if (mvpView == null) return
                mvpView.hideLoading()
                // Any other status hides loading but triggers neither success nor error from this
                // method.
                if (sendFeedbackResponse.getHttpStatusCode() == 200) {
                    mvpView.onFeedbackSubmitSuccess()
                }
            }
        }))
    }
}
