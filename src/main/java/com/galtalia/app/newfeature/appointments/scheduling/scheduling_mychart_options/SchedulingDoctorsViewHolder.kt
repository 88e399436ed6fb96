/*
 * Caches the views of one doctor row for SelectDoctorsRecyclerAdapter and sends row taps to that
 * adapter's OnDoctorSelectListener. It reads the same view ids as
 * SchedulingDoctorsLocationViewHolder, differing only in which adapter's listener type it takes.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.util.CircleImageView

class SchedulingDoctorsViewHolder(itemView : View,
                                  onDoctorSelectListener: SelectDoctorsRecyclerAdapter.OnDoctorSelectListener?): RecyclerView.ViewHolder(itemView){

    lateinit var mIcon: CircleImageView
    lateinit var mTypeImage: ImageView
    lateinit var mProviderName: TextView
    lateinit var mType: TextView
    lateinit var mSpeciality: TextView
    lateinit var phoneNumber: TextView
    lateinit var phoneLayout: View
    lateinit var mRoot: LinearLayout


    init {
        mIcon = itemView.findViewById<CircleImageView>(R.id.icon)
        mTypeImage = itemView.findViewById<ImageView>(R.id.scheduling_type_image)
        mProviderName = itemView.findViewById<TextView>(R.id.provider_name)
        mType = itemView.findViewById<TextView>(R.id.scheduling_type)
        mSpeciality = itemView.findViewById<TextView>(R.id.speciality)
        phoneNumber = itemView.findViewById<TextView>(R.id.phone_number)
        phoneLayout = itemView.findViewById<View>(R.id.phone_layout)
        mRoot = itemView.findViewById<LinearLayout>(R.id.root)

        // The listener gets the tapped row view and its adapterPosition, which can be NO_POSITION
        // if the row was removed before the tap was handled; without a listener, taps do nothing.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onDoctorSelectListener != null){
                    onDoctorSelectListener.onDoctorSelected(itemView, adapterPosition)
                }
            }
        })
    }
}
