/*
 * Drives the wait-list and offers screen: it owns the section list, starts server loads through
 * OfferOption, and turns section callbacks and user actions into one-shot events for the view. Two
 * loading paths are chosen by a server feature: incremental loading tracked per organization, or
 * page-based loading keyed by an entry id. Sections are reached by SectionType index into items.
 * refreshOffers begins the refresh state of enabled sections and refreshSections ends it. Offer
 * answers go out through respondToOffer, and a success reloads the wait list.
 */
package epic.mychart.android.library.appointments.viewmodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEEventInfoObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEEventObservable;
import com.brivitra.patientengagement.core.ui.CommunityDataSourceRefreshView;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.Services.RespondToOfferResponse;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.sharedmodel.IncrementalLoadingTracker;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ViewModel for wait list entries and offers.
 */
public class WaitListViewModel extends ViewModel implements UpcomingSectionViewModel.Listener, WaitListViewModel2.Listener, PastSectionViewModel.Listener, HeaderSectionViewModel.Listener, FooterSectionViewModel.Listener, CommunityDataSourceRefreshView.IOnRefreshBannerTappedDelegate {

    /**
     * One section per SectionType, reached through tag.index(); SectionList is given this view
     * model.
     */
    @NonNull
    public final List<AppointmentSection> items = new SectionList(this);
    /**
     * Read once when the view model is created, so a later change in offer availability is not
     * reflected here.
     */
    public final boolean isOfferEnabled = OfferOption.areOffersEnabled();
    /**
     * Each info observable carries one payload per fire for the view to act on; the plain
     * PEEventObservable fields fire with no payload.
     */
    @NonNull
    public final PEEventInfoObservable<WaitListEntry> entryAddedEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<WaitListEntry> entryRemovedEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<ServiceError> errorEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<OfferResponseEvent> offerResponseEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<OfferEvent> offerEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> directEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> requestEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> cancelEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> confirmEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> rescheduleEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> callEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventObservable refreshEvent = new PEEventObservable();
    @NonNull
    public final PEEventInfoObservable<Appointment> viewEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Appointment> selectEvent = new PEEventInfoObservable<>();
    @NonNull
    public final PEEventInfoObservable<Boolean> loadingEvent = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventObservable bannerEvent = new PEEventObservable();
    @NonNull
    public final PEEventObservable emptyEvent = new PEEventObservable();

    @NonNull
    public final PEChangeObservable<Boolean> isLoading = new PEChangeObservable<>(false);

    /**
     * Set to true in markRefreshed and never set back to false in this class.
     */
    private boolean refreshed = false;
    /**
     * Cleared when loadOffers starts a fresh incremental load.
     */
    boolean hasMore = false;
    /**
     * Per-organization progress for incremental loading. It is cleared on a fresh load and
     * otherwise passed as it is to the next loadAppointmentsIncrementally call.
     */
    @NonNull
    final List<IncrementalLoadingTracker> trackers = new ArrayList<>();
    private final String noEntryId = "-1";
    /**
     * Starts at the "-1" sentinel and is reset to it on each fresh page-based load.
     */
    @Nullable
    String lastEntryId = noEntryId;
    /**
     * Section tags grouped by role. refreshOffers and refreshSections iterate these lists, and
     * notifySections only feeds offerSections.
     */
    @NonNull
    final List<SectionType> waitListSections = new WaitListSectionTypes(this);
    @NonNull
    final List<SectionType> offerSections = new OfferSectionTypes(this);

    public WaitListViewModel() {
        // Only the sections present when the constructor runs are registered with this view model
        // as listener.
        for (AppointmentSection item : items) {
            item.setListener(this);
        }
    }

    private void reloadWaitList() {
        // With the wait list disabled nothing happens: no section enters its refresh state and no
        // request is sent.
        if (!OfferOption.isWaitListEnabled()) {
            return;
        }
        // Wait-list sections enter their refresh state before the request is issued.
        refreshOffers(waitListSections);

        OfferOption.getWaitListEntries(new AppointmentsLoadCallback(this));
    }

