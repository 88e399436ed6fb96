/*
 * Looks up one section's two title TextViews and two nested RecyclerViews, doctorList and
 * doctorLocationList, once per holder; unlike the row holders, it wires no click handling.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.sluhn.Android.R

class SchedulingMoreViewHolder(itemView : View,
                               onDoctorSelectListener: SelectDoctorsForSchedulingRecyclerAdapter.OnDoctorSelectListener?): RecyclerView.ViewHolder(itemView){

    var pcpTitle: TextView
    var pcpLocation: TextView
    var doctorList: RecyclerView
    var doctorLocationList: RecyclerView

    init {
        // pcp_title comes from the imported org.sluhn.Android.R, while the other ids are taken
        // from com.galtalia.app.R.
        pcpTitle = itemView.findViewById<TextView>(R.id.pcp_title)
        pcpLocation = itemView.findViewById<TextView>(com.galtalia.app.R.id.pcp_location_title)
        // No adapter or layout manager is attached here, so the binding code must provide them
        // before these lists show anything.
        doctorList = itemView.findViewById<RecyclerView>(com.galtalia.app.R.id.doctor_list)
        doctorLocationList = itemView.findViewById<RecyclerView>(com.galtalia.app.R.id.doctor_location_list)
    }
}
