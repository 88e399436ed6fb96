/*
 * Holds the views of one appointment row so a RecyclerView adapter can fill them without repeated
 * lookups, and reports taps on the row back through the adapter's click listener. Each view is
 * found once by id when the holder is built, and binding code then sets it directly through the
 * public fields.
 */
package com.galtalia.app.newfeature.appointments.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter

class FutureOrPastViewHolder(
    view: View,
    clickListener: AppointmentsRecyclerAdapter.OnAppointmentClickListener?
) : RecyclerView.ViewHolder(view) {

    val mStatesDivider: View = view.findViewById(R.id.appointment_state_divider)
    val mTextHeaderPast: AppCompatTextView = view.findViewById(R.id.text_header)
    val mTextDayOfMonth: AppCompatTextView = view.findViewById(R.id.text_day_of_month)
    val mTextDateOfMonth: AppCompatTextView = view.findViewById(R.id.text_date_of_month)
    val mTextTime: AppCompatTextView = view.findViewById(R.id.text_time)
    val mTextDoctorName: AppCompatTextView = view.findViewById(R.id.text_doctor_name)
    val mTextLocationName: AppCompatTextView = view.findViewById(R.id.text_location_name)
    val mImagePatient: View = view.findViewById(R.id.patient_profile_pic)
    val mTextPatientName: AppCompatTextView = view.findViewById(R.id.text_patient_name)

    private val mFutureAppointmentContainer: LinearLayout = view.findViewById(R.id.future_appointment_container)

    init {
        mFutureAppointmentContainer.setOnClickListener {
            // layoutPosition is read when the tap happens, not when the holder is built, so a
            // recycled holder reports the row it currently shows; with a null listener the tap
            // does nothing.
            clickListener?.onAppointmentClick(layoutPosition, mFutureAppointmentContainer)
        }
    }
}
