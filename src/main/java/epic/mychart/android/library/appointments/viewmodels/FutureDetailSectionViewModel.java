package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view model of a section of the future appointment details: it is told its parent and is
 * refreshed with each loaded appointment.
 */
public interface FutureDetailSectionViewModel {
    void refresh(@NonNull AppointmentSelection appointmentSelection);

    void attachListener(@Nullable Object listener);

    default void update(@NonNull AppointmentSelection appointmentSelection) {
        refresh(appointmentSelection);
    }

    default void setParentViewModel(@Nullable AppointmentDetailViewModel parent) {
        attachListener(parent);
    }
}
