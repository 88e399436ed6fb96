/*
 * Shows a past appointment by reusing the appointment-detail screen. Once the view is built, it
 * asks the presenter for the appointment detail. The result arrives through one of two callbacks,
 * depending on the response kind. Both callbacks hide the calendar, cancel and questionnaire
 * sections, show the post-visit notes button, fill the header and then run the shared setup.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.BaseFragment
import com.galtalia.app.model.entities.AppointmentDetailResponse

class PastAppointmentFragment : AppointmentDetailFragment() {

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateContentView(inflater, container, savedInstanceState)
        // Called after the parent builds the view, because it pads the top container through the
        // binding before sending the request.
        getDataFromBundle()
        return view
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_past_appointment)
    }

    override fun onEpicResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?) {
        // Runs first so the sections are reset and the padding is enlarged before the header is
        // filled.
        initViews()
        mBinding?.let {
            it.viewAppointmentDetailHeader?.run {
                // Missing provider name or visit type shows as empty text instead of null.
                name.text = appointmentDetailResponse?.providerName ?: ""
                visitTypeName.text = appointmentDetailResponse?.visitType ?: ""
                // A null userName is formatted into the label as an empty name.
                patientName.text = getString(R.string.label_patient_name, appointmentDetailResponse?.userName ?: "")
                this.setProviderImage(appointmentDetailResponse)
                this.setUserAvatar(appointmentDetailResponse)
            }
        }
        initializeCommonViews(appointmentDetailResponse)
    }


    override fun onWalkInResponseSuccess(appointmentDetailResponse: AppointmentDetailResponse?) {
        initViews()
        mBinding?.let {
            it.viewAppointmentDetailHeader?.run {
                // Here the hospital name fills the provider-name slot, and the provider picture
                // and visit type are hidden.
                name.text = appointmentDetailResponse?.hospitalName
                appDetailImageProfilePic.visibility = View.GONE
                visitTypeName.visibility = View.GONE
                patientName.text = getString(R.string.label_patient_name, appointmentDetailResponse?.userName ?: "")
                this.setUserAvatar(appointmentDetailResponse)
            }
        }
        initializeCommonViews(appointmentDetailResponse)
    }

    private fun getDataFromBundle() {
        // Uses a smaller bottom padding while the request is pending; initViews raises it to
        // margin_75 once a response arrives.
        mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_25))
        mPresenter.getAppointmentDetail(getAppointmentDetailRequest())
    }

    private fun initViews() {
        mBinding?.topContainer?.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.margin_75))
        mBinding?.viewAppointmentInfo?.addCalendar?.visibility = View.GONE
        mBinding?.viewCancelAppointment?.root?.visibility = View.GONE
        mBinding?.viewAnswerQuestionnaire?.root?.visibility = View.GONE
        mBinding?.viewAppointmentDetailHeader?.buttonPostVisitNotes?.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): BaseFragment {
            val pastAppointmentFragment = PastAppointmentFragment()
            pastAppointmentFragment.arguments = bundle
            return pastAppointmentFragment
        }
    }
}
