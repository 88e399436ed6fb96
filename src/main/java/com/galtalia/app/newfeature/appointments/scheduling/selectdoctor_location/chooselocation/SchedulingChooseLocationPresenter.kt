/*
 * Loads the locations a user can choose from and prepares the shared time-slot request for online
 * scheduling. getChooseLocationData asks the model for a LocationsDatum and reports to the
 * attached view. It shows loading first, then hides it with the result or after an error. A socket
 * timeout opens a retry popup that sends the same request again. updateTimeSlotsRequest makes no
 * network or view call; it only edits the TimeSlotRequest held by AppointmentSchedulingFactory.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation

import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.model.entities.scheduling.LocationsDatum
import com.galtalia.app.model.entities.scheduling.SchedulingChooseLocationsRequest
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel
import javax.inject.Inject

class SchedulingChooseLocationPresenter @Inject constructor(val mModel: SchedulingOptionsListModel) : BasePresenter<SchedulingChooseLocationView>() {

    fun getChooseLocationData(request: SchedulingChooseLocationsRequest) {
        checkViewAttached()
        mvpView.showLoading()
        addSubscription(mModel.getChooseLocationData(request).subscribeWith(
            object : BaseNetworkSubscriber2<LocationsDatum>(mvpView.getAppContextFromView()) {

                // Retry sends the unchanged request back through this same method, so each retry
                // shows loading again and reaches the same callbacks.
                override fun onSocketTimeoutException(e: Throwable?) {
                    showPopup(mvpView.getAppContextFromView(), object : RetryPopupListener {
                        override fun onRetryButtonClick() {
                            getChooseLocationData(request)
                        }
                    })
                }

                override fun onNext(response: LocationsDatum) {
                    mvpView.hideLoading()
                    mvpView.onChooseLocationResponseSuccess(response);
                }

                override fun onError(e: Throwable) {
                    // The base subscriber handles the error first, and the loader is hidden only
                    // after that.
                    super.onError(e)
                    mvpView.hideLoading()
                }
            }))
    }

    /**
     * Edits the singleton's request in place; if no request is stored, every ?. call is skipped
     * and nothing changes.
     */
    fun updateTimeSlotsRequest() {
        var mRequest: TimeSlotRequest? = AppointmentSchedulingFactory.getInstance().timeSlotRequest
        mRequest?.setSchedulingTypeScreen(SchedulingConstants.SchedulingTypeScreen.ONLINE_SCHEDULING_TYPE_DOCTOR.index)
        mRequest?.schedulingType = SchedulingConstants.SchedulingType.ONLINE_SCHEDULING.index
        // Copied from the same singleton, so the request matches the factory's current choice.
        mRequest?.scheduleAppointmentWith = AppointmentSchedulingFactory.getInstance().scheduleAppointmentWith
        mRequest?.locationType = SchedulingConstants.LocationType.EPIC.index
    }

}
