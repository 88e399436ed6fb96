/*
 * Binds a list of WeekTimeDao entries to rows with a weekday label and morning and afternoon
 * checkboxes, and passes checkbox taps to one OnWeekTimeCheckListener. The caller sets the
 * listener, then supplies data through notifyDataChanged. Taps come back as a row position plus a
 * checkbox id, and the adapter never edits the entries itself.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.model.entities.scheduling.requestanappointment.WeekTimeDao
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants

class WeekDayTimeSelectionAdapter(
) : RecyclerView.Adapter<WeekDayTimeSelectionHolder>() {

    private var mWeekTimeDaoList: List<WeekTimeDao>? = null
    private var mWeekTimeCheckListener: OnWeekTimeCheckListener? = null

    interface OnWeekTimeCheckListener {
        fun onWeekTimeCheckChanged(positionBundle: Int, checkedId: Int?)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeekDayTimeSelectionHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_week_day_select, parent, false)

        // Each holder keeps the listener that was set when it was created, so set the listener
        // before rows are first created.
        return WeekDayTimeSelectionHolder(itemView, mWeekTimeCheckListener)
    }

    override fun getItemCount(): Int {
        // Needs a call to notifyDataChanged with a non-null list before the first layout.
        return mWeekTimeDaoList!!.size
    }

    override fun onBindViewHolder(holder: WeekDayTimeSelectionHolder, position: Int) {
        holder.mWeekTextView.text = getWeekName(mWeekTimeDaoList?.get(position)?.mWeekDayType)
        holder.mWeekTimeMorningCheckBox.isChecked = mWeekTimeDaoList!!.get(position).mIsMorningTime
        holder.mWeekTimeNoonCheckBox.setChecked(mWeekTimeDaoList!!.get(position).mIsNoonTime)
    }

    fun setWeekTimeCheckChangeListener(listener: OnWeekTimeCheckListener) {
        mWeekTimeCheckListener = listener
    }

    /**
     * A null list is ignored: the old list stays and no refresh happens.
     */
    fun notifyDataChanged(weekTimeDaoList: List<WeekTimeDao>?) {
        weekTimeDaoList?.let {
            mWeekTimeDaoList = weekTimeDaoList
            notifyDataSetChanged()
        }
    }

    private fun getWeekName(weekDayType: Int?): String {
        // Only Monday to Friday map to a name; any other index, or null, gives an empty label.
        when(weekDayType) {
            SchedulingConstants.WeekDayType.MONDAY.index -> { return "Monday"}
            SchedulingConstants.WeekDayType.TUESDAY.index -> { return "Tuesday" }
            SchedulingConstants.WeekDayType.WEDNESDAY.index -> { return "Wednesday"}
            SchedulingConstants.WeekDayType.THURSDAY.index -> { return "Thursday"}
            SchedulingConstants.WeekDayType.FRIDAY.index -> { return "Friday"}
        }
        return ""
    }

}
