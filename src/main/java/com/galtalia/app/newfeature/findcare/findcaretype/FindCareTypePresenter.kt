/*
 * Loads either the doctor-speciality list or the location-type list for the attached view and
 * hands the result to showSpecialitiesTypes. A response is cached in StateUtils after its first
 * successful load. A later call, from this presenter or any other holder of that StateUtils, then
 * shows the cached list at once without a loading state or a network request. A socket timeout
 * opens a retry popup, and that popup re-runs the same method.
 */
package com.galtalia.app.newfeature.findcare.findcaretype

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.feature.virtualvisit.StateUtils
import com.galtalia.app.model.entities.FindCareTypeResponse
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import javax.inject.Inject

class FindCareTypePresenter @Inject
constructor(private val mGeneralPreferenceHelper: GeneralPreferenceHelper, private val mFindCareModel: FindCareTypeModel, private val mStateUtils: StateUtils) : BasePresenter<FindCareTypeView>() {

    // A call made while no view is attached does nothing at all: it neither fetches data nor
    // queues a request.
    fun getSpecialities() {
        if (isViewAttached()) {
            // A cached response skips showLoading entirely, so no hideLoading is needed on this
            // path.
            if (mStateUtils.doctorSpecialities != null) {
                mvpView.showSpecialitiesTypes(mStateUtils.doctorSpecialities)
            } else {
                mvpView.showLoading()
                addSubscription(mFindCareModel.specialities
                    .subscribeWith(object : BaseNetworkSubscriber2<FindCareTypeResponse>(mvpView.getAppContextFromView()) {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mvpView.hideLoading()
                        }

                        override fun onNext(findCareTypeResponse: FindCareTypeResponse) {
                            super.onNext(findCareTypeResponse)
                            mvpView.hideLoading()
                            // The cache is written before the list is shown, so any later call
                            // takes the cached branch instead of fetching again.
                            mStateUtils.doctorSpecialities = findCareTypeResponse
                            mvpView.showSpecialitiesTypes(findCareTypeResponse)
                        }

                        override fun onSocketTimeoutException(e: Throwable?) {
                            showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    // Retrying re-enters through the attached-view check, so a
                                    // retry tapped after the view is detached does nothing.
                                    getSpecialities()
                                }
                            })
                        }
                    }))
            }
        }
    }

    // Follows the same flow as getSpecialities but uses the location-type request and its own
    // cache slot. Both paths render through showSpecialitiesTypes.
    fun getLocationTypes() {
        if (isViewAttached()) {
            if (mStateUtils.locationTypes != null) {
                mvpView.showSpecialitiesTypes(mStateUtils.locationTypes)
            } else {
                mvpView.showLoading()
                addSubscription(mFindCareModel.locationTypes
                    .subscribeWith(object : BaseNetworkSubscriber2<FindCareTypeResponse>(mvpView.getAppContextFromView()) {
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            mvpView.hideLoading()
                        }

                        override fun onNext(findCareTypeResponse: FindCareTypeResponse) {
                            super.onNext(findCareTypeResponse)
                            mvpView.hideLoading()
                            mStateUtils.locationTypes = findCareTypeResponse
                            mvpView.showSpecialitiesTypes(findCareTypeResponse)
                        }

                        override fun onSocketTimeoutException(e: Throwable?) {
                            showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                                override fun onRetryButtonClick() {
                                    getLocationTypes()
                                }
                            })
                        }
                    }))
            }
        }
    }
}
