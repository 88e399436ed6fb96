/*
 * Caches the views of one doctor row and turns a click on the row into a call to the selection
 * listener with the row's adapter position.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.util.CircleImageView

class SchedulingDoctorsViewHolder(
    itemView: View,
    onDoctorSelectListener: SelectDoctorsForSchedulingRecyclerAdapter.OnDoctorSelectListener?
) :
    RecyclerView.ViewHolder(itemView) {
    var mIcon: CircleImageView
    var mProviderName: TextView
    var mType: TextView
    var mTypeImage: ImageView
    var mSpeciality: TextView
    var phoneNumber: TextView
    var phoneLayout: View

    /**
     * Views are looked up once per holder, so each rebind only sets their contents.
     */
    init {
        mIcon = itemView.findViewById(R.id.icon)
        mTypeImage = itemView.findViewById(R.id.scheduling_type_image)
        mProviderName = itemView.findViewById(R.id.provider_name)
        mType = itemView.findViewById(R.id.scheduling_type)
        mSpeciality = itemView.findViewById(R.id.speciality)
        phoneNumber = itemView.findViewById(R.id.phone_number)
        phoneLayout = itemView.findViewById(R.id.phone_layout)
        itemView.setOnClickListener {
            // The listener is fixed when the holder is built, and a null listener makes the click
            // do nothing; adapterPosition can be RecyclerView.NO_POSITION if the row is no longer
            // bound to data.
            if (onDoctorSelectListener != null) {
                onDoctorSelectListener.onDoctorSelected(itemView, adapterPosition)
            }
        }
    }
}
