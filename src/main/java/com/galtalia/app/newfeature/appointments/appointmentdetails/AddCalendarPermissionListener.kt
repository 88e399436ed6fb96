/*
 * Handles the result of a calendar permission request for an appointment detail screen. When
 * permission is granted and the device has a calendar, it shows an OK/Cancel dialog whose OK
 * button inserts the fragment's customCalendarEvent into that calendar and updates the database
 * through the fragment. With no calendar, it hides the add-to-calendar option. A denied permission
 * does nothing.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.galtalia.app.R
import com.galtalia.app.baseui.calendar.CalendarUtil
import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment

class AddCalendarPermissionListener(private val detailFragment: AppointmentDetailFragment) :
    AppointmentDetailFragment.PermissionGranted {

    override fun onPermissionGranted(isPermissionGranted: Boolean) {
        if (isPermissionGranted) {
            // The !! throws if the fragment has no context at this point.
            val calendarId = CalendarUtil.getCalendarId(detailFragment.context!!)
            // -1 is the value this code treats as no calendar on the device.
            if (calendarId != -1) {
                val addCalendarDialog = BaseDialogFragment.newInstance(
                    detailFragment.getString(R.string.dialog_title_add_calendar),
                    detailFragment.getString(R.string.dialog_description_add_calendar),
                    detailFragment.getString(R.string.general_ok),
                    detailFragment.getString(R.string.cancel)
                )
                addCalendarDialog.setPositiveListener(object : BaseDialogFragment.DialogButtonsListener {
                    override fun onDialogButtonClick(dialog: AppCompatDialogFragment, value: String) {
                        // calendarId is fixed when the permission result arrives, but
                        // customCalendarEvent is read from the fragment only when OK is clicked.
                        detailFragment.insertIntoCalendarAndUpdateDb(calendarId, detailFragment.customCalendarEvent)
                    }
                })
                addCalendarDialog.show(detailFragment.activity?.supportFragmentManager)
            } else {
                // No calendar available on the device, so the option is hidden
                detailFragment.mBinding?.viewAppointmentInfo?.addCalendar?.visibility = View.GONE
            }
        }
    }
}
