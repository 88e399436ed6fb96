package epic.mychart.android.library.appointments.Views;

import androidx.annotation.NonNull;

import epic.mychart.android.library.appointments.viewmodels.AppointmentItem;

/**
 * An interface for binding Appointment item view model.
 */
public interface ViewModelBinder {
    /**
     * Sets the view model for an appointment item.
     * @param viewModel An appointment item view model.
     */
    void setViewModel(@NonNull AppointmentItem viewModel);
}
