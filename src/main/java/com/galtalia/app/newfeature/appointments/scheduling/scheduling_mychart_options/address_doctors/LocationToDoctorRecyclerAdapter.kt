/*
 * Shows a list of doctors as rows, each with a photo, a name, comma-joined specialities and a
 * scheduling line that depends on the doctor's scheduling type. Callers hand over the whole list
 * through notifyDataChanged, which redraws every row. The selection listener is passed into each
 * view holder when the holder is created, so it must be set before the list first shows rows.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.util.StringsUtil

import org.apache.commons.collections4.CollectionUtils

class LocationToDoctorRecyclerAdapter(private val mContext: Context) : RecyclerView.Adapter<LocationToDoctorViewHolder>() {

    private var mDoctorSelectListener: OnDoctorSelectListener? = null

    /**
     * Starts empty, so the list shows no rows until notifyDataChanged is called. After that call
     * it is the caller's own list object, not a copy.
     */
    private var mDoctorsList: ArrayList<Doctor> = ArrayList<Doctor>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationToDoctorViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_care_team_doctors_row, parent, false)
        return LocationToDoctorViewHolder(view, mDoctorSelectListener)
    }

    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }

    override fun onBindViewHolder(holder: LocationToDoctorViewHolder, position: Int) {

        // Sets equal left and right margins from the margin_15 dimension and no vertical margin,
        // and does so again on each bind.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = mContext.resources.getDimension(R.dimen.margin_15).toInt()
        params.setMargins(margin, 0, margin, 0)
        holder.mRoot.layoutParams = params

        holder.mProviderName.text = mDoctorsList[position].providerFullName

        // Cleared first because a recycled holder still shows the previous doctor's text. Entries
        // are then appended one by one, so A, B, C becomes "A, B, C" with no separator after the
        // last entry.
        holder.mSpeciality.text = ""
        if (CollectionUtils.isNotEmpty(mDoctorsList[position].speciality)) {
            val specialities = mDoctorsList[position].speciality
            specialities.forEachIndexed { index, speciality ->
                var strings = speciality

                // Separate every entry except the last one
                if (specialities.size - 1 != index) {
                    strings = strings + ", "
                }

                holder.mSpeciality.text = String.format("%s%s", holder.mSpeciality.text, strings)
            }
        }
        Glide.with(mContext)
                .load(mDoctorsList[position].getPhotoURL())
                .asBitmap()
                .dontAnimate()
                .placeholder(R.drawable.doctor_placeholder)
                .error(R.drawable.doctor_placeholder)
                .into(holder.mIcon.circularImageViewWithBorder)

        // Restores the defaults on each bind, because a holder last used for a phone row would
        // otherwise keep its type line hidden.
        holder.phoneLayout.visibility = View.GONE
        holder.mType.visibility = View.VISIBLE
        holder.mTypeImage.visibility = View.VISIBLE
        var mType = mDoctorsList[position].getmSchedulingType()

        if (mType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            holder.mType.setText(R.string.appt_avail_via_msg_req)
            holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg)
        } else if (mType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {

            holder.phoneLayout.visibility = View.VISIBLE
            // Only the first practice contact is shown, so a doctor with the phone scheduling type
            // needs at least one contact entry or this line throws.
            holder.phoneNumber.text = mContext.getString(R.string.label_call_number, StringsUtil.getFormattedNumber(mDoctorsList[position].getPracticeContact()[0].number))
            holder.mType.visibility = View.GONE
            holder.mTypeImage.visibility = View.GONE
        } else {
            // Any type other than message request or phone, including unknown values, is shown as
            // online scheduling.
            holder.mType.setText(R.string.online_scheduling_available)
            holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg)
        }


    }

    /**
     * Notify the change to adapter
     */
    fun notifyDataChanged(doctorsList: ArrayList<Doctor>) {
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }

    fun interface OnDoctorSelectListener {
        fun onDoctorSelected(view: View, selectedPosition: Int)

    }
}
