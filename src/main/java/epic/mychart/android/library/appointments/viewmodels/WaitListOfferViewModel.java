/*
 * Presents one wait-list entry whose offer is active. setEntry keeps the entry only while its
 * offer is Active and fills two observables with card models for the offered and the wait-listed
 * appointment. accept and decline pass the stored entry to the listener, and the two date getters
 * format the offer date. The no-argument constructor leaves everything empty until attachListener
 * and refresh provide a listener and an entry.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.AutoWaitListAppointment;
import epic.mychart.android.library.appointments.Models.Offer;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;

import java.util.Date;

public class WaitListOfferViewModel implements FutureDetailPresenter, AppointmentItem
{
    @Nullable
    private Listener listener;

    @Nullable
    private WaitListEntry entry;

    /**
     * Null when there is no offered appointment. The second card argument is false for the offered
     * card and true for the wait-listed one.
     */
    @NonNull
    public final PEChangeObservable<AutoWaitListOfferCard> offerAppointment = new PEChangeObservable<>(null);

    @NonNull
    public final PEChangeObservable<AutoWaitListOfferCard> waitListAppointment = new PEChangeObservable<>(null);

    public interface Listener
    {
        void onOfferAccepted(@NonNull WaitListEntry entry);

        void onOfferDeclined(@NonNull WaitListEntry entry);
    }

    public WaitListOfferViewModel()
    {

    }

    public WaitListOfferViewModel(@NonNull WaitListEntry entry, @Nullable Listener listener)
    {
        this.listener = listener;
        setEntry(entry);
    }

    /**
     * A static test on the selection's appointment, using the same active-offer rule as setEntry.
     */
    public static boolean isActiveEntry(@NonNull final AppointmentSelection appointmentSelection)
    {
        WaitListEntry entry = appointmentSelection.appointment.getWaitListEntry();
        return isActiveOffer(entry);
    }

    private static boolean isActiveOffer(@Nullable final WaitListEntry entry)
    {
        // A null entry, a missing offer or any status other than Active all count as inactive.
        if (entry == null)
        {
            return false;
        }
        Offer offer = entry.getOffer();
        if (offer == null)
        {
            return false;
        }
        return offer.getStatus() == Offer.Status.Active;
    }

    private void setEntry(@Nullable WaitListEntry entry)
    {
        // An inactive entry is ignored entirely, so the stored entry and both observables keep
        // their earlier values.
        if (! isActiveOffer(entry))
        {
            return;
        }
        this.entry = entry;

        Offer offer = entry.getOffer();
        if (offer != null)
        {
            AutoWaitListAppointment offerAppt = offer.getAppointment();
            if (offerAppt != null)
            {
                offerAppointment.setValue(new AutoWaitListOfferCard(offerAppt, false));
            }
            else
            {
                offerAppointment.setValue(null);
            }
        }
        else
        {
            offerAppointment.setValue(null);
        }

        // The wait-listed appointment card is set independently of the offer card; either can be
        // null while the other is present.
        AutoWaitListAppointment waitListAppt = entry.getWaitListedAppointment();
        if (waitListAppt != null)
        {
            waitListAppointment.setValue(new AutoWaitListOfferCard(waitListAppt, true));
        }
        else
        {
            waitListAppointment.setValue(null);
        }
    }

    public void accept()
    {
        // Taps are ignored until both a listener and an active entry exist.
        if (listener == null || entry == null)
        {
            return;
        }

        listener.onOfferAccepted(entry);
    }

    public void decline()
    {
        if (listener == null || entry == null)
        {
            return;
        }

        listener.onOfferDeclined(entry);
    }

    @Nullable
    public CharSequence getOfferDateText(Context context)
    {
        Offer offer = (entry == null) ? null : entry.getOffer();
        if (offer == null)
        {
            return null;
        }
        Date date = offer.getDate();
        if (date == null)
        {
            // A missing offer date falls back to the current time, so the text shows now rather
            // than nothing.
            date = new Date();
        }
        return AppointmentAlertFactory.formatDate(context, date, true);
    }

    @Nullable
    public String getOfferDateString(Context context)
    {
        Offer offer = (entry == null) ? null : entry.getOffer();
        if (offer == null)
        {
            return null;
        }
        Date date = offer.getDate();
        if (date == null)
        {
            date = new Date();
        }
        // Same lookup as getOfferDateText, but returns the short date form as a String.
        return AppointmentAlertFactory.formatShortDate(context, date);
    }

    @Override
    public void attachListener(@Nullable Object listener)
    {
        // Objects that do not implement Listener, and null, leave the current listener in place.
        if (listener instanceof Listener)
        {
            this.listener = (Listener) listener;
        }
    }

    @Override
    public void refresh(@NonNull AppointmentSelection appointmentSelection)
    {
        // Reloads from the selection's appointment; an inactive or missing entry leaves the
        // earlier state unchanged.
        setEntry(appointmentSelection.appointment.getWaitListEntry());
    }
}
