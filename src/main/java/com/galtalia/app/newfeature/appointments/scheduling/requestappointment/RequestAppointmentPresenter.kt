/*
 * Holds a draft appointment request and a Monday-to-Friday grid of morning and noon availability,
 * and submits the request through SchedulingOptionsListModel. The view edits the request model and
 * the WeekTimeDao entries directly, because both are exposed by reference. Submission sends
 * mRequestModel as it stands at that moment. The outcome goes back through the view's loading,
 * success and server-error callbacks.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment

import com.galtalia.app.R
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.scheduling.requestanappointment.RequestAppointmentModel
import com.galtalia.app.model.entities.scheduling.requestanappointment.WeekTimeDao
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.newbasemvp.RetryPopupListener
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel

import io.reactivex.Observable

import javax.inject.Inject

class RequestAppointmentPresenter @Inject constructor(private val mSchedulingOptionsListModel: SchedulingOptionsListModel) : BasePresenter<RequestAppointmentView>() {
    /**
     * This property is public and nullable, so the view can fill in or replace the request before
     * it is submitted.
     */
    var mRequestModel: RequestAppointmentModel? = RequestAppointmentModel()
    private var mWeekTimeDaoList: MutableList<WeekTimeDao>

    init {
        mRequestModel?.mIsAvailableAllTime = true
        // The list has exactly five entries, Monday through Friday, and that order carries into
        // weekTimeList and selectedWeekTimeSlots.
        mWeekTimeDaoList = mutableListOf(
                WeekTimeDao(SchedulingConstants.WeekDayType.MONDAY.index),
                WeekTimeDao(SchedulingConstants.WeekDayType.TUESDAY.index),
                WeekTimeDao(SchedulingConstants.WeekDayType.WEDNESDAY.index),
                WeekTimeDao(SchedulingConstants.WeekDayType.THURSDAY.index),
                WeekTimeDao(SchedulingConstants.WeekDayType.FRIDAY.index))


    }

    /**
     * Returns the same WeekTimeDao objects, so any flag changed through this property changes the
     * presenter's state.
     */
    val weekTimeList: List<WeekTimeDao>
        get() = mWeekTimeDaoList

    fun submitAppointmentRequest() {
        mvpView.showLoading()
        // onNext, onError and the timeout path each hide the loading indicator shown above.
        addSubscription(mSchedulingOptionsListModel.submitAppointmentRequest(mRequestModel).subscribeWith(object : BaseNetworkSubscriber2<String>(mvpView.appContextFromView) {
            override fun onNext(response: String) {
                mvpView.hideLoading()
                mvpView.onSubmitAppointmentRequestSuccess()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mvpView.hideLoading()

            }

            override fun onSocketTimeoutException(e: Throwable?) {
                mvpView.hideLoading()
                showPopup(mvpView.appContextFromView, object : RetryPopupListener {
                    override fun onRetryButtonClick() {
                        // Retry resends the whole request, including any edits made to
                        // mRequestModel since the first attempt.
                        submitAppointmentRequest()
                    }
                })
            }

            // This callback is left empty. In this presenter, server errors reach the view through
            // onCustomServerError2 below.
            override fun onCustomServerError(errorcode: Int, severemsg: String?, customMsg: Int) {}

            override fun onCustomServerError2(serverError: ServerError?) {
                super.onCustomServerError2(serverError)
                if (mvpView != null) {
                    mvpView.showServerError(serverError!!)
                }
            }
        }))
    }

    /**
     * Clears the morning and noon flags on all five days but keeps the list and its entries.
     */
    fun unCheckAllWeekTimes() {
        for (i in mWeekTimeDaoList.indices) {
            mWeekTimeDaoList[i].mIsMorningTime = false
            mWeekTimeDaoList[i].mIsNoonTime = false
        }
    }

    val selectedWeekTimeSlots: ArrayList<WeekTimeDao>
        get() {
            val list = ArrayList<WeekTimeDao>()
            // With no scheduler set, the filter and subscribe run synchronously, so the list is
            // complete before it is returned. For example, Monday morning and Thursday noon give
            // [Monday, Thursday].
            Observable.fromIterable(mWeekTimeDaoList)
                    .filter { weekTimeDao -> weekTimeDao.mIsMorningTime || weekTimeDao.mIsNoonTime }
                    .subscribe { dao -> list.add(dao) }
            return list
        }

    /**
     * A null visit type, or any index other than new problem or follow-up, yields an empty string.
     */
    fun getAppointmentVisitTypeName(visitType: Int?): String {
        var result = ""
        if (visitType != null && visitType == SchedulingConstants.AppointmentVisitType.NEWPROBLEM.index) {
            result = mvpView.appContextFromView.getString(R.string.text_new_problem)
        } else if (visitType != null && visitType == SchedulingConstants.AppointmentVisitType.FOLLOWUP.index) {
            result = mvpView.appContextFromView.getString(R.string.text_follow_up)
        }
        return result
    }
}
