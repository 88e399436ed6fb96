/*
 * Section contract the coordinator implements: refresh rebuilds from an appointment selection, and
 * attachListener takes an untyped listener that an implementation may ignore.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FutureDetailPresenter extends FutureDetailSectionViewModel {
    void refresh(@NonNull AppointmentSelection appointmentSelection);

    void attachListener(@Nullable Object listener);
}
