/*
 * Binds one location's time slots to RecyclerView rows, showing each slot's time as a lowercase
 * 12-hour clock string. The useYellowLayout flag picks which of two row layouts is inflated.
 * Tapping a row passes the time view, the location and that row's slot to the click listener.
 */
package com.galtalia.app.newfeature.findcare.timeslots

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.newfeature.findcare.locationlisting.LocationListAdapter
import com.galtalia.app.util.DateUtil

import java.util.Locale

class LocationTimeSlotAdapter(context: Activity, location: GaltaLiaLocation?, timeSlots: List<TimeSlot>,
                              listener:  LocationListAdapter.OnViewClickListener?) : RecyclerView.Adapter<LocationTimeSlotAdapter.SlotsViewHolder>() {

    var mContext : Activity? = context
    private var mTimeSlots : List<TimeSlot>? = timeSlots
    private var mLocation : GaltaLiaLocation? = location
    internal val TAG = LocationTimeSlotAdapter::class.java.toString()
    private var mViewClickListener : LocationListAdapter.OnViewClickListener? = listener
    /**
     * This flag is read only in onCreateViewHolder, so it must be set before the list creates its
     * rows; holders already created keep their layout if it changes later. Both layouts must
     * contain a TextView with id time, which the holder looks up.
     */
    var useYellowLayout = false
    override fun onBindViewHolder(holder: SlotsViewHolder, position: Int) {
        val actualTime = mTimeSlots?.get(position)?.actualTime
        // The time is parsed with yyyy-MM-dd'T'HH:mm:ss and printed as hh:mm a, so 14:05 becomes
        // 02:05 PM and, after the next line, 02:05 pm.
        val timeSlot = DateUtil.formatDateTimeWithTimeZone(actualTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a")
        // strip periods (e.g. "a.m.") from the formatted time before display
        holder.tvTimeSlot.text = timeSlot.replace(".", "").trim().lowercase(Locale.getDefault())
    }

    override fun getItemCount(): Int {
        // This counts the list given to the constructor, so an empty list yields no rows and
        // therefore no clicks.
        return mTimeSlots!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotsViewHolder {
        val holder: SlotsViewHolder
        if (useYellowLayout) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_location_time_slots_detail, parent, false)
            holder = SlotsViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_location_time_slots, parent, false)
            holder =  SlotsViewHolder(view)
        }
        return holder
    }

    inner class SlotsViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        val tvTimeSlot : TextView = rootView.findViewById(R.id.time)

        init {
            rootView.setOnClickListener {
                if (mViewClickListener != null) {
                    // adapterPosition is read when the tap happens, so a recycled holder reports
                    // the slot it currently shows.
                    mViewClickListener!!.onViewClicked(tvTimeSlot, mLocation, mTimeSlots?.get(adapterPosition))
                }
            }
        }
    }
}
