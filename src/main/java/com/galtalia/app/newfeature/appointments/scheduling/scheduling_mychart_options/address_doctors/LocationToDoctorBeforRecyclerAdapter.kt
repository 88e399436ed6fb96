/*
 * Shows one row per doctor, with full name, comma-joined specialities, photo and the doctor's
 * scheduling type. The listener from setDoctorSelectionListener is passed to each holder in
 * onCreateViewHolder, so it must be set before rows are created. notifyDataChanged supplies the
 * list that getItemCount and onBindViewHolder read. Each bind resets reused views before filling
 * them.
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

class LocationToDoctorBeforRecyclerAdapter(context: Context) : RecyclerView.Adapter<LocationToDoctorBeforViewHolder>() {

    private val mContext: Context
    /**
     * Held by reference from notifyDataChanged and empty until then, so the list shows zero rows
     * at first.
     */
    private var mDoctorsList: ArrayList<Doctor>

    /**
     * Captured per holder at creation; setting it later does not reach holders that already exist.
     */
    private var mDoctorSelectListener: OnDoctorSelectListener? = null

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnDoctorSelectListener {
        fun onDoctorSelected(view: View, selectedPosition: Int)

    }

    init {
        this.mContext = context
        mDoctorsList = ArrayList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationToDoctorBeforViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_care_team_doctors_row, parent, false)
        return LocationToDoctorBeforViewHolder(view, mDoctorSelectListener)
    }

    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }


    override fun onBindViewHolder(holder: LocationToDoctorBeforViewHolder, position: Int) {
        // Each bind sets full width, wrapped height and margin_15 pixels on the left and right
        // (getDimension truncated by toInt), replacing the inflated params.
        var p  = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        val margin = mContext.resources.getDimension(R.dimen.margin_15).toInt()
        p.setMargins(margin,0,margin,0)
        holder.mRoot.layoutParams = p
        holder.mProviderName.text = mDoctorsList[position].providerFullName
        // Emptied before the loop appends, so a reused row does not keep the previous doctor's
        // specialities.
        holder.mSpeciality.text = ""
        if (CollectionUtils.isNotEmpty(mDoctorsList[position].speciality)) {
            for ((index, value) in mDoctorsList[position].speciality.withIndex()) {
                var specialityName: String = value
                // Adds ", " after each entry except the last, so ["Dermatology", "Surgery"] gives
                // "Dermatology, Surgery".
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

        // Back to the online-scheduling defaults, since a reused row may carry hidden type views
        // and a visible phone layout from a VIA_PHONE bind.
        holder.phoneLayout.visibility = View.GONE
        holder.mType.visibility = View.VISIBLE
        holder.mTypeImage.visibility = View.VISIBLE

        // The type comes from getmSchedulingType and is compared with the index values of
        // SchedulingConstants.SchedulingType.
        if (mDoctorsList[position].getmSchedulingType() == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
            holder.mType.setText(R.string.appt_avail_via_msg_req)
            holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg)
        } else if (mDoctorsList[position].getmSchedulingType() == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
            holder.phoneLayout.visibility = View.VISIBLE
            // Uses only the first practice contact's number, with no fallback to another number;
            // phoneNumber text is set only on this path.
            holder.phoneNumber.text = mContext.getString(R.string.label_call_number, StringsUtil.getFormattedNumber(mDoctorsList[position].practiceContact[0].number))
            holder.mType.visibility = View.GONE
            holder.mTypeImage.visibility = View.GONE
        } else {
            // Any scheduling type besides the two checked above shows online scheduling.
            holder.mType.setText(R.string.online_scheduling_available)
            holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg)
        }
    }

    /**
     * Holds the passed list by reference and redraws all rows.
     */
    fun notifyDataChanged(doctorsList: ArrayList<Doctor>) {
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }

}
