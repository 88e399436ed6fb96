/*
 * A section of the appointments list whose delegate is kept only when it implements the Listener
 * of refresh and offer callbacks.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;

/**
 * Top section of the appointments list.
 */
public class HeaderSectionViewModel extends AppointmentsListViewModel.Section {

    public interface Listener extends SectionDelegate {
        void onRefreshRequested();

        void onOfferSelected(Appointment appointment);

        void onOfferDetailsSelected(Appointment appointment);
    }

    @Nullable
    private Listener listener;

    @Override
    public <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate) {
        // Any other delegate type is ignored, and the earlier listener, if there was one, is kept.
        if (delegate instanceof Listener) {
            listener = (Listener) delegate;
        }
    }
}
