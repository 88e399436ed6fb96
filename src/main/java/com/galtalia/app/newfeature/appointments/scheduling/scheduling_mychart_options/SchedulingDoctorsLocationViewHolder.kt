/*
 * Holds the views of one doctor-location row for SelectDoctorsLocationRecyclerAdapter and reports
 * taps on the whole row to its OnDoctorSelectListener. Every view is looked up once in init, so
 * binding can fill them on each reuse without searching the layout again. All the lateinit fields
 * are assigned there during construction, before any use.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.util.CircleImageView

class SchedulingDoctorsLocationViewHolder(itemView : View,
                                          onDoctorSelectListener: SelectDoctorsLocationRecyclerAdapter.OnDoctorSelectListener?): RecyclerView.ViewHolder(itemView){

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

        // A tap anywhere on the row goes out as the row view plus adapterPosition; with a null
        // listener, taps are ignored.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onDoctorSelectListener != null){
                    onDoctorSelectListener.onDoctorSelected(itemView, adapterPosition)
                }
            }
        })
    }
}
