/*
 * Builds a whole month's grid in the constructor: a header of seven weekday abbreviations starting
 * at the locale's first day of the week, then seven-cell rows where days outside the month are
 * empty Views. Selection is shared across pages through StaticClass, which stores the selected
 * DayView and its date. Selecting here deselects the stored view even when it sits on another
 * page. Accents and selection match cells by calendar day, so dates outside this month are
 * ignored.
 */
package jp.co.brilator.android.lightcalendarview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.brilator.android.lightcalendarview.accent.Accent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One month page of a [LightCalendarView]: a row of weekday names over a grid of [DayView]s.
 * The selected day is shared through [StaticClass].
 */
class MonthView(context: Context, val month: Date, private val onDateSelected: (Date) -> Unit) : LinearLayout(context) {

    private val dayViews = ArrayList<DayView>()

    init {
        orientation = VERTICAL
        // 40 dp per row, in pixels.
        val rowHeight = (40 * resources.displayMetrics.density).toInt()
        val cal = Calendar.getInstance().apply { time = month }
        val header = LinearLayout(context)
        val names = SimpleDateFormat("EEE", Locale.getDefault())
        val day = cal.clone() as Calendar
        // Starts the header on the locale's first weekday so its columns line up with the grid.
        day.set(Calendar.DAY_OF_WEEK, day.firstDayOfWeek)
        for (i in 0 until 7) {
            header.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = names.format(day.time)
            }, LayoutParams(0, rowHeight, 1f))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        addView(header)
        // Counts the blank cells before the 1st: a 1st on Wednesday (4) gives (4-1+7)%7 = 3 with
        // Sunday-first weeks and 2 with Monday-first weeks.
        val offset = (cal.get(Calendar.DAY_OF_WEEK) - cal.firstDayOfWeek + 7) % 7
        val days = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        var row: LinearLayout? = null
        // Rounds up to whole weeks: an offset of 3 with 31 days gives 40/7*7 = 35 cells.
        for (cell in 0 until (offset + days + 6) / 7 * 7) {
            if (cell % 7 == 0) {
                row = LinearLayout(context)
                addView(row)
            }
            val dayOfMonth = cell - offset + 1
            val view = if (dayOfMonth in 1..days) {
                val dayCal = cal.clone() as Calendar
                dayCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                DayView(context, dayCal.time).also { dayView ->
                    dayViews.add(dayView)
                    dayView.setOnClickListener {
                        select(dayView)
                        // Selection is stored before the callback runs, so the listener already
                        // sees it.
                        onDateSelected(Date(dayView.date.time))
                    }
                }
            } else {
                View(context)
            }
            row!!.addView(view, LayoutParams(0, rowHeight, 1f))
        }
        val selected = StaticClass.date
        // A stored selection wins even if it lies in another month, which leaves this page
        // unselected; today is selected only when nothing is stored.
        if (selected != null) setSelectedDate(selected) else dayViewFor(Date())?.let { select(it) }
    }

    private fun dayViewFor(date: Date): DayView? = dayViews.firstOrNull { isSameDay(it.date, date) }

    private fun select(dayView: DayView) {
        StaticClass.mSelectedDayView?.isSelected = false
        dayView.isSelected = true
        StaticClass.mSelectedDayView = dayView
        StaticClass.date = dayView.date
    }

    /** Selects the day of [date] if it is in this month. */
    fun setSelectedDate(date: Date) {
        dayViewFor(date)?.let { select(it) }
    }

    /** Clears the selection of today's day, if it is in this month. */
    fun unSelectedCurrentDay() {
        val today = dayViewFor(Date()) ?: return
        today.isSelected = false
        // Shared state is cleared only if today's view was the stored one.
        if (StaticClass.mSelectedDayView === today) {
            StaticClass.mSelectedDayView = null
            StaticClass.date = null
        }
    }

    /** Shows the accents of each key day that is in this month. */
    fun setAccents(map: Map<Date, Collection<Accent>>) {
        for ((date, accents) in map) {
            dayViewFor(date)?.let {
                // Replaces rather than appends that day's accents.
                it.accents.clear()
                it.accents.addAll(accents)
                it.invalidate()
            }
        }
    }

    /** Removes the accents of each key day that is in this month. */
    fun clearAccents(map: Map<Date, Collection<Accent>>) {
        for (date in map.keys) {
            dayViewFor(date)?.let {
                it.accents.clear()
                it.invalidate()
            }
        }
    }

    companion object {
        fun isSameDay(a: Date, b: Date): Boolean {
            val ca = Calendar.getInstance().apply { time = a }
            val cb = Calendar.getInstance().apply { time = b }
            // Compared in the default time zone; times of day are ignored.
            return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
        }
    }
}
