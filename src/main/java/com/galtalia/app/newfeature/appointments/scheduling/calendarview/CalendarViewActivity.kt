/*
 * Shows a month calendar that runs from the current month to one year ahead and lets the user pick
 * an appointment date. Each time a month is shown, it fills a cloned TimeSlotRequest with that
 * month's start time and asks CalendarViewPresenter for available dates. The presenter answers
 * through showAvailableCalendarDates. Those dates become dot accents after a short delay and are
 * kept in `map`, which accumulates across months. Tapping a day finishes the activity with its
 * millis under SELECTED_CALENDAR_DATE, but only if `map` holds an entry with the same formatted
 * day.
 */
package com.galtalia.app.newfeature.appointments.scheduling.calendarview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityCalendarViewBinding
import com.galtalia.app.model.entities.CalendarDatesResponse
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.entities.TimeSlotRequest
import com.galtalia.app.newfeature.appointments.root.AppointmentSchedulingFactory
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.util.DateUtil
import jp.co.brilator.android.lightcalendarview.MonthView
import jp.co.brilator.android.lightcalendarview.accent.DotAccent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class CalendarViewActivity : BaseActivity(), CalendarView {

    private var mBinding: ActivityCalendarViewBinding? = null

    @Inject
    lateinit var mPresenter: CalendarViewPresenter
    private var monthView: MonthView? = null
    private val renderHandler = Handler()
    /**
     * Keys are the available dates received so far. Entries are only added, never removed, so
     * every month loaded in this session still counts when a tap is checked.
     */
    private val map = HashMap<java.util.Date, List<jp.co.brilator.android.lightcalendarview.accent.Accent>>()

    private var defaultDate: String? = null

    /**
     * Formats the month title and the tap check. Both formatters use the default locale, so titles
     * and compared strings follow the device language.
     */
    private val yearFormatter = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    private val dateFormatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())

    private var timeSlotRequest = TimeSlotRequest()

    companion object {
        const val SELECTED_CALENDAR_DATE = "selected_date"
    }

    override fun getLayoutResId() = R.layout.activity_calendar_view

    override fun getScreenName(): String {
        return getString(R.string.analytics_label_scheduling_calendar_view)
    }

    /**
     * Life cycle method of android
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.bind(findViewById(R.id.coordinatorLayout))
        // Injection must happen before attachView, because mPresenter is lateinit and would throw
        // if read earlier.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        mPresenter.attachView(this)

        val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
        // The shared request is taken through clone(), and every later edit on this screen goes to
        // that returned object.
        timeSlotRequest = mSchedulingFactory.getTimeSlotRequest().clone() as TimeSlotRequest
        setToolbar(mBinding?.root!!)

        val today = Calendar.getInstance()

        defaultDate = yearFormatter.format(today.time)

        mBinding?.timeCalendarDate?.lightCalendarView?.monthCurrent = today.time

        val today2 = Calendar.getInstance()
        // The visible range ends one year after today, in the same month.
        today2.set(Calendar.YEAR, today.get(Calendar.YEAR) + 1)

        mBinding?.timeCalendarDate?.lightCalendarView?.monthTo = today2.time

        val selectedCal = Calendar.getInstance()

        // Runs each time a month page is shown. It updates the title and back arrow, moves the
        // request's date and fetches that month's available dates.
        mBinding?.timeCalendarDate?.lightCalendarView?.setOnMonthSelected { date: java.util.Date, _: MonthView ->
            val year = yearFormatter.format(date)
            selectedCal.time = date
            // The left icon is hidden when `today` is later than the shown month's date, which
            // stops navigation before the current month.
            if (today.after(selectedCal)) {
                mBinding?.timeCalendarDate?.setLeftIconVisibility(false)
            } else {
                mBinding?.timeCalendarDate?.setLeftIconVisibility(true)
            }
            mBinding?.timeCalendarDate?.setTitle(year)
            Log.i("JavaMainActivity", "onMonthSelected: date = $date")

            // For the current month the passed Date is overwritten with now, so the request asks
            // from this moment instead of an earlier point in the month.
            if (today.get(Calendar.MONTH) == selectedCal.get(Calendar.MONTH) &&
                today.get(Calendar.YEAR) == selectedCal.get(Calendar.YEAR)) {
                date.time = today.timeInMillis
            }

            val calendar = Calendar.getInstance()

            calendar.time = date
            setCurrentDate(calTime = calendar)
            val mSchedulingFactory = AppointmentSchedulingFactory.getInstance()
            // When the factory's isOpenTimeSlots flag is set, the search is forced to the
            // favourite-doctor mode before each fetch.
            if (mSchedulingFactory.isOpenTimeSlots) {
                timeSlotRequest.scheduleAppointmentWith = SchedulingConstants.ScheduleAppointmentWith.FAVOURITE_DOCTOR.index
            }
            mPresenter.getAvailableCalendarDates(timeSlotRequest)

        }

        // A tap only counts when it matches an available date; other days do nothing.
        mBinding?.timeCalendarDate?.lightCalendarView?.setOnDateSelected { date ->
            val year = yearFormatter.format(date)
            mBinding?.timeCalendarDate?.setTitle(year)

            for (key in map.entries) {

                val dateFormatted = key.key

                val currentDate = dateFormatter.format(date)
                // Dates are compared as "dd MMMM yyyy" strings, so the time of day is ignored and
                // only the calendar day must match.
                val attendenDate = dateFormatter.format(dateFormatted)

                if (currentDate == attendenDate) {
                    val intent = Intent()
                    intent.putExtra(SELECTED_CALENDAR_DATE, date.time)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        }
    }

    /**
     * set current date for open time slot if the date same then set current time
     */
    private fun setCurrentDate(calTime: Calendar?) {
        if (calTime != null) {
            // For any day other than today, only the date part is sent. For today the full time is
            // sent as well, so slots earlier today can be left out.
            if (!DateUtils.isToday(calTime.time.time)) {
                timeSlotRequest.currentDate = DateUtil.getLocalToUTCDate(calTime.time, "yyyy-MM-dd")
            } else {

                val currentLocalTime = DateUtil.getLocalToUTCDate(calTime.time, "yyyy-MM-dd'T'HH:mm:ss")
                timeSlotRequest.currentDate = currentLocalTime
            }
        }

    }

    /**
     * render calendar dots below available dates
     * @param availableDates: list of available dates
     */
    private fun renderDots(availableDates: List<java.util.Date>?) {

        // Drawing waits 500 ms and then runs on this activity's handler. onDestroy clears any
        // pending run.
        renderHandler.postDelayed({

            if (availableDates != null && availableDates!!.isNotEmpty()) {
                for (date in availableDates) {
                    val accents = ArrayList<jp.co.brilator.android.lightcalendarview.accent.Accent>()
                    // Each available date gets one DotAccent built from the date, 0f and the
                    // transparent colour resource.
                    accents.add(DotAccent(date, 0f, ContextCompat.getColor(this, R.color.transparent)))
                    map.put(date, accents)
                }
            }

            // The month view is looked up when the delayed code runs, not when it is posted. The
            // `!!` throws if the calendar has no selected page.
            monthView = mBinding?.timeCalendarDate?.lightCalendarView?.getMonthViewForPosition(mBinding?.timeCalendarDate?.lightCalendarView?.getSelectedPage()!!)
            monthView?.unSelectedCurrentDay()
            // setAccents is skipped while the map is empty, so a month with no dates and no
            // earlier results gets no accents.
            if (map.size > 0)
                monthView?.setAccents(map)
        }, 500)

    }

    /*
     * set Toolbar
     * tool bar title, Back button for closing the current activity
     * */
    private fun setToolbar(view: View) {
        HeaderViewController(
            view,
            2
        ).beginSmallToolbarInit()
            .setTitle(
                this@CalendarViewActivity,
                getString(R.string.label_calendar)
            )
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(this@CalendarViewActivity, getString(R.string.cancel), View.OnClickListener { finish() })
            .setBackTextDrawableLeft(this@CalendarViewActivity, 0)
    }

    override fun showAvailableCalendarDates(availableDates: CalendarDatesResponse?) {
        // code for preparing the date markers in calendar view
        val cal = Calendar.getInstance()
        // Each server string is parsed with the "yyyy-MM-dd'T'HH:mm:ss" pattern. A null response
        // or a null list leaves `dates` null, and renderDots then draws nothing new.
        val dates = availableDates?.
            availableDates?.map { it ->
                val date = DateUtil.formatDateStringToDate(it, "yyyy-MM-dd'T'HH:mm:ss")
                // Date.year counts from 1900, so adding 1900 gives the calendar year. Only year,
                // month and day are copied, and the time of day comes from when `cal` was created.
                // cal.time returns a fresh Date, so each mapped element is separate.
                cal.set(1900 + date.year, date.month, date.date)
                cal.time
            }

        // map data to UI
        renderDots(dates)
    }

    override fun showServerError(serverError: ServerError?) {
        // On a server error no dots are added, but the current-day highlight is still removed,
        // just as after a successful render.
        monthView = mBinding?.timeCalendarDate?.lightCalendarView?.getMonthViewForPosition(mBinding?.timeCalendarDate?.lightCalendarView?.getSelectedPage()!!)
        monthView?.unSelectedCurrentDay()
    }

    override fun getAppContextFromView(): Context {
        return applicationContext
    }

    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun onDestroy() {
        // Pending delayed renders are dropped before teardown, so they do not touch the binding
        // after the activity is destroyed.
        renderHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }
}
