/*
 * Shows one row per care-team provider, with the provider's name, comma-joined specialities, photo
 * and how the provider can be booked (message request, phone or online). The listener from
 * setDoctorSelectionListener goes to each holder in onCreateViewHolder. notifyDataChanged supplies
 * the list that getItemCount and onBindViewHolder read. Each bind reads the provider at the row's
 * position and resets reused views before filling them.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.model.entities.CareTeamLocationResponse
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.util.StringsUtil

import org.apache.commons.collections4.CollectionUtils

class SelectDoctorsLocationRecyclerAdapter(context: Context) : RecyclerView.Adapter<SchedulingDoctorsLocationViewHolder>() {

    private val mContext: Context
    /**
     * Holds the caller's list itself, because notifyDataChanged assigns the reference; it starts
     * empty, so getItemCount returns 0 until data arrives.
     */
    private var mDoctorsList: ArrayList<CareTeamLocationResponse>

    /**
     * Read only when a holder is created, so it must be set before rows exist; holders made
     * earlier keep the value they got, which may be null.
     */
    private var mDoctorSelectListener: OnDoctorSelectListener? = null

    interface OnDoctorSelectListener {
        fun onDoctorSelected(view: View, selectedPosition: Int)

    }

    init {
        this.mContext = context
        mDoctorsList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchedulingDoctorsLocationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_care_team_doctors_row, parent, false)
        return SchedulingDoctorsLocationViewHolder(view, mDoctorSelectListener)
    }

    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }


    override fun onBindViewHolder(holder: SchedulingDoctorsLocationViewHolder, position: Int) {

        holder.mProviderName.text = mDoctorsList[position].providerName
        // Cleared first because the loop appends to the current text and holders are reused;
        // without this a recycled row would also show the previous provider's specialities.
        holder.mSpeciality.text = ""
        if (CollectionUtils.isNotEmpty(mDoctorsList[position].speciality)) {
            for ((index, value) in mDoctorsList[position].speciality.withIndex()) {
                var specialityName: String = value
                // Every entry but the last gets a trailing comma and space, so ["Cardiology",
                // "Pediatrics"] becomes "Cardiology, Pediatrics".
                if (mDoctorsList[position].speciality.size - 1 != index) {
                    specialityName = "$specialityName, "
                }
                holder.mSpeciality.text = String.format("%s%s", holder.mSpeciality.text, specialityName)
            }

        }

        //display provider images
        Glide.with(mContext)
                .load(mDoctorsList[position].photoURL)
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.doctor_placeholder)
                .error(R.drawable.doctor_placeholder)
                .into(holder.mIcon.circularImageViewWithBorder)

        // Reset to the online-scheduling defaults before branching, since a reused row may still
        // show the phone layout and hide the type views from an earlier VIA_PHONE bind.
        holder.phoneLayout.visibility = View.GONE
        holder.phoneNumber.text = ""
        holder.mType.visibility = View.VISIBLE
        holder.mTypeImage.visibility = View.VISIBLE

        if (mDoctorsList[position].schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            holder.mType.setText(R.string.appt_avail_via_msg_req)
            holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg)
        } else if (mDoctorsList[position].schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
            // Phone rows show the call layout in place of the type text and icon.
            holder.phoneLayout.visibility = View.VISIBLE
            // The first address's first practice contact is preferred. The provider's own
            // phoneNumber is used only when there is no such contact.
            if (mDoctorsList[position].addresses != null && !mDoctorsList[position].addresses.isEmpty()
                    && CollectionUtils.isNotEmpty(mDoctorsList[position].addresses[0].practiceContact)) {
                holder.phoneNumber.text = mContext.getString(R.string.label_call_number,
                        StringsUtil.getFormattedNumber(mDoctorsList[position].addresses[0].practiceContact[0].number))
            } else {
                // When neither source has a number, the text stays empty from the reset above
                // while the phone layout still shows.
                if (mDoctorsList[position].phoneNumber != null)
                    holder.phoneNumber.text = mContext.getString(R.string.label_call_number,
                            StringsUtil.getFormattedNumber(mDoctorsList[position].phoneNumber))
            }

            holder.mType.visibility = View.GONE
            holder.mTypeImage.visibility = View.GONE
        } else {
            // Any schedulingType other than the two checked values lands here.
            holder.mType.setText(R.string.online_scheduling_available)
            holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg)
        }
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is reported.
     */
    fun notifyDataChanged(doctorsList: ArrayList<CareTeamLocationResponse>) {
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }

}
