/*
 * Caches the views of one upcoming-appointment row, including its action buttons, so an adapter
 * can bind data directly through the public fields. All five clickable views, the row container
 * and four buttons, are wired in the constructor to the same listener method, which receives the
 * current layout position and the tapped view. The listener tells the actions apart only by the
 * view it receives, so it has to compare that view against these fields.
 */
package com.galtalia.app.newfeature.appointments.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalia.app.R
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter

class UpcomingAppointmentsViewHolder(
    view: View,
    clickListener: AppointmentsRecyclerAdapter.OnAppointmentClickListener?
) : RecyclerView.ViewHolder(view) {

    val mTextHeaderUpcoming: AppCompatTextView = view.findViewById(R.id.text_header)

    val mImageLocation: AppCompatImageView = view.findViewById(R.id.image_location)
    val mTextDayOfMonth: AppCompatTextView = view.findViewById(R.id.text_day_of_month)
    val mTextDateOfMonth: AppCompatTextView = view.findViewById(R.id.text_date_of_month)
    val mTextTime: AppCompatTextView = view.findViewById(R.id.text_time)
    val mTextDoctorName: AppCompatTextView = view.findViewById(R.id.text_doctor_name)
    val mTextVisitType: AppCompatTextView = view.findViewById(R.id.text_visit_type)
    val mTextLocationName: AppCompatTextView = view.findViewById(R.id.text_location_name)
    val mPatientImage: View = view.findViewById(R.id.patient_profile_pic)
    val mPatientName: AppCompatTextView = view.findViewById(R.id.text_patient_name)

    val mButtonDivider: View = view.findViewById(R.id.button_divider)
    val mButtonCancel: AppCompatTextView = view.findViewById(R.id.button_cancel)
    val mButtonQuestionnaire: AppCompatTextView = view.findViewById(R.id.button_questionnaire)
    val mButtonEcheckIn: AppCompatTextView = view.findViewById(R.id.button_e_check_in)
    val mButtonStartVideoVisit: AppCompatTextView = view.findViewById(R.id.button_start_video_visit)

    /**
     * Private because only the constructor wires it, and the listener sees taps on it only as this
     * view being passed in.
     */
    private val mUpcomingDataContainer: LinearLayout = view.findViewById(R.id.upcoming_container)

    init {
        // onItemClick
        mUpcomingDataContainer.setOnClickListener {
            // Each handler reads layoutPosition at tap time rather than capturing it at
            // construction, because the holder is reused for different rows as the list scrolls.
            clickListener?.onAppointmentClick(layoutPosition, mUpcomingDataContainer)
        }

        // onCancelButtonClick
        mButtonCancel.setOnClickListener {
            clickListener?.onAppointmentClick(layoutPosition, mButtonCancel)
        }

        // onQuestionnaireClick
        mButtonQuestionnaire.setOnClickListener {
            clickListener?.onAppointmentClick(layoutPosition, mButtonQuestionnaire)
        }

        // onEcheckInClick
        mButtonEcheckIn.setOnClickListener {
            clickListener?.onAppointmentClick(layoutPosition, mButtonEcheckIn)
        }

        // onVideoCallClick
        mButtonStartVideoVisit.setOnClickListener {
            // Because the listener is nullable, a holder built without one still accepts taps on
            // every button, but each tap is ignored.
            clickListener?.onAppointmentClick(layoutPosition, mButtonStartVideoVisit)
        }
    }


}
