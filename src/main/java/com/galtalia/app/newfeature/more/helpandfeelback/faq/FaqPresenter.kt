/*
 * Loads help and feedback entries for a FaqView. It shows loading, subscribes to FaqModel's
 * request and registers the subscription with the base presenter, then hides loading and passes a
 * non-empty list to the view. A socket timeout opens a retry popup that re-runs the whole load.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.HelpAndFeedback
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject
import org.apache.commons.collections4.CollectionUtils

class FaqPresenter @Inject constructor(val mHelpAndFeedbackModel: FaqModel): BasePresenter<FaqView>() {

    fun getHelpAndFeedbackData(){
        mvpView.showLoading()
        addSubscription(mHelpAndFeedbackModel.getHelpAndFeedback()
                .subscribeWith(object : BaseNetworkSubscriber2<List<HelpAndFeedback>>(mvpView.getAppContextFromView()) {

                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                // A retry calls showLoading again and starts a new subscription.
                                getHelpAndFeedbackData()
                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e);
                        // The response can arrive after the view is detached, so view calls are
                        // skipped when mvpView is null.
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        mvpView.showGetHelpAndFeedbackError()
                    }

                    override fun onNext(helpAndFeedbackList: List<HelpAndFeedback>) {
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        // An empty or null list still hides loading but leaves the screen's list
                        // unchanged.
                        if (!CollectionUtils.isEmpty(helpAndFeedbackList)) {
                            mvpView.showGetHelpAndFeedbackSuccess(helpAndFeedbackList)
                        }
                    }
                }))
    }
}
