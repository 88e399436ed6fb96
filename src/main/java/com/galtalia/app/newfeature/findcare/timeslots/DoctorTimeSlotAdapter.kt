/*
 * Binds one doctor's time slots to RecyclerView rows, each showing the slot's time as a lowercase
 * 12-hour clock string. Binding the first row also writes to a separate header TextView, outside
 * the rows. That header gets either the today string or the first slot's day and date. Tapping a
 * row passes the tapped time view, the doctor and that row's slot to the click listener.
 */
package com.galtalia.app.newfeature.findcare.timeslots

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsAdapter
import com.galtalia.app.util.DateUtil

import java.util.Locale

/**
 * todayTv may be null, in which case no header text is ever set; only position 0 writes to it.
 */
class DoctorTimeSlotAdapter(context: Context, location: Doctor?, timeSlots: List<TimeSlot>, todayTv: TextView?,listener:  DoctorResultsAdapter.OnViewClickListener?) : RecyclerView.Adapter<DoctorTimeSlotAdapter.SlotsViewHolder>() {

    var mContext : Context? = context
    private var mTimeSlots : List<TimeSlot>? = timeSlots
    private var mDoctor : Doctor? = location
    internal val TAG = DoctorTimeSlotAdapter::class.java.toString()
    private val mClickListener: DoctorResultsAdapter.OnViewClickListener? = listener
    private val mTodayTv: TextView? = todayTv

    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {
        val actualTime = mTimeSlots?.get(position)?.actualTime
        // The stored time is parsed with yyyy-MM-dd'T'HH:mm:ss and printed as hh:mm a. A slot at
        // 14:05 therefore shows as 02:05 PM, which the next line turns into 02:05 pm.
        val timeSlot = DateUtil.formatDateTimeWithTimeZone(actualTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        // strip periods (e.g. "a.m.") from the formatted time before display
        holder.tvTimeSlot.text = timeSlot.replace(".", "").trim().lowercase(Locale.getDefault())

        // The header follows the first slot, not the rows on screen, and is rewritten each time
        // position 0 is bound again.
        if (position == 0) {

            val cardDate = DateUtil.formatDateTimeWithTimeZone(actualTime, "yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM dd").replace(".", "").trim()
            val timeSlotDate = DateUtil.formatDateStringToDateWithTimeZone(actualTime, "yyyy-MM-dd'T'HH:mm:ss")

            // The parsed slot is checked against the device's current day. A slot on the current
            // day shows the today string; any other day shows the EEE, MMM dd label with periods
            // removed.
            if(DateUtils.isToday(timeSlotDate.time)) {
                mTodayTv?.setText(R.string.today)
            } else {
                mTodayTv?.text = cardDate
            }
        }
    }

    override fun getItemCount(): Int {
        return mTimeSlots!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_location_time_slots, parent, false)
        return SlotsViewHolder(view)
    }

    inner class SlotsViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        val tvTimeSlot : TextView = rootView.findViewById(R.id.time)

        init {
            // adapterPosition is read at tap time, not at creation, because holders are recycled
            // across positions. With a null listener a tap does nothing.
            rootView.setOnClickListener {
                if (mClickListener != null) {
                    mClickListener.onViewClicked(tvTimeSlot, mDoctor, mTimeSlots?.get(adapterPosition))
                }
            }
        }
    }
}