    private void fireOffer(@NonNull Appointment appointment) {
        AppointmentSection section = getSection(SectionType.OFFERS);
        // The entry is looked up only when the OFFERS section is a WaitListViewModel2. Otherwise,
        // including when getSection returns null for an out-of-range index, the event carries a
        // null entry.
        WaitListEntry entry = section instanceof WaitListViewModel2 ? ((WaitListViewModel2) section).findEntry(appointment) : null;
        offerEvent.fire(new OfferEvent(appointment, entry));
    }

    public void onRefresh() {
        reloadWaitList();
    }

    public void loadMore() {
        // Passing true makes loadSections start from the beginning, clearing trackers or resetting
        // lastEntryId. Continuing from the current position goes through onLoadMoreRequested,
        // which passes false.
        loadSections(true);
    }

    @Override
    public void onOfferDetailsSelected(Appointment appointment) {
        fireOffer(appointment);
    }

    @Override
    public void launchRefreshView() {
        bannerEvent.fire();
    }

    public void removeEntry(@NonNull WaitListEntry entry) {
        requestEntry(entry, true);
    }

    /**
     * @return True if the data has already been refreshed, otherwise false.
     */
    public boolean isRefreshed() {
        return refreshed;
    }

    /**
     * Mark the data refreshed state to true.
     */
    public void markRefreshed() {
        // The flag is set first, then the wait list reloads and the sections load from the start.
        refreshed = true;
        reloadWaitList();
        loadSections(true);
    }

    @Override
    public void onCancelAppointment(Appointment appointment) {
        // For a linked group, only the first linked appointment that is cancelable and not
        // completed fires cancelEvent. If none qualifies nothing fires, and the parent itself is
        // never sent. An appointment without links is sent without checks.
        if (appointment.hasLinkedAppointments()) {
            for (Appointment appt : appointment.getLinkedAppointments()) {
                if (AppointmentAlertFactory.isCancelable(appt) && appt.getStatus() != Appointment.Status.Completed) {
                    cancelEvent.fire(appt);
                    return;
                }
            }
        } else {
            cancelEvent.fire(appointment);
        }
    }

    @Override
    public void onAppointmentDetailsSelected(Appointment appointment) {
        selectEvent.fire(appointment);
    }

    private void loadSections(boolean loadMore) {
        // When appointments cannot be loaded, only loadingEvent(false) fires. Otherwise a fresh
        // load first begins the refresh state of enabled offer sections and fires
        // loadingEvent(false) before the request, and a continuation skips both. H2G_ENABLED picks
        // incremental over page-based loading.
        if (!OfferOption.canLoadAppointments()) {
            loadingEvent.fire(false);
        } else {
            if (loadMore) {
                refreshOffers(offerSections);
                loadingEvent.fire(false);
            }
            if (SessionHelper.hasServerFeature(AuthenticateResponse.ServerFeature.H2G_ENABLED)) {
                loadOffers(loadMore);
            } else {
                loadWaitList(loadMore);
            }
        }
    }

    public void addEntry(@NonNull WaitListEntry entry) {
        requestEntry(entry, false);
    }

    @Override
    public void acceptOffer(@NonNull WaitListEntry entry) {
        // Accepting responds with isRemove false; declineOffer goes through removeEntry and
        // responds with isRemove true.
        addEntry(entry);
    }

    @Override
    public void declineOffer(@NonNull WaitListEntry entry) {
        removeEntry(entry);
    }

    private void loadOffers(final boolean loadMore) {
        // A fresh load discards tracker progress and hasMore, so every organization loads again.
        if (loadMore) {
            trackers.clear();
            hasMore = false;
        }
        // The same trackers list object goes to OfferOption, and the callback is given this view
        // model and the loadMore flag.
        OfferOption.loadAppointmentsIncrementally(trackers, new AppointmentsRefreshCallback(this, loadMore));
    }

    @Override
    public void onViewAppointment(Appointment appointment) {
        viewEvent.fire(appointment);
    }

    @Override
    public void onAppointmentRowSelected(Appointment appointment) {
        selectEvent.fire(appointment);
    }

    @Override
    public void onOfferSelected(Appointment appointment) {
        fireOffer(appointment);
    }

