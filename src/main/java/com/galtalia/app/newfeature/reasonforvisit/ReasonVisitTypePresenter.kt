/*
 * Drives loading of visit types for a ReasonVisitTypeView through ReasonVisitTypeModel. Each
 * public method shows loading, subscribes to one model call and registers the subscription with
 * addSubscription. It then forwards the list or an error to the view. Loading is hidden in
 * onComplete on success, or in onError on failure.
 */
package com.galtalia.app.newfeature.reasonforvisit

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.reasontype.ReasonVisitRequest
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse
import com.galtalia.app.newbasemvp.BasePresenter
import javax.inject.Inject

class ReasonVisitTypePresenter @Inject constructor(var mReasonVisitTypeModel: ReasonVisitTypeModel) :
    BasePresenter<ReasonVisitTypeView>() {


    fun getReasonVisitType(request: ReasonVisitRequest) {
        // With no view attached the request is never sent and nothing is reported.
        if (mvpView == null) {
            return
        }
        mvpView!!.showLoading()
        val observable = mReasonVisitTypeModel.getVisitType(request)
        // The subscriber gets its context from the view at subscribe time. The !! on mvpView in
        // each callback assumes the view is still attached when results arrive.
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView!!.appContextFromView) {

            override fun onNext(t: List<ReasonVisitTypeResponse>) {
                super.onNext(t)
                // The list goes to the view straight away. Loading stays visible until onComplete
                // runs.
                mvpView!!.onVisitTypeFetch(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView!!.hideLoading()
                mvpView!!.getError()
            }

            // Left empty, so this presenter itself neither hides loading nor reports these errors.
            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}
            override fun onComplete() {
                super.onComplete()
                mvpView!!.hideLoading()
            }
        }
        ))

    }

    /**
     * Mirrors getReasonVisitType step for step, but fetches through the model's without-login
     * call.
     */
    fun getReasonVisitTypeWithoutLogin(request: ReasonVisitRequest) {
        if (mvpView == null) {
            return
        }
        mvpView!!.showLoading()
        val observable = mReasonVisitTypeModel.getVisitTypeWithoutLogin(request)
        addSubscription(observable.subscribeWith(object : BaseNetworkSubscriber2<List<ReasonVisitTypeResponse>>(mvpView!!.appContextFromView) {

            override fun onNext(t: List<ReasonVisitTypeResponse>) {
                super.onNext(t)
                mvpView!!.onVisitTypeFetch(t)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView!!.hideLoading()
                mvpView!!.getError()
            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}
            override fun onComplete() {
                super.onComplete()
                mvpView!!.hideLoading()
            }
        }
        ))

    }

}
