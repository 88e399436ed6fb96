/*
 * A detail card that shows an appointment's wait-list status and lets the user join or leave the
 * wait list. populateDetails sets the title and message from the appointment's on-wait-list and
 * eligibility flags, and sets the button only when editing is allowed. canShowWaitList decides
 * whether the card applies at all. Actions show the loading state and go through
 * OfferOption.updateWaitList with a WaitListActionCallback. That callback clears loading, flips
 * the appointment's flag on success and calls refreshDetails to redraw, or reports failures to the
 * WaitListListener.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.common.viewmodels.InpatientDetailsViewModel;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.utilities.SessionHelper;

public class WaitListCard extends AppointmentDetailViewModel2 {
    @NonNull Appointment appointment;
    @Nullable WaitListListener listener;

    /**
     * Details are filled before the loading state is hidden, so the card opens directly in its
     * content state.
     */
    WaitListCard(@NonNull Appointment appt, @Nullable WaitListListener listen) {
        listener = listen;
        appointment = appt;
        populateDetails(appointment);
        hideLoading();
        showContent();
    }

    /**
     * Requires a non-blank CSN; without one nothing happens and no loading state is shown. Unlike
     * toggleWaitList, it does not check the auto wait-list feature or eligibility.
     */
    public void removeFromWaitList() {
        if (StringUtils.isNullOrWhiteSpace(appointment.getCsn())) {
            return;
        }
        updateWaitList(appointment, OfferOption.WaitListAction.REMOVE);
    }

    /**
     * Checks run in order: feature enabled, CSN present, then the current flag. An appointment on
     * the wait list and eligible is removed. One on the wait list but not eligible asks the
     * listener for an offer instead. One off the wait list is always added.
     */
    public void toggleWaitList() {
        if (!SessionHelper.isFeatureEnabled(AuthenticateResponse.Feature.AutoWaitList)) {
            return;
        }
        if (StringUtils.isNullOrWhiteSpace(appointment.getCsn())) {
            return;
        }
        if (appointment.isOnWaitList()) {
            if (appointment.isWaitListEligible()) {
                updateWaitList(appointment, OfferOption.WaitListAction.REMOVE);
            } else {
                if (listener != null) {
                    listener.onOfferRequired();
                }
            }
        } else {
            updateWaitList(appointment, OfferOption.WaitListAction.ADD);
        }
    }

    // Lets the update callback repopulate the private details of a card.
    static void refreshDetails(WaitListCard card, Appointment appt) {
        card.populateDetails(appt);
    }

    private void populateDetails(@NonNull Appointment appt) {
        // Without the security point nothing is set, and any earlier title, message and button
        // remain.
        if(!SessionHelper.hasSecurityPoint("UPDATEWAITLIST")) {
            return;
        }

        if (appt.isOnWaitList()) {
            setTitle(new DisplayText.Resource(R.string.wp_future_appointment_on_waitlist_detail_header));
            setMessage(new DisplayText.Resource(R.string.wp_future_appointment_on_waitlist_detail_message));
            // A read-only appointment keeps its title and message but gets no button unless the
            // session may edit read-only appointments.
            if ((appt.isReadOnly() && !SessionHelper.canEditReadOnly()))
                return;
            setButton(new InpatientDetailsViewModel(new DisplayText.Resource(R.string.wp_future_appointment_remove_from_wait_list_button_title), R.drawable.wp_icon_wait_list_remove));
        } else {
            // An appointment that is neither on the wait list nor eligible gets no content from
            // this method.
            if(appt.isWaitListEligible()) {
                setTitle(new DisplayText.Resource(R.string.wp_future_appointment_off_waitlist_detail_header));
                setMessage(new DisplayText.Resource(R.string.wp_future_appointment_off_waitlist_detail_message));

                if ((appt.isReadOnly() && !SessionHelper.canEditReadOnly()))
                    return;
                setButton(new InpatientDetailsViewModel(new DisplayText.Resource(R.string.wp_future_appointment_get_on_wait_list_button_title), R.drawable.wp_icon_wait_list_add));
            }
        }
    }

    /**
     * Returns false for read-only appointments the session cannot edit, for past or virtual
     * appointments, and for appointments with an active offer. Otherwise the appointment must be
     * on the wait list or eligible, and the session must hold the security point. Example: an
     * eligible future appointment whose offer has any status other than Active passes the offer
     * check.
     */
    static boolean canShowWaitList(@NonNull Appointment appt) {
        if (appt.isReadOnly() && !SessionHelper.canEditReadOnly()) {
            return false;
        }

        if (appt.isPast()) {
            return false;
        }

        if (appt.isVirtual()) {
            return false;
        }

        WaitListEntry info = appt.getWaitListEntry();
        // A missing entry or a missing offer counts as no active offer.
        Offer offer = info == null ? null : info.getOffer();
        if (offer != null && offer.getStatus() == Offer.Status.Active) {
            return false;
        }

        return (appt.isOnWaitList() || appt.isWaitListEligible()) && SessionHelper.hasSecurityPoint("UPDATEWAITLIST");
    }

    private void updateWaitList(@NonNull Appointment appt, @NonNull OfferOption.WaitListAction action) {
        // Loading is shown before the request, and WaitListActionCallback hides it on every
        // outcome.
        showLoading();
        OfferOption.updateWaitList(appt, action, new WaitListActionCallback(this));
    }


    /**
     * The callback reaches this listener only on failures or when an offer is required. Successes
     * redraw the card directly.
     */
    public interface WaitListListener {
        void onRemoveFailed(@Nullable ServiceError error);

        void onAddFailed(@Nullable ServiceError error);

        // Called when an offer has to be shown instead of removing the appointment from the wait list.
        void onOfferRequired();
    }
}