    void refreshSections(List<SectionType> sections) {
        // Counterpart of refreshOffers, it ends the refresh state of enabled sections only. Unlike
        // getSection, indexes are not range-checked here, so every tag must map to an existing
        // section.
        for (SectionType tag : sections) {
            AppointmentSection section = items.get(tag.index());
            if (!section.isEnabled()) {
                continue;
            }
            section.endRefresh();
        }
    }

    private void loadWaitList(boolean loadMore) {
        if (loadMore) {
            // A fresh page-based load restarts from the sentinel id; a continuation sends
            // lastEntryId as it stands.
            lastEntryId = noEntryId;
        }
        OfferOption.loadAppointments(lastEntryId, new AppointmentsPageCallback(this, loadMore));
    }

    private void requestEntry(@NonNull WaitListEntry entry, boolean isRemove) {
        // isRemove is also handed to the callback, where it becomes the flag of the
        // OfferResponseEvent.
        OfferOption.respondToOffer(entry, isRemove, new OfferResponseCallback(this, isRemove));
    }

    private void refreshOffers(List<SectionType> sections) {
        // Begins the refresh state of enabled sections only; as in refreshSections, every tag's
        // index must exist in items.
        for (SectionType tag : sections) {
            AppointmentSection section = items.get(tag.index());
            if (!section.isEnabled()) {
                continue;
            }
            section.beginRefresh();
        }
    }

    final void notifySections(@NonNull List<Appointment> offers, @Nullable List<OrganizationInfo> tempOrgs, boolean append, boolean validCheck) {
        // A null organization list is treated as empty, so consumers always receive a list.
        final List<OrganizationInfo> orgs = tempOrgs != null ? tempOrgs : new ArrayList<OrganizationInfo>();

        int sectionCount = items.size();

        // Only offer sections are fed. Tags beyond items, disabled sections, and sections that are
        // not appointment consumers are skipped. Each remaining section appends the offers or
        // replaces its appointments, with the same validCheck flag and organizations.
        for (SectionType offerSection : offerSections) {
            if (offerSection.index() >= sectionCount) {
                continue;
            }

            AppointmentSection section = getSection(offerSection);
            if (section == null || !section.isEnabled() || !(section instanceof AppointmentSection.AppointmentConsumer)) {
                continue;
            }

            AppointmentSection.AppointmentConsumer item = (AppointmentSection.AppointmentConsumer) section;
            if (append) {
                item.appendAppointments(offers, validCheck, orgs);
            } else {
                item.setAppointments(offers, validCheck, orgs);
            }
        }
    }

    @Override
    public void onWaitListEntryRemoved(@NonNull WaitListEntry entry) {
        entryRemovedEvent.fire(entry);
    }

    @Override
    public void onRequestAppointment(Appointment appt) {
        requestEvent.fire(appt);
    }

    @Override
    public void onRefreshRequested() {
        refreshEvent.fire();
    }

    @Override
    public void onDirectScheduleAppointment(Appointment appointment) {
        directEvent.fire(appointment);
    }

    @Override
    public void onLoadMoreRequested() {
        loadSections(false);
    }

    @NonNull
    List<OrganizationInfo> filterOrganizations(List<OrganizationInfo> orgs, List<IncrementalLoadingTracker> trackers) {
        // Returns the organizations whose loads are not complete. Null or empty input gives a new
        // empty list, and with no trackers the input list itself is returned, not a copy. Example:
        // for orgs A, B, C where only B's tracker is complete, the result is A and C; an
        // organization with no tracker is kept.
        List<OrganizationInfo> filteredOrgs = new ArrayList<>();
        List<String> location = new ArrayList<>();

        if (orgs == null || orgs.size() == 0) {
            return filteredOrgs;
        }

        if (trackers.size() == 0) {
            return orgs;
        }

        for (IncrementalLoadingTracker tracker : trackers) {
            if (tracker.isComplete()) {
                location.add(tracker.getOrganization().getOrganizationId());
            }
        }
        for (OrganizationInfo org : orgs) {
            if (!location.contains(org.getOrganizationId())) {
                filteredOrgs.add(org);
            }
        }

        return filteredOrgs;
    }

