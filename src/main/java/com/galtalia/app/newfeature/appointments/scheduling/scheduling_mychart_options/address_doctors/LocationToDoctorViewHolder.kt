/*
 * Holds the views of one row for LocationToDoctorRecyclerAdapter, which creates the holder with
 * its current selection listener and fills these views on each bind. Each view is looked up by ID
 * once here, so the inflated layout must contain every one of these IDs with a matching type, or
 * the cast fails.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.util.CircleImageView

class LocationToDoctorViewHolder(itemView: View, onDoctorSelectListener: LocationToDoctorRecyclerAdapter.OnDoctorSelectListener?) : RecyclerView.ViewHolder(itemView) {
    var mIcon: CircleImageView
    var mTypeImage: ImageView
    var mProviderName: TextView
    var mType: TextView
    var mSpeciality: TextView
    var phoneNumber: TextView
    var phoneLayout: View
    var mRoot: LinearLayout

    init {

        mIcon = itemView.findViewById(R.id.icon) as CircleImageView
        mTypeImage = itemView.findViewById(R.id.scheduling_type_image) as ImageView
        mProviderName = itemView.findViewById(R.id.provider_name) as TextView
        mType = itemView.findViewById(R.id.scheduling_type) as TextView
        mSpeciality = itemView.findViewById(R.id.speciality) as TextView
        phoneNumber = itemView.findViewById(R.id.phone_number) as TextView
        phoneLayout = itemView.findViewById(R.id.phone_layout) as View
        mRoot = itemView.findViewById(R.id.root) as LinearLayout

        // The position is taken at tap time, so it matches the row's current place in the list. A
        // null listener makes taps do nothing.
        itemView.setOnClickListener {
            onDoctorSelectListener?.onDoctorSelected(itemView, adapterPosition)
        }
    }


}
