/*
 * Shows appointment time slots in a list, writing each slot's time as a lowercase 12-hour clock
 * string. The list starts as the one passed to the constructor and is changed in place. setItems
 * shows at most nine slots, showFullItems shows every slot, and clearItems empties the list.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots

import android.content.Context

import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewTimeSlotItemBinding
import com.galtalia.app.model.entities.TimeSlot
import com.galtalia.app.util.DateUtil

class TimeSlotsAdapter( context: Context, timeSlots: ArrayList<TimeSlot>, listener: BindingItemClickListener<TimeSlot>? ) : BindingAdapter<ViewTimeSlotItemBinding, TimeSlot>(R.layout.view_time_slot_item, listener) {
    /**
     * This holds the same ArrayList the caller passed in, so clearing or adding here also changes
     * the caller's list.
     */
    private var mTimeSlots: ArrayList<TimeSlot>? = timeSlots
    private val mContext: Context = context

    // region Public Methods
    // region Abstract Methods Implementation
    override fun updateBinding(binding: ViewTimeSlotItemBinding?, item: TimeSlot?, position: Int) {
        if (binding != null) {
            // The slot time is read with the pattern yyyy-MM-dd'T'HH:mm:ss and written as hh:mm a,
            // then lowercased. For example, a time part of 14:30:00 becomes "02:30 pm".
            binding.time?.text = DateUtil.formatDateTimeWithTimeZone(item?.actualTime, "yyyy-MM-dd'T'HH:mm:ss", "hh:mm a").toString().toLowerCase()
        }
    }

    /**
     * This throws if the position is outside the list; it returns null only when the list itself
     * is null.
     */
    override fun getItemAt(position: Int): TimeSlot? = if (mTimeSlots != null) mTimeSlots!![position] else null

    override fun getItemCount(): Int {
        return mTimeSlots!!.size
    }

    // endregion
    fun setItems(items: List<TimeSlot>?) {
        mTimeSlots?.clear()
        // A null argument throws here, after the old items have already been cleared.
        val size = items!!.size
        // With 12 slots, only the first 9 are added. showFullItems can later replace them with all
        // 12.
        if (size > NUMBERS_ITEMS_TO_SHOW_PER_PAGE) {
            mTimeSlots?.addAll(items.subList(0, NUMBERS_ITEMS_TO_SHOW_PER_PAGE))
        } else {
            mTimeSlots?.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun showFullItems(items: List<TimeSlot>) {
        mTimeSlots?.clear()
        mTimeSlots?.addAll(items)
        notifyDataSetChanged()
    }

    fun clearItems() {
        mTimeSlots?.clear()
        notifyDataSetChanged()
    }

    /**
     * This returns the live list, not a copy, so later setItems, showFullItems or clearItems calls
     * change what the caller holds.
     */
    fun getAllItems(): List<TimeSlot> {
        return mTimeSlots!!
    }

    companion object {
        private val NUMBERS_ITEMS_TO_SHOW_PER_PAGE = 9
    }
}
