/*
 * Fetches available calendar dates for a TimeSlotRequest and sends the outcome to an attached
 * CalendarView. The loading indicator is shown before the call. A successful response hides it and
 * passes the data on, and a Throwable error only hides it. A structured server error is sent to
 * showServerError. The subscription is registered through addSubscription, and each callback
 * checks isViewAttached again, because the view may detach while the request is in flight.
 */
package com.galtalia.app.newfeature.appointments.scheduling.calendarview

import com.galtalia.app.api2.ApiModels
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.CalendarDatesResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.newbasemvp.BasePresenter
import javax.inject.Inject

class CalendarViewPresenter @Inject constructor (private val mApiModels: ApiModels) : BasePresenter<CalendarView>() {

    fun getAvailableCalendarDates(timeSlotRequest: TimeSlotRequest) {
        // Without an attached view no request is made and nothing is shown.
        if (isViewAttached()) {
            mvpView.showLoading()
            addSubscription(
                mApiModels.getAvailableCalendarDates(timeSlotRequest)
                    .subscribeWith(object :
                        BaseNetworkSubscriber2<CalendarDatesResponse>(mvpView.getAppContextFromView()) {
                        override fun onNext(calendarDatesResponse: CalendarDatesResponse) {
                            super.onNext(calendarDatesResponse)
                            if (isViewAttached()) {
                                mvpView.hideLoading()
                                mvpView.showAvailableCalendarDates(calendarDatesResponse)
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            if (isViewAttached()) {
                                mvpView.hideLoading()
                            }
                        }
                        // This path calls showServerError but not hideLoading, so the view itself
                        // handles loading state for server errors.
                        override fun onCustomServerError2(serverError: ServerError?) {
                            super.onCustomServerError2(serverError)
                            if (isViewAttached()) {
                                mvpView.showServerError(serverError)
                            }
                        }

                        // Left empty without calling super, so these error codes and messages do
                        // not reach the view from this subscriber.
                        override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
                        }

                        // Also empty, so a socket timeout neither hides loading nor notifies the
                        // view here.
                        override fun onSocketTimeoutException(e: Throwable?) {
                        }
                    })
            )
        }
    }


}