    boolean allTrackersLoaded(@NonNull List<IncrementalLoadingTracker> trackers) {
        // True when every tracker is complete; an empty list counts as all loaded.
        for (IncrementalLoadingTracker tracker : trackers) {
            if (!tracker.isComplete()) {
                return false;
            }
        }
        return true;
    }

    boolean isBlank(@Nullable String string) {
        return StringUtils.isNullOrWhiteSpace(string);
    }

    @Nullable
    AppointmentSection getSection(@NonNull SectionType tag) {
        int index = tag.index();
        // Out-of-range tags give null rather than an exception.
        if (index >= items.size()) {
            return null;
        }

        return items.get(index);
    }

    @Override
    public void onAppointmentSelected(Appointment appointment) {
        selectEvent.fire(appointment);
    }

    @Override
    public void onWaitListEntryAdded(@NonNull WaitListEntry entry) {
        entryAddedEvent.fire(entry);
    }

    @Override
    public void onScheduleOffer(Appointment appt, OfferOption.ScheduleType enumType) {
        // DIRECT fires confirmEvent and REQUEST fires rescheduleEvent. CALL fires callEvent only
        // when the appointment can be called, and any other value fires nothing.
        switch (enumType) {
            case DIRECT:
                confirmEvent.fire(appt);
                break;
            case REQUEST:
                rescheduleEvent.fire(appt);
                break;
            case CALL:
                if (appt.canCall()) {
                    callEvent.fire(appt);
                }
                break;
        }
    }

    @Override
    public void onEmptyStateAction() {
        emptyEvent.fire();
    }

    /**
     * InnerClass for creating an OfferResponseEvent.
     * Notifies on response received for an offer
     */
    public static class OfferResponseEvent {
        @NonNull
        public RespondToOfferResponse response;
        /**
         * Holds the flag OfferResponseCallback was built with, which requestEntry passes as its
         * isRemove value.
         */
        public boolean isAccepted;

        OfferResponseEvent(@NonNull RespondToOfferResponse response, boolean isAccepted) {
            this.response = response;
            this.isAccepted = isAccepted;
        }
    }

    /**
     * entry is null when the OFFERS section could not supply one.
     */
    public static class OfferEvent {
        @NonNull
        public Appointment appointment;
        @Nullable
        public WaitListEntry entry;

        OfferEvent(@NonNull Appointment appointment, @Nullable WaitListEntry entry) {
            this.appointment = appointment;
            this.entry = entry;
        }
    }

    /**
     * Splits appointments into three lists in one pass, keeping input order. Null or empty input
     * leaves all three empty. The getters return the lists themselves, so a caller's changes show
     * up in the partition.
     */
    class AppointmentPartition {
        @NonNull
        private List<Appointment> scheduled = new ArrayList<>();
        @NonNull
        private List<Appointment> past = new ArrayList<>();
        @NonNull
        private List<Appointment> cancelled = new ArrayList<>();

        AppointmentPartition(@Nullable List<Appointment> appointments) {
            if (appointments != null && appointments.size() != 0) {
                Date now = OfferOption.getCurrentDate();

                for (int i = 0; i < appointments.size(); i++) {
                    Appointment appt = appointments.get(i);
                    Date appointmentTime = appt.getStartDate();

                    // Wait-list entries and unscheduled appointments go to the cancelled list
                    // whatever their date. Of the rest, those starting after now are scheduled,
                    // and all others, including one starting exactly at now, are past. Example:
                    // with now at noon, a wait-list entry at 9:00 is cancelled, a regular one at
                    // 15:00 is scheduled, and one at noon is past.
                    if (isActionable(appt)) {
                        cancelled.add(appt);
                    } else if (appointmentTime.after(now)) {
                        scheduled.add(appt);
                    } else {
                        past.add(appt);
                    }
                }
            }
        }

        /**
         * True for a wait-list entry or an unscheduled appointment; the result is a boxed Boolean.
         */
        Boolean isActionable(Appointment appointment) {
            return appointment.isWaitListEntry() || appointment.isUnscheduled();
        }

        @NonNull
        List<Appointment> getCancelled() {
            return cancelled;
        }

        @NonNull
        List<Appointment> getPast() {
            return past;
        }

        @NonNull
        List<Appointment> getScheduled() {
            return scheduled;
        }
    }
}
