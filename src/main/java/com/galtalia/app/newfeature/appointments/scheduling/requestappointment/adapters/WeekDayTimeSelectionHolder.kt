/*
 * Caches the weekday label and the two checkboxes of one row, and reports taps on either checkbox
 * to the listener handed over by the adapter. The adapter writes the checked state in
 * onBindViewHolder; this class only relays clicks.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment.adapters

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.newfeature.appointments.scheduling.requestappointment.adapters.WeekDayTimeSelectionAdapter.OnWeekTimeCheckListener

class WeekDayTimeSelectionHolder(
    itemView: View,
    onWeekTimeCheckListener: OnWeekTimeCheckListener?
) : RecyclerView.ViewHolder(itemView) {

    val mWeekTextView: AppCompatTextView
    val mWeekTimeMorningCheckBox: AppCompatCheckBox
    val mWeekTimeNoonCheckBox: AppCompatCheckBox
    private var mWeekTimeCheckListener: OnWeekTimeCheckListener? = null

    init {
        this.mWeekTextView = itemView.findViewById<AppCompatTextView>(R.id.week_text)

        this.mWeekTimeMorningCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.morning_time_checkbox)
        this.mWeekTimeNoonCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.afternoon_time_checkbox)
        mWeekTimeCheckListener = onWeekTimeCheckListener

        // A click listener fires only on user taps, unlike a checked-change listener, so setting
        // isChecked during binding sends no callback.
        mWeekTimeMorningCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (mWeekTimeCheckListener != null) {
                    // Passes the clicked view's id so the listener can tell the morning checkbox
                    // from the afternoon one. adapterPosition can be NO_POSITION if the row is no
                    // longer bound.
                    mWeekTimeCheckListener?.onWeekTimeCheckChanged(adapterPosition, view?.id)
                }
            }
        })

        mWeekTimeNoonCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {

                if (mWeekTimeCheckListener != null) {
                    mWeekTimeCheckListener?.onWeekTimeCheckChanged(adapterPosition, view?.id)
                }
            }
        })
    }

}
