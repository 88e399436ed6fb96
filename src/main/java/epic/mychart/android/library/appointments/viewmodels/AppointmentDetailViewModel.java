/*
 * Backs the appointment detail screen. It loads one appointment by CSN, or a wait list entry,
 * through OfferOption with callback objects that receive this view model. It builds the screen's
 * sections from a FutureDetailSectionSource through SectionManager. It turns the listener calls of
 * its child view models into events on public observables that the screen subscribes to.
 * storeLoadState saves the screen's starting arguments, and refresh uses them while no appointment
 * is held. loadAppointmentDetails clears all state and raises isLoading before each request, and a
 * blank CSN makes it a no-op.
 */
package epic.mychart.android.library.appointments.viewmodels;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.brivitra.patientengagement.core.mvvmObserver.PEChangeObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEEventInfoObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEEventObservable;
import com.brivitra.patientengagement.core.mvvmObserver.PEListObservable;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.google.android.gms.maps.model.LatLng;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.appointments.Services.OfferOption;
import epic.mychart.android.library.appointments.helpers.AppointmentAlertFactory;
import epic.mychart.android.library.custominterfaces.AsyncRequest;
import epic.mychart.android.library.customobjects.CustomAction;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.customobjects.CustomErrorDialog;
import epic.mychart.android.library.customobjects.DisplayText;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.CustomFeature;
import epic.mychart.android.library.springboard.FeatureParameter;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.telemedicine.Telemedicine;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.ArrayList;
import java.util.List;

