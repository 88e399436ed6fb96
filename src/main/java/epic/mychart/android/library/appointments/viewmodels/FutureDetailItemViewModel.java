/*
 * Contract for Get Ready item view models; ItemList builds each with no arguments, attaches the
 * coordinator, binds it, and rebinds it on later refreshes.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FutureDetailItemViewModel {
    void bind(@NonNull AppointmentContext appointmentContext);

    void attachListener(@Nullable Object listener);
}
