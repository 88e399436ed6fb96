/*
 * Models the appointments list as sections. Each section exposes an observable header, an
 * observable list of rows and a refreshing flag. A section's refresh cycle runs beginRefresh,
 * which sets the flag, then onOffersLoaded, which hands the data to update and then clears the
 * flag. Subclasses supply setDelegate and usually update and isAvailable; the AppointmentSection
 * calls forward to these hooks.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEListObservable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.common.viewmodels.SectionHeaderViewModel;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The appointments list: its sections.
 */
public class AppointmentsListViewModel {

    /**
     * A section of the list: a header, rows and a refreshing state.
     */
    public abstract static class Section implements AppointmentSection, AppointmentSection.OfferListener {
        @NonNull
        public final PEChangeObservable<SectionHeaderViewModel> header = new PEChangeObservable<>(null);
        @NonNull
        public final PEListObservable<AppointmentItem> items = new PEListObservable<>(new ArrayList<AppointmentItem>());
        @NonNull
        public final PEChangeObservable<Boolean> isRefreshing = new PEChangeObservable<>(false);

        /**
         * The bound type lets each subclass keep only the delegate type it understands.
         */
        public abstract <DelegateType extends SectionDelegate> void setDelegate(DelegateType delegate);

        /**
         * No-op by default; subclasses override it to rebuild header and items from the loaded
         * lists.
         */
        public void update(@NonNull List<Appointment> completed, @NonNull List<Appointment> cancelled, @NonNull List<WaitListEntry> waitListEntries, @NonNull List<OrganizationInfo> failedOrgs, @NonNull List<Appointment> unresolvedWaitList) {
        }

        /**
         * Both reset and clear empty the rows here; subclasses may give them different meanings.
         */
        public void reset() {
            items.removeAll();
        }

        public void clear() {
            items.removeAll();
        }

        /**
         * Defaults to true; subclasses override this rather than isEnabled, which forwards here.
         */
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void setListener(@NonNull SectionDelegate listener) {
            setDelegate(listener);
        }

        @Override
        public boolean isEnabled() {
            return isAvailable();
        }

        @Override
        public void beginRefresh() {
            isRefreshing.setValue(true);
        }

        @Override
        public void endRefresh() {
            isRefreshing.setValue(false);
        }

        @Override
        public void onOffersLoaded(@NonNull List<Appointment> cancelled, @NonNull List<Appointment> scheduled, @NonNull List<WaitListEntry> entries, @NonNull List<OrganizationInfo> failedOrgs, @NonNull List<Appointment> past) {
            // The five lists go to update in the order they arrive. The refresh ends only after
            // the update, so isRefreshing turns false once the new rows are in place.
            update(cancelled, scheduled, entries, failedOrgs, past);
            endRefresh();
        }
    }
}
