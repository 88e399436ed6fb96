/*
 * Drives the post-visit summary screen: it loads the summary for a visit, keeps it, records the
 * user's feedback answer in it, and sends that feedback or the visit ratings. Each request shows
 * loading on the view, then subscribes through a BaseNetworkSubscriber2 that is registered with
 * addDisposable. Loading is hidden when an error or a result arrives. A socket timeout instead
 * opens a retry popup that calls the same method again with the same arguments. getVisitSummary
 * has to deliver a summary before feedback can be sent, because the feedback question is read from
 * the stored summary.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary

import com.taldavo.sdk.entity.SDKError
import com.taldavo.sdk.entity.visit.Visit
import com.taldavo.sdk.entity.visit.VisitSummary
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2
import com.galtalia.app.model.entities.SDKResponse
import com.galtalia.app.model.entities.SDKValidatedResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class PostVisitSummaryPresenter @Inject constructor(
        var mVirtualVisitModel: VirtualVisitModel2?
) : BasePresenter<PostVisitSummaryView>() {

    /**
     * Holds the last summary delivered by getVisitSummary. setFeedbackAnswer writes into its
     * feedback question, and sendVisitFeedback sends that same question object, so an answer set
     * between loading and sending goes out with the request.
     */
    private var mVisitSummary: VisitSummary? = null

    fun getVisitSummary(visit: Visit) {
        checkViewAttached()
        mvpView.showLoading()
        // The model's response is mapped to its result field, so the subscriber receives the
        // VisitSummary itself.
        addDisposable(mVirtualVisitModel?.getVisitSummary(visit)
                ?.map { result -> result.result }
                ?.subscribeWith(object : BaseNetworkSubscriber2<VisitSummary>(mvpView.appContextFromView) {
                    // A retry runs getVisitSummary again with the same visit, which starts a new
                    // request and a new subscription.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                getVisitSummary(visit)
                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onNext(visitSummary: VisitSummary) {
                        super.onNext(visitSummary)
                        // The summary is stored before the view is updated, so feedback calls
                        // triggered by the view already find it.
                        mVisitSummary = visitSummary
                        mvpView.hideLoading()
                        mvpView.setVisitSummary(visitSummary)
                    }
                }))
    }

    fun setFeedbackAnswer(selectedFeedback: String) {
        // With no loaded summary, or a summary without a feedback question, nothing happens and
        // the answer is dropped.
        if (mVisitSummary != null && mVisitSummary!!.consumerFeedbackQuestion != null) {
            mVisitSummary!!.consumerFeedbackQuestion.questionAnswer = selectedFeedback
        }
    }

    fun sendVisitFeedback(visit: Visit) {
        checkViewAttached()
        mvpView.showLoading()
        // Requires that getVisitSummary has already stored a summary whose feedback question is
        // non-null. The !! is evaluated before any request is built.
        addDisposable(mVirtualVisitModel?.sendVisitFeedback(visit, mVisitSummary
                ?.consumerFeedbackQuestion!!)
                ?.subscribeWith(object : BaseNetworkSubscriber2<SDKValidatedResponse<Void?, SDKError>>(
                        mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                sendVisitFeedback(visit)
                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    // The validated response is not inspected here; any value delivered to onNext
                    // is reported to the view as feedback sent.
                    override fun onNext(voidSDKErrorSDKValidatedResponse: SDKValidatedResponse<Void?, SDKError>) {
                        super.onNext(voidSDKErrorSDKValidatedResponse)
                        mvpView.hideLoading()
                        mvpView.onFeedbackSent()
                    }
                }))
    }

    /**
     * Both ratings may be null and are passed to the model unchanged. A retry resends exactly the
     * same values.
     */
    fun sendRatings(visit: Visit, providerRating: Int?, visitRating: Int?) {
        checkViewAttached()
        mvpView.showLoading()
        addDisposable(mVirtualVisitModel?.sendRatings(visit, providerRating, visitRating)
                ?.subscribeWith(object : BaseNetworkSubscriber2<SDKResponse<Void?, SDKError>>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                            override fun onRetryButtonClick() {
                                sendRatings(visit, providerRating, visitRating)
                            }
                        })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mvpView.hideLoading()
                    }

                    override fun onNext(voidSDKErrorSDKResponse: SDKResponse<Void?, SDKError>) {
                        super.onNext(voidSDKErrorSDKResponse)
                        mvpView.hideLoading()
                        mvpView.onRatingsSent()
                    }
                }))
    }
}
