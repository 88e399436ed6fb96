/*
 * A ViewPager with one MonthView page per month from monthFrom to monthTo. Setting either bound or
 * the current month moves it to the month's first instant and calls refresh, which rebuilds the
 * adapter and drops cached pages. Pages are created on demand and recorded in monthViews, so the
 * month listener hears about a page only once it exists. pendingMonth holds a position asked for
 * earlier, and instantiateItem delivers it. Date taps on any page go to onDateSelected.
 */
package jp.co.brilator.android.lightcalendarview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import java.util.Date

/**
 * Pages through the months from [monthFrom] to [monthTo], one [MonthView] a page, starting at [monthCurrent].
 */
class LightCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    var monthFrom: Date = startOfMonth(Date())
        set(value) {
            field = startOfMonth(value)
            refresh()
        }

    /**
     * Defaults to a year ahead, so the default range has 13 pages.
     */
    var monthTo: Date = startOfMonth(Date()).let { Calendar.getInstance().apply { time = it; add(Calendar.YEAR, 1) }.time }
        set(value) {
            field = startOfMonth(value)
            refresh()
        }

    var monthCurrent: Date = startOfMonth(Date())
        set(value) {
            field = startOfMonth(value)
            refresh()
        }

    /**
     * Holds only the pages the adapter has instantiated; refresh clears it and destroyItem prunes
     * it.
     */
    private val monthViews = SparseArray<MonthView>()
    private var onMonthSelected: ((Date, MonthView) -> Unit)? = null
    private var onDateSelected: ((Date) -> Unit)? = null
    private var pendingMonth = -1

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                notifyMonth(position)
            }
        })
        refresh()
    }

    fun setOnMonthSelected(listener: (Date, MonthView) -> Unit) {
        onMonthSelected = listener
        notifyMonth(currentItem)
    }

    fun setOnDateSelected(listener: (Date) -> Unit) {
        onDateSelected = listener
    }

    fun getSelectedPage(): Int = currentItem

    fun getMonthViewForPosition(position: Int): MonthView? = monthViews.get(position)

    /**
     * Counts whole months from monthFrom and ignores days: from March to January of the next year
     * gives 12 + 0 - 2 = 10, and earlier dates give negative positions.
     */
    fun getPositionForDate(date: Date): Int {
        val from = Calendar.getInstance().apply { time = monthFrom }
        val to = Calendar.getInstance().apply { time = date }
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH)
    }

    private fun monthAt(position: Int): Date =
        Calendar.getInstance().apply { time = monthFrom; add(Calendar.MONTH, position) }.time

    private fun refresh() {
        monthViews.clear()
        // monthTo is included, hence +1; if it precedes monthFrom, MonthAdapter still shows one
        // page.
        adapter = MonthAdapter(getPositionForDate(monthTo) + 1)
        // Clamped, so a current month outside the range opens the first or last page.
        currentItem = getPositionForDate(monthCurrent).coerceIn(0, adapter!!.count - 1)
        notifyMonth(currentItem)
    }

    /** Tells the listener which month is shown, once its page exists. */
    private fun notifyMonth(position: Int) {
        val view = monthViews.get(position)
        if (view == null) {
            pendingMonth = position
            return
        }
        pendingMonth = -1
        // The listener gets a copy, so it can't change the view's month.
        onMonthSelected?.invoke(Date(view.month.time), view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A ViewPager does not wrap its pages by itself: take the tallest page's height, once
            // the pager has made its pages (it makes them as it measures).
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Unbounded height lets each page report its natural height; with no pages
                // attached the result is 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = Math.max(height, child.measuredHeight)
            }
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private inner class MonthAdapter(private val months: Int) : PagerAdapter() {

        override fun getCount(): Int = Math.max(months, 1)

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = MonthView(context, monthAt(position)) { date -> onDateSelected?.invoke(date) }
            container.addView(view)
            monthViews.put(position, view)
            if (position == pendingMonth) {
                // Posted to run after this call; the recheck skips it if another month was
                // requested meanwhile.
                post { if (pendingMonth == position) notifyMonth(position) }
            }
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            // The identity check keeps a newer page at the same position, such as one put there
            // after refresh.
            if (monthViews.get(position) === obj) monthViews.remove(position)
        }
    }

    companion object {
        /**
         * Keeps the year and month, in the default time zone.
         */
        private fun startOfMonth(date: Date): Date = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
