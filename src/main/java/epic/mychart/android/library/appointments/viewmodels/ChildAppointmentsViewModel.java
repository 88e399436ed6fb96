/*
 * Builds one AppointmentViewModel for each child appointment of the selected appointment and
 * publishes the list, then passes each child's location, phone, text and appointment events on to
 * one attached listener. Each child view model gets this object as its listener, so all their
 * events pass through the methods here. The observable starts with an empty list rather than null.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.appointments.Models.Appointment;

import java.util.ArrayList;
import java.util.List;

public class ChildAppointmentsViewModel implements FutureDetailPresenter, AppointmentViewModel.AppointmentViewModelListener
{
    public interface Listener
    {
        void onLocationSelected(@NonNull String name, @NonNull LatLng location);
        void onPhoneSelected(@NonNull String phoneNumber);
        void onTextSelected(@NonNull String phoneNumber, @NonNull String message);

        void onAppointment(@NonNull Appointment appointment);
    }

    /**
     * Replaced with a new list, not changed in place, each time refresh finds child appointments.
     */
    public final @NonNull PEChangeObservable<ArrayList<AppointmentViewModel>> appointmentsObservable
            = new PEChangeObservable<>(new ArrayList<AppointmentViewModel>());

    private @Nullable Listener listener;

    public static boolean hasChildAppointments(@NonNull AppointmentSelection selection)
    {
        return selection.appointment.hasChildAppointments();
    }

    @Override
    public void attachListener(@Nullable Object o)
    {
        // Objects that are not a Listener, including null, are ignored and keep the earlier
        // listener.
        if (o instanceof Listener) {
            this.listener = (Listener) o;
        }
    }

    @Override
    public void refresh(@NonNull AppointmentSelection selection)
    {
        if (!hasChildAppointments(selection)) {
            return;
        }

        Appointment appointment = selection.appointment;

        ArrayList<AppointmentViewModel> viewModels = new ArrayList<>();
        List<Appointment> childAppointments = appointment.getChildAppointments();
        for (int i = 0; i < childAppointments.size(); i++) {
            Appointment childAppointment = childAppointments.get(i);
            // The loop index goes in with each child, so in getChildAppointments order the first
            // child gets 0, the second 1, and so on.
            AppointmentViewModel viewModel = new AppointmentViewModel(childAppointment, i);
            // Registering this view model is what sends the child's events to the methods below.
            viewModel.setListener(this);
            viewModels.add(viewModel);
        }

        // A fresh list is set, so observers receive a new value rather than an old one that was
        // changed.
        appointmentsObservable.setValue(viewModels);
    }

    @Override
    public void onLocationSelected(@NonNull String directionsToAddress, @NonNull LatLng addressCoordinate)
    {
        // Events that arrive while no listener is attached are dropped; the other callbacks below
        // behave the same way.
        if (listener != null) {
            listener.onLocationSelected(directionsToAddress, addressCoordinate);
        }
    }

    @Override
    public void onPhoneSelected(@NonNull String phoneNumber)
    {
        if (listener != null) {
            listener.onPhoneSelected(phoneNumber);
        }
    }

    @Override
    public void onTextSelected(@NonNull String phoneNumber, @NonNull String message)
    {
        if (listener != null) {
            listener.onTextSelected(phoneNumber, message);
        }
    }

    @Override
    public void onAppointment(@NonNull Appointment appointment)
    {
        if (listener != null) {
            listener.onAppointment(appointment);
        }
    }

}
