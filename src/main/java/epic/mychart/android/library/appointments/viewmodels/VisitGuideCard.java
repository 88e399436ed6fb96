/*
 * A detail card that offers the visit guide for an appointment, shown only when canShowVisitGuide
 * agrees. When the checks pass, bind fills the title, message and button from fixed resources;
 * otherwise it leaves the card unchanged. A tap reaches the attached VisitGuideListener through
 * notifyClicked.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.ListUtil;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.utilities.SessionHelper;

public class VisitGuideCard extends AppointmentDetailViewModel2 implements FutureDetailItemViewModel {
    private @Nullable VisitGuideListener listener;

    /**
     * Checks run in order, and the first failing one returns false. Video visits, virtual visits
     * and read-only appointments are excluded, and then the session needs both the security point
     * and the capability. Finally the appointment needs at least one visit guide item that passes
     * VisitGuideFilter, or its own visit guide flag.
     */
    public static boolean canShowVisitGuide(@NonNull AppointmentContext context) {
        Appointment appt = context.appointment;

        // Only a telemedicine appointment whose status is 0 counts as a video visit here. Other
        // statuses fall through to the later checks.
        final boolean isVideoVisit = appt.isTelemedicine() && appt.getTelemedicineStatus() == 0;
        if (isVideoVisit) {
            return false;
        }

        if (appt.isVirtual()) {
            return false;
        }

        if (appt.isReadOnly()) {
            return false;
        }

        if (!SessionHelper.hasSecurityPoint("PATIENTVISITGUIDE")) {
            return false;
        }

        if (!SessionHelper.hasCapability(AuthenticateResponse.Capability.VISIT_GUIDE)) {
            return false;
        }

        return ListUtil.containsWhere(appt.getVisitGuideItems(), new VisitGuideFilter()) || appt.hasVisitGuide();
    }

    @Override
    public void attachListener(@Nullable Object listener) {
        // Any other object type, including null, leaves the current listener unchanged.
        if (listener instanceof VisitGuideListener) {
            this.listener = (VisitGuideListener)listener;
        }
    }

    public void notifyClicked() {
        // Clicks that arrive before a listener is attached are dropped.
        if (listener != null) {
            listener.onVisitGuideClicked();
        }
    }

    @Override
    public void bind(@NonNull AppointmentContext context) {
        // When the checks fail, the loading and content states are not touched, so the card keeps
        // the state it had before.
        if (canShowVisitGuide(context)) {
            hideLoading();
            showContent();
            setTitle(new epic.mychart.android.library.customobjects.DisplayText.Resource(R.string.wp_future_appointment_visit_guide_detail_title));
            setMessage(new epic.mychart.android.library.customobjects.DisplayText.Resource(R.string.wp_future_appointment_visit_guide_detail_message));
            setButton(new InpatientDetailsViewModel(new epic.mychart.android.library.customobjects.DisplayText.Resource(R.string.wp_future_appointment_view_visit_guide_button_title), R.drawable.wp_icon_appointments_pvg));
        }
    }

    public interface VisitGuideListener {
        void onVisitGuideClicked();
    }
}
