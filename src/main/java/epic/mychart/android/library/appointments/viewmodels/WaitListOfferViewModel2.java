/*
 * Wraps one wait-list entry that may carry an offer. It exposes the offer date for display, an
 * optional card for the offered appointment, and accept and decline actions that pass the entry to
 * an optional listener. The card is built once in the constructor, only when the entry has an
 * offer with an appointment. When there is no offer, both date formatters return null.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.AutoWaitListAppointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;

import java.util.Date;

public class WaitListOfferViewModel2 implements AppointmentItem
{

    public interface Listener
    {
        void onOfferAccepted(@NonNull WaitListEntry entry);
        void onOfferDeclined(@NonNull WaitListEntry entry);
    }

    @NonNull
    private final WaitListEntry waitListEntry;

    private @Nullable Listener listener;

    private @Nullable AutoWaitListOfferCard appointmentViewModel;

    public WaitListOfferViewModel2(@NonNull WaitListEntry entry, @Nullable Listener listener){
        waitListEntry = entry;
        this.listener = listener;
        Offer offer = entry.getOffer();
        if (offer != null) {
            AutoWaitListAppointment autoWaitListAppointment = offer.getAppointment();
            if (autoWaitListAppointment != null) {
                // Left null when the offer or its appointment is absent, so callers of
                // getAppointmentViewModel must handle null.
                setAppointmentViewModel(new AutoWaitListOfferCard(autoWaitListAppointment, false));
            }
        }
    }

    public @Nullable String formatOfferDate(Context context) {
        Offer offer = waitListEntry.getOffer();
        if(offer == null) {
            return null;
        }
        Date offeredDate = offer.getDate();
        // An offer without its own date falls back to the current time, so the label shows the
        // present moment rather than nothing.
        if(offeredDate == null) {
            offeredDate = new Date();
        }
        return AppointmentAlertFactory.formatDate(context, offeredDate);
    }

    public void onAccept() {
        // With no listener, accepting does nothing; onDecline behaves the same way.
        if (listener == null) {
            return;
        }
        listener.onOfferAccepted(waitListEntry);
    }

    public void onDecline() {
        if (listener == null) {
            return;
        }
        listener.onOfferDeclined(waitListEntry);
    }

    public @Nullable CharSequence formatOfferDateTime(Context context) {
        Offer offer = waitListEntry.getOffer();
        if (offer == null) {
            return null;
        }
        Date offerDate = offer.getDate();
        if(offerDate == null) {
            offerDate = new Date();
        }
        // Uses the same fallback to the current time as formatOfferDate, but the result includes
        // the time of day as well as the date.
        return AppointmentAlertFactory.formatDateTime(context, offerDate, false);
    }

    public @Nullable AutoWaitListOfferCard getAppointmentViewModel() {
        return appointmentViewModel;
    }

    public void setAppointmentViewModel(@Nullable AutoWaitListOfferCard appointmentViewModel) {
        this.appointmentViewModel = appointmentViewModel;
    }
}
