/*
 * Shows a list of doctors as rows, each with a name, comma-joined specialities, a Glide-loaded
 * photo and a scheduling label picked from the doctor's scheduling type. Rows report clicks
 * through OnDoctorSelectListener. The listener is handed to each holder when that holder is
 * created, so setDoctorSelectionListener must be called before the rows are first laid out.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.util.StringsUtil

import org.apache.commons.collections4.CollectionUtils

class SelectDoctorsForSchedulingRecyclerAdapter(private val mContext: Context) :
    RecyclerView.Adapter<SchedulingDoctorsViewHolder>() {
    /**
     * Starts empty, so the item count is 0 until notifyDataChanged supplies a list.
     */
    private var mDoctorsList: ArrayList<Doctor> = ArrayList()
    private var mDoctorSelectListener: OnDoctorSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SchedulingDoctorsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_care_team_doctors_row, parent, false),
            mDoctorSelectListener
        )

    /**
     * Only holders created after this call get the listener; holders that already exist keep the
     * value they were built with.
     */
    fun setDoctorSelectionListener(onDoctorSelectListener: OnDoctorSelectListener) {
        mDoctorSelectListener = onDoctorSelectListener
    }

    override fun getItemCount(): Int {
        return mDoctorsList.size
    }

    override fun onBindViewHolder(holder: SchedulingDoctorsViewHolder, position: Int) {
        holder.mProviderName.text = mDoctorsList[position].providerFullName
        // Cleared first because holders are reused; otherwise the loop below would append to the
        // previous doctor's specialities.
        holder.mSpeciality.text = ""
        // Each entry except the last gets ", " appended, so ["Cardiology", "Internal Medicine"]
        // becomes "Cardiology, Internal Medicine". A null or empty list leaves the text blank.
        if (CollectionUtils.isNotEmpty(mDoctorsList[position].speciality)) {
            for (i in mDoctorsList[position].speciality.indices) {
                var speciality = mDoctorsList[position].speciality[i]
                if (mDoctorsList[position].speciality.size - 1 != i) {
                    speciality = "$speciality, "
                }
                holder.mSpeciality.text =
                    java.lang.String.format("%s%s", holder.mSpeciality.text, speciality)
            }
        }
        // The placeholder is shown while loading and also when the photo fails to load.
        Glide
            .with(mContext)
            .load(mDoctorsList[position].photoURL)
            .asBitmap()
            .dontAnimate()
            .placeholder(R.drawable.doctor_placeholder)
            .error(R.drawable.doctor_placeholder)
            .into(holder.mIcon.circularImageViewWithBorder as ImageView)
        // Visibility is reset on every bind because the phone branch hides the type views, and a
        // recycled row would otherwise keep that state.
        holder.phoneLayout.visibility = View.GONE
        holder.mType.visibility = View.VISIBLE
        holder.mTypeImage.visibility = View.VISIBLE
        val schedulingType = mDoctorsList[position].getmSchedulingType()
        // Any type index other than message request or phone falls through to the
        // online-scheduling label.
        when (schedulingType) {
            SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index -> {
                holder.mType.setText(R.string.appt_avail_via_msg_req)
                holder.mTypeImage.setImageResource(R.drawable.ic_scheduling_message_svg)
            }
            SchedulingConstants.SchedulingType.VIA_PHONE.index -> {
                holder.phoneLayout.visibility = View.VISIBLE
                holder.phoneNumber.text =
                    mContext.getString(
                        R.string.label_call_number,
                        StringsUtil.getFormattedNumber(mDoctorsList[position].formattedContact)
                    )
                holder.mType.visibility = View.GONE
                holder.mTypeImage.visibility = View.GONE
            }
            else -> {
                holder.mType.setText(R.string.online_scheduling_available)
                holder.mTypeImage.setImageResource(R.drawable.ic_upcoming_svg)
            }
        }
    }

    fun notifyDataChanged(doctorsList: ArrayList<Doctor>) {
        // The caller's list is stored, not copied, so later changes to it appear on the next bind.
        mDoctorsList = doctorsList
        notifyDataSetChanged()
    }

    /* Listener notified when a doctor row is clicked */
    interface OnDoctorSelectListener {
        /**
         * selectedPosition is the holder's adapter position, which indexes the list last passed to
         * notifyDataChanged.
         */
        fun onDoctorSelected(view: View, selectedPosition: Int)
    }
}
