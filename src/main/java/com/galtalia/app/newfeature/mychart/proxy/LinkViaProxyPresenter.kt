/*
 * Drives the proxy-linking screen by turning each user action into one network request through
 * LinkViaProxyModel and reporting the outcome to LinkViaProxyView. Every request follows the same
 * path: show loading, then subscribe a BaseNetworkSubscriber2 registered through addSubscription.
 * On success it hides loading and calls one view callback. A socket timeout shows a retry popup
 * whose button reissues the same request with the same argument, and other errors hide loading
 * after the base handler runs.
 */
package com.galtalia.app.newfeature.mychart.proxy

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.CreateNewDependentRequest
import com.galtalia.app.model.entities.DependentDetails
import com.galtalia.app.model.entities.LinkProxyToDependentRequest
import com.galtalia.app.model.entities.NonConnectedDependentResponse
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class LinkViaProxyPresenter @Inject constructor(private var mLinkViaProxyModel: LinkViaProxyModel) :
    BasePresenter<LinkViaProxyView>() {

    fun getNonConnectedDependentsList() {
        // Loading is shown before subscribing; onNext and onError hide it, while the timeout
        // override itself does not call hideLoading.
        mvpView.showLoading()
        val nonConnectedDependentsList = mLinkViaProxyModel.getNonConnectedDependents()
        addSubscription(
            nonConnectedDependentsList.subscribeWith(
                object : BaseNetworkSubscriber2<NonConnectedDependentResponse>(mvpView.getAppContextFromView()) {
                    // Timeouts go to a retry popup instead of a view callback; retrying calls
                    // getNonConnectedDependentsList again, which shows loading and adds a fresh
                    // subscription.
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(
                            mvpView.getAppContextFromView(),
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    getNonConnectedDependentsList()
                                }
                            })
                    }

                    override fun onNext(dependentResponse: NonConnectedDependentResponse) {
                        // Base handling runs first, then the early return skips all view calls if
                        // mvpView is null when the response arrives.
                        super.onNext(dependentResponse)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        // Passes the response's dependentList straight through; the error path
                        // passes an empty list instead, so the view receives a list on both paths.
                        mvpView.showDependents(dependentResponse.dependentList)

                    }

                    // Base error handling runs first; any failure then ends loading and shows an
                    // empty list.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        mvpView.showDependents(ArrayList<DependentDetails>())
                    }
                }))
    }

    /**
     * Sends a link request; the same request object is captured by the retry popup, so a retry
     * resends identical data.
     */
    fun linkProxyToDependent(linkProxyToDependentRequest: LinkProxyToDependentRequest) {
        mvpView.showLoading()
        val linkProxyToDependent =
            mLinkViaProxyModel.linkProxyToDependent(linkProxyToDependentRequest)
        addSubscription(
            linkProxyToDependent.subscribeWith(
                object : BaseNetworkSubscriber2<String>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(
                            mvpView.getAppContextFromView(),
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    linkProxyToDependent(linkProxyToDependentRequest)
                                }
                            })
                    }

                    // Unlike the dependents fetch, a failure here only hides loading and calls no
                    // view callback, so the screen keeps its current content.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                    }

                    override fun onNext(str: String) {
                        super.onNext(str)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        // Runs only after the server answers; the String body is not used here
                        // beyond passing it to the base class's onNext.
                        mvpView.onProxyLinkedToDependent()
                    }
                }))
    }

    /**
     * Follows the same flow as linkProxyToDependent, ending in onNewDependentCreated on success.
     */
    fun createNewDependent(createNewDependentRequest: CreateNewDependentRequest) {
        mvpView.showLoading()
        val observable = mLinkViaProxyModel.createNewDependent(createNewDependentRequest)
        addSubscription(
            observable.subscribeWith(
                object : BaseNetworkSubscriber2<String>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(
                            mvpView.getAppContextFromView(),
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    createNewDependent(createNewDependentRequest)
                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                    }

                    override fun onNext(str: String) {
                        super.onNext(str)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        mvpView.onNewDependentCreated()
                    }
                }))

    }

    /**
     * Follows the same flow again, but success ends in onProxyAccessRejected; the request type is
     * the one createNewDependent takes.
     */
    fun rejectLinkingProxy(epicPatientIdRequest: CreateNewDependentRequest) {
        mvpView.showLoading()
        val observable = mLinkViaProxyModel.rejectLinkingProxy(epicPatientIdRequest)
        addSubscription(
            observable.subscribeWith(
                object : BaseNetworkSubscriber2<String>(mvpView.getAppContextFromView()) {
                    override fun onSocketTimeoutException(e: Throwable?) {
                        showPopup(
                            mvpView.getAppContextFromView(),
                            object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    rejectLinkingProxy(epicPatientIdRequest)
                                }
                            })
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                    }

                    override fun onNext(str: String) {
                        super.onNext(str)
                        if (mvpView == null) return
                        mvpView.hideLoading()
                        mvpView.onProxyAccessRejected()
                    }
                }))
    }

}
