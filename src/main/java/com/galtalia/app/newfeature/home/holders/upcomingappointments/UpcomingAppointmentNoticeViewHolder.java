/*
 * Shows one "get ready for your visit" notice for the first upcoming appointment that passes a
 * type and status filter, with optional confirm and e-check-in actions. setData reads the
 * appointment list from the bound Datum and filters it. It then writes the first match's date,
 * visit type, provider and first name into the text views and chooses which action sections and
 * divider stay visible. Both buttons pass that match to the listener from
 * setAppointmentsClickListener. The lambdas read the field at tap time, so the listener may be set
 * before or after binding.
 */
package com.galtalia.app.newfeature.home.holders.upcomingappointments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.galtalia.app.R;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.appointments.StLukeAppointment;
import com.galtalia.app.model.entities.home.Datum;
import com.galtalia.app.newfeature.home.adapters.ContentMainAdapter;
import com.galtalia.app.newfeature.home.adapters.ViewHolder;
import com.galtalia.app.util.DateUtil;

import epic.mychart.android.library.api.geolocation.IWPAppointment;

import java.util.ArrayList;

public class UpcomingAppointmentNoticeViewHolder extends ViewHolder {
    private final AppCompatTextView apptDetails;
    private final AppCompatTextView mConfirm;
    private final AppCompatTextView eCheckIn;
    private final AppCompatTextView userName;
    private final Context mContext;
    private LinearLayout confirmApptSection;
    private LinearLayout eCheckInSection;

    private FrameLayout appointmentNotice;
    private View divider;
    /**
     * Tells the e-check-in branch whether the confirm section is already hidden, which decides
     * between hiding just e-check-in or the whole notice.
     */
    private boolean isApptConfirmed;
    private IWPAppointment mCurrentAppointment;
    private ContentMainAdapter.OnAppointmentClickListener mAppointmentClickListener;

    public UpcomingAppointmentNoticeViewHolder(View view, Context context) {
        super(view);
        apptDetails = view.findViewById(R.id.appointment_details);
        mConfirm = view.findViewById(R.id.confirm_appointment);
        eCheckIn = view.findViewById(R.id.echeck_in);
        appointmentNotice = view.findViewById(R.id.appt_notice);
        userName = view.findViewById(R.id.user_name);
        this.mContext = context;
        confirmApptSection = view.findViewById(R.id.confirm_appointment_section);
        eCheckInSection = view.findViewById(R.id.echeck_in_section);
        divider = view.findViewById(R.id.button_divider_get_ready);
        isApptConfirmed = false;


    }

    public void setAppointmentsClickListener(ContentMainAdapter.OnAppointmentClickListener listener) {
        mAppointmentClickListener = listener;
    }

    public void setData(Datum datum) {
        // Assumes the Datum has at least one view datum with at least one item; get(0) throws
        // otherwise.
        ArrayList<StLukeAppointment> mAppointments = datum.viewData.get(0).items.get(0).upcomingAppointments;
        // Rebuilt on each bind and captured by the click lambdas, so a tap always acts on the list
        // from the latest setData.
        ArrayList<StLukeAppointment> mFilteredAppointments = new ArrayList<>();
        if (!mAppointments.isEmpty()) {
            for (StLukeAppointment appointment : mAppointments) {
                // Only appointments of type 3 that still need confirming or can be checked in
                if (appointment.getAppointmentType().intValue() == 3 && (appointment.getConfirmStatus().equals("0") || appointment.getIsECheckinAvailable())) {
                    mFilteredAppointments.add(appointment);
                }
            }
        }
        // With no match, the whole notice hides.
        if (mFilteredAppointments.size() > 0) {
            appointmentNotice.setVisibility(View.VISIBLE);
            // Both are reset to visible on every bind because a recycled holder may still carry
            // GONE from an earlier appointment; the branches below hide them again as needed.
            divider.setVisibility(View.VISIBLE);
            StLukeAppointment appointment = mFilteredAppointments.get(0);
            // For example, a 14:30 start comes back from DateUtil with a second line "2:30 PM",
            // which the replace calls turn into "2:30 pm".
            String date = DateUtil.formatDateTimeWithTimeZone(appointment.getAppointmentDate(), "yyyy-MM-dd'T'HH:mm:ss", "EEE, MMM dd\nh:mm aaa").replace("AM", "am").replace("PM", "pm");
            String text = appointment.getVisitType() + " on " + date + " with " + appointment.getProviderName();
            apptDetails.setText(text);
            ProfileDetails profileDetails = new ProfileDetails();
            profileDetails.setProfileColorCode(appointment.getProfileColorCode());
            if (!TextUtils.isEmpty(appointment.getUserName())) {
                // For a name "First Middle Last", the greeting uses "First", and the profile gets
                // first name "First" and last name "Middle"; later words are dropped.
                if (appointment.getUserName().contains(" ")) {
                    userName.setText(mContext.getString(R.string.get_ready_for_your_visit, appointment.getUserName().split(" ")[0]));
                    String[] nameParts = appointment.getUserName().split(" ");
                    profileDetails.setFirstName(nameParts[0]);
                    if (nameParts.length > 1) {
                        profileDetails.setLastName(nameParts[1]);
                    }
                } else {
                    userName.setText(mContext.getString(R.string.get_ready_for_your_visit, appointment.getUserName()));
                }
            }
            profileDetails.setProfileAvatar(appointment.getProfileAvatar());
            // Unconfirmed with e-check-in shows both sections and the divider. Unconfirmed without
            // e-check-in shows only confirm. Confirmed with e-check-in shows only e-check-in, with
            // no divider.
            if (appointment.getConfirmStatus().equals("0")) {
                isApptConfirmed = false;
                confirmApptSection.setVisibility(View.VISIBLE);
                mConfirm.setOnClickListener(view -> {
                    if (mAppointmentClickListener != null) {
                        mAppointmentClickListener.onAppointmentClick(mFilteredAppointments.get(0), view);
                    }
                });
            } else {
                isApptConfirmed = true;
                confirmApptSection.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            if (appointment.getIsECheckinAvailable()) {
                eCheckInSection.setVisibility(View.VISIBLE);
                // The listener receives the tapped view, which lets it tell an e-check-in tap from
                // a confirm tap on the same appointment.
                eCheckIn.setOnClickListener(view -> {
                    if (mAppointmentClickListener != null) {
                        mAppointmentClickListener.onAppointmentClick(mFilteredAppointments.get(0), view);
                    } else {
                        eCheckIn.setText("NULL");
                    }
                });
            } else {
                if (!isApptConfirmed) {
                    divider.setVisibility(View.GONE);
                    eCheckInSection.setVisibility(View.GONE);
                } else {
                    appointmentNotice.setVisibility(View.GONE);
                }
            }
        } else {
            appointmentNotice.setVisibility(View.GONE);
        }

    }

}
