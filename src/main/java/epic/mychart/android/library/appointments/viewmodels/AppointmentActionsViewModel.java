/*
 * Publishes, for a selected appointment, an actions helper and an optional wait-list card through
 * two observables, and passes every user action those objects report on to one attached listener.
 * refresh decides what to publish: when actions are hidden both observables are cleared; otherwise
 * a new actions helper is published, and a wait-list card only when WaitListCard.canShowWaitList
 * accepts the appointment. onRefresh recomputes the current card's details without building a new
 * card. Each callback first checks for a listener, so actions reported before attachListener gets
 * a Listener are dropped. Service errors are wrapped into a CustomErrorDialog before they are
 * passed on.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customobjects.CustomErrorDialog;
import epic.mychart.android.library.customobjects.ServiceError;

public class AppointmentActionsViewModel implements FutureDetailPresenter, AppointmentActionsHelper.AppointmentActionsListener, WaitListCard.WaitListListener
{

    /**
     * Receives every action this view model passes on; the object given to attachListener must
     * implement it, or no callbacks are delivered.
     */
    public static interface Listener
    {
        void onOfferRequired();
        void onDirections(@NonNull Appointment appointment);
        void onRequest(@NonNull Appointment appointment);
        void onCancelReschedule(@NonNull Appointment appointment);
        void onReschedule(@NonNull Appointment appointment);
        void onCall(@NonNull Appointment appointment);
        void onCancel(@NonNull Appointment appointment);

        void onShare(@NonNull String message, @NonNull String url);
        void onRemoveFailed(@Nullable CustomErrorDialog err);
        void onAddFailed(@Nullable CustomErrorDialog err);
        void onDetails(@NonNull Appointment appointment);
    }

    /**
     * Holds the actions helper for the current appointment, or null when actions are hidden;
     * refresh replaces it with a fresh helper each time it runs.
     */
    public final @NonNull PEChangeObservable<AppointmentActionsHelper> actionsObservable
        = new PEChangeObservable<>(null);

    /**
     * Holds the wait-list card, or null when actions are hidden or canShowWaitList rejects the
     * appointment.
     */
    public final @NonNull PEChangeObservable<WaitListCard> shareObservable
        = new PEChangeObservable<>(null);

    /**
     * Stays null until attachListener receives a Listener.
     */
    private @Nullable Listener listener;

    /**
     * Returns true if actions can be shown for the selected appointment.
     */
    public static boolean canShowActions(@NonNull AppointmentSelection selection)
    {
        return !selection.appointment.areActionsHidden();
    }

    @Override
    public void attachListener(@Nullable Object o)
    {
        // Objects that are not a Listener, including null, are ignored and leave any earlier
        // listener in place.
        if (o instanceof Listener) {
            this.listener = (Listener) o;
        }
    }

    @Override
    public void refresh(@NonNull AppointmentSelection selection)
    {
        // If we can not show actions we should exit
        if (!canShowActions(selection)) {
            // Both observables are cleared so nothing from a previous appointment stays published.
            actionsObservable.setValue(null);
            shareObservable.setValue(null);
            return;
        }

        Appointment appointment = selection.appointment;

        // A new helper is built on every refresh with this as its listener, so the helper's
        // callbacks reach the methods below.
        actionsObservable.setValue(new AppointmentActionsHelper(appointment, this));

        if (WaitListCard.canShowWaitList(appointment)) {
            shareObservable.setValue(new WaitListCard(appointment, this));
        } else {
            // Clearing here keeps a card built for an earlier appointment from staying published
            // when the new appointment has no wait list.
            shareObservable.setValue(null);
        }
    }

    /**
     * Does nothing unless a wait-list card is currently published. Otherwise it rebuilds that
     * card's details from its appointment.
     */
    public void onRefresh()
    {
        WaitListCard waitListCard = shareObservable.getValue();
        if (waitListCard == null) {
            return;
        }
        // The card's own appointment is passed, so details are recomputed against the appointment
        // the card was built from.
        WaitListCard.refreshDetails(waitListCard, waitListCard.appointment);
    }

    @Override
    public void onDirections(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onDirections(appointment);
        }
    }

    @Override
    public void onAddFailed(@Nullable ServiceError error)
    {
        if (listener != null) {
            // A null error is passed on as null; otherwise only the error's message goes into the
            // dialog, with a null first argument.
            listener.onAddFailed(error == null ? null : new CustomErrorDialog(null, error.getMessage()));
        }
    }

    @Override
    public void onRemoveFailed(@Nullable ServiceError error)
    {
        if (listener != null) {
            // Wrapped the same way as in onAddFailed.
            listener.onRemoveFailed(error == null ? null : new CustomErrorDialog(null, error.getMessage()));
        }
    }

    @Override
    public void onCall(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onCall(appointment);
        }
    }

    @Override
    public void onReschedule(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onReschedule(appointment);
        }
    }

    @Override
    public void onCancel(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onCancel(appointment);
        }
    }

    @Override
    public void onDetails(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onDetails(appointment);
        }
    }

    @Override
    public void onCancelReschedule(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onCancelReschedule(appointment);
        }
    }

    @Override
    public void onRequest(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onRequest(appointment);
        }
    }

    @Override
    public void onOfferRequired()
    {
        if (listener != null) {
            listener.onOfferRequired();
        }
    }

    @Override
    public void onShare(@NonNull String message, @NonNull String url)
    {
        if (listener != null) {
            listener.onShare(message, url);
        }
    }

}
