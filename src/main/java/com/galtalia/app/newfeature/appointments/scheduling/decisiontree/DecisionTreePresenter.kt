/*
 * Runs the three network calls behind the decision-tree scheduling screen and hands their results
 * to DecisionTreeView. Each method asks DecisionTreeModel for an observable, subscribes a
 * BaseNetworkSubscriber2 built with the view's context, and registers it with addSubscription.
 * Tree navigation and doctor lookups run only while a view is attached and show loading first. On
 * a socket timeout, both open a retry popup that repeats the same call with the same arguments.
 * Doctor and care-team failures reach the view as null results rather than as errors, and
 * care-team replies are tagged with the request's WPRId.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import android.location.Location

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.CareTeamResponse
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.appointments.AppointmentsRequestModel
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeRequest
import com.galtalia.app.model.entities.scheduling.decision_tree.NavigateDecisionTreeResponse
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener

import javax.inject.Inject

class DecisionTreePresenter @Inject constructor(var mDecisionTreeModel: DecisionTreeModel, generalPreferenceHelper: GeneralPreferenceHelper?) : BasePresenter<DecisionTreeView>() {

    /**
     * When the helper or its user profile is null, getDoctorDetail sends a null zip code.
     */
    private val mGeneralPreferenceHelper: GeneralPreferenceHelper? = generalPreferenceHelper

    fun navigateDecisionTree(request: NavigateDecisionTreeRequest) {
        if (isViewAttached()) {
            mvpView.showLoading()
            // The loading indicator shown above is hidden again in onError or onNext below.
            addSubscription(mDecisionTreeModel.navigateDecisionTree(request)?.subscribeWith(object : BaseNetworkSubscriber2<NavigateDecisionTreeResponse>(mvpView.appContextFromView) {

                override fun onSocketTimeoutException(e: Throwable?) {
                    mvpView.let {
                        showPopup(it.appContextFromView, object: RetryPopupListener{
                            override fun onRetryButtonClick() {
                                // Retrying calls the whole method again, so it rechecks the view,
                                // shows loading and adds a new subscription.
                                navigateDecisionTree(request)

                            }
                        })
                    }
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.hideLoading()
                    mvpView.getError()
                }

                override fun onNext(response: NavigateDecisionTreeResponse) {
                    super.onNext(response)
                    mvpView.hideLoading()
                    mvpView.onNavigateDecisionTree(response)
                }
            }))
        }
    }

    fun getDoctorDetail(providerId: Int?, location: Location?, closeTo: String) {
        // This is read from the stored user profile before the attach check and sent along with
        // the optional coordinates and closeTo.
        val zipCode = mGeneralPreferenceHelper?.userProfile?.zipCode
        if (isViewAttached()){
            mvpView.showLoading()
            // A null location sends both latitude and longitude as null.
            addSubscription(mDecisionTreeModel.getDoctorDetail(providerId, location?.latitude, location?.longitude, zipCode, closeTo)?.subscribeWith(object : BaseNetworkSubscriber2<Doctor>(mvpView.appContextFromView) {
                override fun onSocketTimeoutException(e: Throwable?) {
                    mvpView.let {
                        showPopup(it.appContextFromView, object : RetryPopupListener{
                            override fun onRetryButtonClick() {
                                // The retry reuses the original location, so the coordinates are
                                // not refreshed.
                                getDoctorDetail(providerId, location, closeTo)

                            }
                        })
                    }
                }

                // A failure is passed on as a null reply, so the view can count it; the view hides
                // loading once every reply is in. getError is not called.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mvpView.onGetDoctorDetails(null)
                }

                override fun onNext(doctor: Doctor) {
                    super.onNext(doctor)
                    mvpView.onGetDoctorDetails(doctor)
                }
            }))
        }
    }

      /*
      * get custom care team data
      * */
    fun getCustomCareTeam(appointmentsRequestModel: AppointmentsRequestModel) {
        // Unlike the other calls, this one has no attach check and shows no loading, and it reads
        // mvpView immediately for the context.
        addSubscription(mDecisionTreeModel.getCustomCareTeam(appointmentsRequestModel).subscribeWith(object : BaseNetworkSubscriber2<CareTeamResponse>(mvpView.appContextFromView) {
            override fun onError(e: Throwable) {
                // The view may have gone by the time the reply arrives, and the result is then
                // dropped.
                if (mvpView == null) return
                mvpView.setCareTeamData(appointmentsRequestModel.WPRId, null)
            }

            override fun onNext(careTeamResponse: CareTeamResponse) {
                super.onNext(careTeamResponse)
                if (mvpView == null) return
                mvpView.setCareTeamData(appointmentsRequestModel.WPRId, careTeamResponse)
            }
        }))
    }

}