public class AppointmentDetailViewModel extends ViewModel implements
        WaitListOfferViewModel.Listener,
        AppointmentActionsViewModel.Listener,
        AppointmentSectionViewModel.Listener,
        ProviderDepartmentViewModel.Listener,
        FutureDetailCoordinator.FutureDetailListener,
        ChildAppointmentsViewModel.Listener,
        AppointmentViewModel2.AppointmentViewModelListener
{

    /**
     * Payload of onExternalRequest: a url together with the organization it was chosen for, which
     * may be null.
     */
    public static class ExternalLinkRequest {

        @NonNull
        public final String url;

        @Nullable
        public final OrganizationInfo organization;

        ExternalLinkRequest(@NonNull String url, @Nullable OrganizationInfo organization) {
            this.url = url;
            this.organization = organization;
        }
    }

    /**
     * Payload of onOpenAction; the meaning depends on the sender: onShare puts the message first
     * and the url second, while onStringPairRequest puts the site name first and the url second.
     */
    public static class StringPairEvent {
        @NonNull
        public final String first;
        @NonNull
        public final String second;

        StringPairEvent(@NonNull String first, @NonNull String second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Payload of onMap, built by onMapRequest from a display name and its coordinates.
     */
    public static class MapLocationEvent {

        @NonNull
        public final String name;
        @NonNull
        public final LatLng location;

        MapLocationEvent(@NonNull String name, @NonNull LatLng location) {
            this.name = name;
            this.location = location;
        }
    }

    /**
     * Payload of onFeature; items is passed through as given and may be null.
     */
    public static class FeatureEvent {

        @NonNull
        public final CustomFeature feature;
        @Nullable
        public final List<FeatureParameter> items;

        FeatureEvent(@NonNull CustomFeature feature, @Nullable List<FeatureParameter> items) {
            this.feature = feature;
            this.items = items;
        }
    }

    /**
     * Payload of onSectionAction, pairing the appointment with the kind of visit link that was
     * chosen.
     */
    public static class SectionEvent {

        @NonNull
        public final Appointment appointment;
        @NonNull
        public final CopayViewModel.VisitLinkType linkType;

        SectionEvent(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType linkType) {
            this.appointment = appointment;
            this.linkType = linkType;
        }
    }

    /**
     * Keeps one entry per section of the current source, in source order, including sections that
     * are not shown; because the list keeps those placeholders, refreshSections can swap view
     * models in place by index instead of rebuilding the list.
     */
    public static class SectionManager {

        /**
         * A null viewModel marks a section that is hidden for the current selection.
         */
        public static class SectionEntry {

            @NonNull
            public final FutureDetailSection section;
            @Nullable
            public final FutureDetailSectionViewModel viewModel;

            private SectionEntry(@NonNull FutureDetailSection section, @Nullable FutureDetailSectionViewModel viewModel) {
                this.section = section;
                this.viewModel = viewModel;
            }
        }

        /**
         * Set by the AppointmentDetailViewModel constructor and handed to every section view model
         * this manager creates.
         */
        @Nullable
        private AppointmentDetailViewModel parent;

        /**
         * The source the current list was built from; loadSections compares it by identity to
         * choose between an in-place refresh and a full rebuild.
         */
        @Nullable
        private FutureDetailSectionSource sectionSource;

        @NonNull
        public final PEListObservable<SectionEntry> sectionList = new PEListObservable<>(new ArrayList<SectionEntry>());

        /**
         * Dropping the source as well as the entries makes the next loadSections rebuild from
         * scratch, even for the same source object.
         */
        private void clear() {
            this.sectionSource = null;
            this.sectionList.removeAll();
        }

        /**
         * For example, if a new source orders sections A, B, C and only A and C should display,
         * the list becomes [A with view model, B with null, C with view model], published in one
         * setList call.
         */
        void loadSections(@NonNull FutureDetailSectionSource source, @NonNull AppointmentSelection selection) {
            if (this.sectionSource == source) {
                refreshSections(source.getOrderedFutureAppointmentDetailSections(), selection);

            } else {
                this.sectionSource = source;
                List<SectionEntry> sections = new ArrayList<>();

                for (FutureDetailSection section : source.getOrderedFutureAppointmentDetailSections()) {
                    if (section.shouldDisplaySection(selection)) {
                        Class<? extends FutureDetailSectionViewModel> sectionVmClass = section.getSectionViewModelClass();
                        final FutureDetailSectionViewModel viewModel;
                        try {
                            // Reflection needs an accessible no-argument constructor on each
                            // section view model class; any failure is rethrown as an Error, which
                            // is unchecked and ends the whole load.
                            viewModel = sectionVmClass.newInstance();
                        } catch (Exception e) {
                            throw new Error("Each FutureDetailSectionViewModel should implement a constructor with no parameters");
                        }

                        // The parent is attached before the first update, so it is already in
                        // place when the section first receives the selection.
                        viewModel.setParentViewModel(parent);
                        viewModel.update(selection);
                        sections.add(new SectionEntry(section, viewModel));
                    } else {
                        sections.add(new SectionEntry(section, null));
                    }
                }

                this.sectionList.setList(sections);
            }
        }

        /**
         * Walks only the entries already in the list, so a section that appears in the new ordered
         * list but has no entry is not added, and an entry whose section left the list is kept
         * unchanged.
         */
        private void refreshSections(@NonNull List<FutureDetailSection> sections, @NonNull AppointmentSelection selection) {
            final int count = this.sectionList.size();
            for (int i = 0; i < count; i++) {
                SectionEntry entry = this.sectionList.get(i);
                if (entry == null) { continue; }

                final FutureDetailSection section = entry.section;
                final FutureDetailSectionViewModel viewModel = entry.viewModel;
                if (!sections.contains(section)) { continue; }

                if (section.shouldDisplaySection(selection)) {

                    // A section that was hidden and now should show gets a fresh view model; one
                    // already shown keeps its existing view model object and only receives the new
                    // selection.
                    if (viewModel == null) {
                        Class<? extends FutureDetailSectionViewModel> sectionVmClass = section.getSectionViewModelClass();
                        final FutureDetailSectionViewModel newViewModel;
                        try {
                            newViewModel = sectionVmClass.newInstance();
                        } catch (Exception e) {
                            throw new Error("Each FutureDetailSectionViewModel should implement a constructor with no parameters");
                        }

                        newViewModel.setParentViewModel(parent);
                        newViewModel.update(selection);
                        this.sectionList.replace(i, new SectionEntry(section, newViewModel));
                    } else {
                        viewModel.update(selection);
                    }
                } else {
                    // Hiding a section replaces its entry with a placeholder, dropping its view
                    // model; if it later shows again, a new instance is created.
                    this.sectionList.replace(i, new SectionEntry(section, null));
                }
            }
        }

        /**
         * Returns the view model of the first entry for the section that has one, or null when the
         * section is absent or hidden; callers then fail their instanceof test and return or skip
         * the section call.
         */
        @Nullable
        private FutureDetailSectionViewModel findViewModel(@NonNull FutureDetailSection section) {
            for (SectionEntry entry : this.sectionList) {
                if (entry.section == section) {
                    FutureDetailSectionViewModel viewModel = entry.viewModel;
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
            }
            return null;
        }

        /**
         * False before any loadSections, after clear, or when the source produced no sections.
         */
        final boolean hasSections() {
            return (sectionSource != null && sectionList.size() > 0);
        }
    }

    /**
     * appointmentCsn, reloadRequested, organizationInfo and waitListEntry hold what storeLoadState
     * saved; refresh reads them only while appointment is null.
     */
    private String appointmentCsn;
    private boolean reloadRequested = false;
    private OrganizationInfo organizationInfo;
    private WaitListEntry waitListEntry;
    boolean hasWaitListDetails = false;

    /**
     * Read by canShowEcheckIn and set back to false by reset.
     */
    boolean isCheckedIn = false;
    boolean isOnlineVisit = false;
    boolean isReadOnly = false;

    @NonNull
    public final SectionManager sections = new SectionManager();

    /**
     * Null until an appointment is held; reset clears it, and refresh, handleCancelOrReschedule
     * and onOfferRequired branch on it.
     */
    @Nullable
    Appointment appointment;

    /**
     * Prefers the held appointment's organization, falling back to the one saved by
     * storeLoadState.
     */
    @Nullable
    final OrganizationInfo getOrganizationInfo() {
        if (appointment != null) {
            return appointment.getOrganization();
        }
        return organizationInfo;
    }

    @NonNull
    public final VideoVisitViewModel timeAndWaitList = new VideoVisitViewModel();

    /**
     * A null value means no banner; updateExternalBanner sets it and reset clears it.
     */
    @NonNull
    public final PEChangeObservable<DisplayText> actionBanner = new PEChangeObservable<>(null);

    @NonNull
    public final PEChangeObservable<Boolean> isLoading = new PEChangeObservable<>(false);

    @NonNull
    public final PEChangeObservable<Boolean> isSaving = new PEChangeObservable<>(false);

    @NonNull
    public final PEEventObservable onRefresh = new PEEventObservable();

    @NonNull
    public final PEEventObservable onLoaded = new PEEventObservable();

    @NonNull
    public final PEEventInfoObservable<CustomAction> onExternalLink = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<OrganizationInfo> onOrganization = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onAppointmentLoaded = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<AsyncRequest> onEducation = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<FeatureEvent> onFeature = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<MapLocationEvent> onMap = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onAppointmentAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<String> onStringAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<StringPairEvent> onOpenAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<CustomAction> onCustomAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<WaitListViewModel.OfferResponseEvent> onVisitAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventObservable onCancelAction = new PEEventObservable();

    @NonNull
    public final PEEventInfoObservable<CustomAction> onBannerAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<CustomAction> onBannerDismiss = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<WaitListEntry> onWaitListOffer = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<WaitListEntry> onWaitListChange = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventObservable onDetailsRefresh = new PEEventObservable();

    @NonNull
    public final PEEventInfoObservable<Appointment> onReschedule = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onDirectSchedule = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onRequestSchedule = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onCallSchedule = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onNoneSchedule = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onDetailsAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<CustomAction> onLinkAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<SectionEvent> onSectionAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onLocationAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onVideoAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onOtherAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventObservable onAvailabilityChange = new PEEventObservable();

    @NonNull
    public final PEEventInfoObservable<ExternalLinkRequest> onExternalRequest = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onWaitListAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventObservable onSectionsLoaded = new PEEventObservable();

    @NonNull
    public final PEEventInfoObservable<Appointment> onCheckInAction = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onAppointmentRefresh = new PEEventInfoObservable<>();

    @NonNull
    public final PEEventInfoObservable<Appointment> onMessageAction = new PEEventInfoObservable<>();

    public AppointmentDetailViewModel() {
        // Section view models are created with this view model as their parent
        sections.parent = this;
    }

    /**
     * Maps the appointment's cancel method to one schedule event; for CALL nothing fires unless
     * canCallToCancel is true.
     */
    private void fireActionForAppointment(@NonNull Appointment appointment) {
        OfferOption.CancelMethod action = OfferOption.getCancelMethod(appointment);
        switch (action) {
            case DIRECT:
                onDirectSchedule.fire(appointment);
                break;
            case REQUEST:
                onRequestSchedule.fire(appointment);
                break;
            case CALL:
                if (appointment.canCallToCancel()) {
                    onCallSchedule.fire(appointment);
                }
                break;
            case NONE:
                onNoneSchedule.fire(appointment);
                break;
        }
    }

    /**
     * Chooses the banner text. An external appointment with a named organization gets the
     * unavailable banner when telehealth is off, or the some-actions banner when telehealth is on
     * but not all external actions are available; in every other case, including suppression,
     * non-external appointments or a blank name, it clears the banner.
     */
    final void updateExternalBanner(@NonNull Appointment appointment) {
        final OrganizationInfo info = getOrganizationInfo();
        // A missing organization leaves the name null, which the blank check below turns into no
        // banner.
        final String organizationName = (info == null) ? null : info.i();
        final DisplayText bannerText;
        if (SessionHelper.isExternalBannerSuppressed() || !appointment.isExternal() || StringUtils.isNullOrWhiteSpace(organizationName)) {
            bannerText = null;
        } else if (!Telemedicine.isTelehealthEnabled()) {
            bannerText = new DisplayText.FormattedString(R.string.wp_future_appointment_external_actions_unavailable_banner, organizationName);
        } else if (!appointment.areAllExternalActionsAvailable()) {
            bannerText = new DisplayText.FormattedString(R.string.wp_future_appointment_some_actions_available_external_banner, organizationName);
        } else {
            bannerText = null;
        }

        this.actionBanner.setValue(bannerText);
    }

    /**
     * Shown only if each gate passes: not already checked in, eCheckIn enabled, not canceled, not
     * external, and the status still incomplete.
     */
    final boolean canShowEcheckIn(@NonNull Appointment appointment) {
        if (isCheckedIn) { return false; }
        if (!appointment.isECheckInEnabled()) { return false; }
        if (appointment.isCanceled()) { return false; }
        if (appointment.isExternal()) { return false; }

        final InitVideoResponse.ECheckInStatus eCheckinStatus = appointment.getECheckInStatus();
        return (eCheckinStatus == InitVideoResponse.ECheckInStatus.ECHECK_IN_INCOMPLETE);
    }

    /**
     * Returns before touching the text when there is no shown video section, so the start text
     * only appears alongside a video section.
     */
    public void onResumeVideoVisit() {
        FutureDetailSectionViewModel sectionVm = this.sections.findViewModel(FutureDetailSection.VIDEO_VISIT);
        if (!(sectionVm instanceof VideoVisitSectionViewModel)) { return; }

        VideoVisitSectionViewModel video = (VideoVisitSectionViewModel) sectionVm;
        video.resume();
        this.timeAndWaitList.showStartVideoText();
    }

    /**
     * Unlike onResumeVideoVisit, switches to the test text even when no video section is shown.
     */
    public void onPauseVideoVisit() {
        FutureDetailSectionViewModel sectionVm = this.sections.findViewModel(FutureDetailSection.VIDEO_VISIT);
        if (sectionVm instanceof VideoVisitSectionViewModel) {
            VideoVisitSectionViewModel video = (VideoVisitSectionViewModel) sectionVm;
            video.pause();
        }
        this.timeAndWaitList.showTestVideoText();
    }

    @Override
    public void onCancelReschedule(@NonNull Appointment appointment) {
        this.onDetailsRefresh.fire();
    }

    @Override
    public void onReschedule(@NonNull Appointment appointment) {
        this.onReschedule.fire(appointment);
    }

    @Override
    public void onCall(@NonNull Appointment appointment) {
        this.onCallSchedule.fire(appointment);
    }

    @Override
    public void onCancel(@NonNull Appointment appointment) {
        this.onNoneSchedule.fire(appointment);
    }

    @Override
    public void onDetails(@NonNull Appointment appointment) {
        this.onVideoAction.fire(appointment);
    }

    /**
     * Refreshes only when the time and wait list section is shown and its view model is an
     * AppointmentActionsViewModel.
     */
    public void onWaitListResume() {
        FutureDetailSectionViewModel sectionVm = this.sections.findViewModel(FutureDetailSection.TIME_AND_WAIT_LIST);
        if (!(sectionVm instanceof AppointmentActionsViewModel)) { return; }

        AppointmentActionsViewModel actions = (AppointmentActionsViewModel) sectionVm;
        actions.onRefresh();
    }

    @Nullable
    public Appointment getAppointment() {
        return appointment;
    }

    public boolean isReadOnlyMode() {
        return isReadOnly;
    }

    @Override
    public void onAppointmentChanged(@NonNull Appointment appointment) {
        this.onVideoAction.fire(appointment);
    }

    @Override
    public void onAppointmentSelected(@NonNull Appointment appointment) {
        this.onWaitListAction.fire(appointment);
    }

    @Override
    public void onAppointmentCancelled(@NonNull Appointment appointment) {
        this.onLocationAction.fire(appointment);
    }

    /**
     * Passes isFromWaitList false; loadFromWaitList goes through the same path with true.
     */
    public void loadWaitListEntry(@NonNull Context context, @NonNull WaitListEntry entry) {
        loadWaitList(context, entry, false);
    }

    @Override
    public void onSectionChange() {
        onCancelAction.fire();
    }

    @Override
    public void onDirections(@NonNull Appointment appointment) {
        this.onDirectSchedule.fire(appointment);
    }

    /**
     * Does nothing when the links feature is off or the kept flag is already set; otherwise it
     * hands the screen a request object that holds this view model and the context.
     */
    private void loadAppointmentLinks(@NonNull Context context) {
        if (!SessionHelper.isFeatureEnabled(AuthenticateResponse.Feature.APPOINTMENT_FDI_LINKS)) { return; }
        if (SessionHelper.isKeptFlagSet("keep_appointmentLinksLoaded")) { return; }
        onEducation.fire(new AppointmentLinksRequest(this, context));
    }

    /**
     * With no appointment held, it replays the saved state, including the saved force flag; with
     * one, it reloads by that appointment's CSN without forcing, reusing its wait list entry and
     * organization. Links are requested in both cases, even when a blank CSN makes the detail load
     * a no-op.
     */
    public void refresh(@NonNull Context context) {
        if (appointment == null) {
            this.loadAppointmentDetails(context, appointmentCsn, reloadRequested, waitListEntry, organizationInfo);

        } else {
            this.loadAppointmentDetails(context,
                    appointment.getCsn(),
                    false,
                    appointment.getWaitListEntry(),
                    appointment.getOrganization());

        }
        this.loadAppointmentLinks(context);
    }

    @Override
    public void onDetailsRequest(@NonNull Appointment appointment) {
        this.onDetailsAction.fire(appointment);
    }

    @Override
    public void onAppointmentRescheduled(@NonNull Appointment appointment) {
        this.onMessageAction.fire(appointment);
    }

    @Override
    public void onAppointmentConfirmed(@NonNull Appointment appointment) {
        // If several eCheckIns are in progress, fires onCheckInAction; otherwise, if there are
        // video visit children, fires onVideoAction for the first one not completed, and fires
        // nothing when all are completed; otherwise fires onOtherAction.
        if (EcheckinSelectionViewModel.hasMultipleInProgress(appointment)) {
            this.onCheckInAction.fire(appointment);

        } else if (AppointmentAlertFactory.hasVideoVisitChildren(appointment)) {
            for (Appointment child : appointment.getChildAppointments()) {
                // Go to the first matching child appointment that is not completed
                if (AppointmentAlertFactory.isVideoVisit(child) && child.getStatus() != Appointment.Status.Completed) {
                    this.onVideoAction.fire(child);
                    return;
                }
            }

        } else {
            this.onOtherAction.fire(appointment);
        }
    }

    @Override
    public void onAppointmentEvent(@NonNull Appointment appointment) {
        this.onOtherAction.fire(appointment);
    }

    @Override
    public void onRequest(@NonNull Appointment appointment) {
        this.onRequestSchedule.fire(appointment);
    }

    /**
     * Loads without a wait list entry, using the held appointment's organization if there is one,
     * else the saved one.
     */
    public void loadByCsn(@NonNull Context context, @Nullable String csn, boolean forceReload) {
        loadAppointmentDetails(context, csn, forceReload, null, getOrganizationInfo());
    }

    @Override
    public void onEmpty() {
        onAvailabilityChange.fire();
    }

    /**
     * Only records the values and starts no load; a later refresh uses them while no appointment
     * is held.
     */
    public void storeLoadState(@Nullable String csn,
                               boolean forceReload,
                               @Nullable OrganizationInfo org,
                               @Nullable WaitListEntry waitListEntry,
                               boolean hasWaitListInfo,
                               boolean isOnlineVisit,
                               boolean readOnly)
    {
        this.appointmentCsn = csn;
        this.reloadRequested = forceReload;
        this.organizationInfo = org;
        this.hasWaitListDetails = hasWaitListInfo;
        this.waitListEntry = waitListEntry;
        this.isOnlineVisit = isOnlineVisit;
        this.isReadOnly = readOnly;
    }

    @Override
    public void onWaitListEntryChange(@NonNull WaitListEntry updatedEntry) {
        this.onWaitListChange.fire(updatedEntry);
    }

    @Override
    public void onAccessChange(@Nullable CustomAction customAction) {
        onBannerDismiss.fire(customAction);
    }

    public void loadFromWaitList(@NonNull Context context, @NonNull WaitListEntry waitListEntry) {
        this.loadWaitList(context, waitListEntry, true);
    }

    /**
     * Ignored when no appointment is held; CANCEL goes through the cancel-method mapping in
     * fireActionForAppointment.
     */
    public void handleCancelOrReschedule(OfferOption.Choice action) {
        if (this.appointment == null) { return; }

        switch (action) {
            case RESCHEDULE:
                onReschedule.fire(appointment);
                break;
            case CANCEL:
                this.fireActionForAppointment(appointment);
                break;
        }
    }

    /**
     * Clearing the sections also drops their source, so the next loadSections rebuilds even if
     * given the same source.
     */
    final void reset() {
        appointment = null;
        this.sections.clear();
        this.timeAndWaitList.resetVideoEnabled();
        this.actionBanner.setValue(null);
        isCheckedIn = false;
        isLoading.setValue(false);
        isSaving.setValue(false);
    }

    final void loadAppointmentDetails(@NonNull Context context,
                                             @Nullable String appointmentCsn,
                                             boolean forceReload,
                                             @Nullable WaitListEntry waitListEntry,
                                             @Nullable OrganizationInfo organization)
    {
        // A null or blank CSN returns before reset, so whatever is currently shown stays as it is.
        if (StringUtils.isNullOrWhiteSpace(appointmentCsn)) { return; }

        this.reset();
        this.isLoading.setValue(true);

        // The callback receives this view model, the organization, the wait list entry and the
        // context.
        OfferOption.loadAppointment(appointmentCsn, forceReload, organization, new AppointmentLoadCallback(this, organization, waitListEntry, context));
    }

    private void loadWaitList(@NonNull Context context,
                              @NonNull WaitListEntry waitListEntry,
                              boolean isFromWaitList)
    {
        // Unlike loadAppointmentDetails, this neither resets state nor sets isLoading.
        OfferOption.loadWaitListEntry(waitListEntry, isFromWaitList, new WaitListLoadCallback(this, isFromWaitList, context));
    }

    @Override
    public void onAccessAction(@Nullable CustomAction customAction, @NonNull Appointment appointment) {
        onLinkAction.fire(customAction);
    }

    @Override
    public void onItemAction(@NonNull Appointment appointment, @NonNull CopayViewModel.VisitLinkType linkType) {
        onSectionAction.fire(new SectionEvent(appointment, linkType));
    }

    @Override
    public void onFeatureSelected(@NonNull CustomFeature feature, @Nullable List<FeatureParameter> displayItems) {
        onFeature.fire(new FeatureEvent(feature, displayItems));
    }

    @Override
    public void onOrganizationSelected(@NonNull String url, @Nullable OrganizationInfo organization) {
        onExternalRequest.fire(new ExternalLinkRequest(url, organization));
    }

    @Override
    public void onDataRefresh() {
        onSectionsLoaded.fire();
    }

    @Override
    public void onMapRequest(@NonNull String address, @NonNull LatLng location) {
        onMap.fire(new MapLocationEvent(address, location));
    }

    @Override
    public void onWaitListOfferRequest(@NonNull WaitListEntry info) {
        onWaitListOffer.fire(info);
    }

    @Override
    public void onStringRequest(@NonNull String actionString) {
        onStringAction.fire(actionString);
    }

    @Override
    public void onAccessRequest(@Nullable CustomAction customAction) {
        onBannerAction.fire(customAction);
    }

    @Override
    public void onStringPairRequest(@NonNull String url, @NonNull String siteName) {
        // The event carries the site name first and the url second, the reverse of this method's
        // parameter order.
        onOpenAction.fire(new StringPairEvent(siteName, url));
    }

    @Override
    public void onAppointmentUpdated(@NonNull Appointment newAppointment) {
        onAppointmentAction.fire(newAppointment);
    }

    @Override
    public void onLocation(@NonNull String title, @NonNull LatLng latLng) {
        // Both location callbacks, this one and onLocationSelected, end in onMap through
        // onMapRequest.
        onMapRequest(title, latLng);
    }

    @Override
    public void onPhone(@NonNull String phone) {
        // The number is prefixed unchanged, so a digits-only number n becomes "tel:n" on
        // onStringAction.
        onStringRequest("tel:" + phone);
    }

    @Override
    public void onLocationSelected(@NonNull String name, @NonNull LatLng location) {
        onMapRequest(name, location);
    }

    @Override
    public void onPhoneSelected(@NonNull String phoneNumber) {
        onStringRequest("tel:" + phoneNumber);
    }

    @Override
    public void onTextSelected(@NonNull String phoneNumber, @NonNull String message) {
        // Only the body is URI-encoded, so a message "Hi there" becomes "sms:" + number +
        // "?body=Hi%20there".
        onStringRequest("sms:" + phoneNumber + "?body=" + android.net.Uri.encode(message));
    }

    @Override
    public void onAppointment(@NonNull Appointment appointment) {
        onAppointmentAction.fire(appointment);
    }

    @Override
    public void onOfferAccepted(@NonNull WaitListEntry entry) {
        onWaitListOffer.fire(entry);
    }

    @Override
    public void onOfferDeclined(@NonNull WaitListEntry entry) {
        onWaitListOffer.fire(entry);
    }

    @Override
    public void onOfferRequired() {
        // Fires only when an appointment is held and it has a wait list entry.
        if (appointment != null && appointment.getWaitListEntry() != null) {
            onWaitListOffer.fire(appointment.getWaitListEntry());
        }
    }

    @Override
    public void onShare(@NonNull String message, @NonNull String url) {
        onOpenAction.fire(new StringPairEvent(message, url));
    }

    @Override
    public void onRemoveFailed(@Nullable CustomErrorDialog err) {
        // onRemoveFailed, onAddFailed and onItemError all send the error's message on
        // onExternalLink, passing null to CustomAction when there is no error object.
        onExternalLink.fire(new CustomAction(err == null ? null : err.getMessage()));
    }

    @Override
    public void onAddFailed(@Nullable CustomErrorDialog err) {
        onExternalLink.fire(new CustomAction(err == null ? null : err.getMessage()));
    }

    @Override
    public void onItemError(@Nullable ServiceError error, @NonNull Appointment appointment) {
        onExternalLink.fire(new CustomAction(error == null ? null : error.getMessage()));
    }
}
