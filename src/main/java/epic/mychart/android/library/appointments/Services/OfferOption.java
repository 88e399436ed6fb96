/*
 * Static entry point for the appointment web services, plus rules that read what an appointment
 * permits. Every service method goes through call. call builds a 2019-version request whose root
 * holds name/value fields, runs it on a WebServiceTask with the session token, and parses the
 * named response element before handing it to a NodeCallback. Each public method adapts that
 * result to its own callback interface. Two static maps cache appointments by CSN and wait list
 * entries by id. Loads fill them; responding to an offer empties the appointment cache, while
 * updating the wait list or confirming drops just the affected appointment.
 */
package epic.mychart.android.library.appointments.Services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.appointments.Models.WaitListEntry;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.sharedmodel.IncrementalLoadingTracker;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;
import epic.mychart.android.library.utilities.XmlNode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The appointment web services of the library's server (2019 service version) and what the
 * user may do with an appointment. An appointment's ChangeOption, CancelMethod and
 * CheckInAction elements say what it allows.
 */
public final class OfferOption {

    /** What the user may change about an appointment. */
    public enum ChangeOption {
        NONE,
        CANCEL,
        RESCHEDULE,
        CANCEL_RESCHEDULE
    }

    /** How an appointment is cancelled. */
    public enum CancelMethod {
        NONE,
        DIRECT,
        REQUEST,
        CALL
    }

    /** What the user picked from the change menu. */
    public enum Choice {
        RESCHEDULE,
        CANCEL
    }

    /** How the user checks in to an appointment. */
    public enum Action {
        NONE,
        ECHECKIN,
        ARRIVAL
    }

    /** How an offered time is scheduled. */
    public enum ScheduleType {
        DIRECT,
        REQUEST,
        CALL
    }

    /** A change to an appointment's wait list entry. */
    public enum WaitListAction {
        ADD,
        REMOVE
    }

    /**
     * In the callback interfaces that follow, a request reports through the success method with
     * its parsed result or through the failure method with a ServiceError that may be null.
     */
    public interface AppointmentCallback {
        void onAppointmentLoaded(@NonNull Appointment appointment);

        void onAppointmentLoadFailed(@Nullable ServiceError error);
    }

    public interface WaitListEntryCallback {
        void onWaitListEntryLoaded(@NonNull WaitListEntry entry);

        void onWaitListEntryLoadFailed(@Nullable ServiceError error);
    }

    public interface OffersCallback {
        /**
         * failedOrganizations holds the organizations listed under FailedOrganizations in the same
         * response; it is empty when there are none.
         */
        void onAppointmentsLoaded(@NonNull WaitListOffersResponse response, @NonNull List<OrganizationInfo> failedOrganizations);

        void onLoadError(@Nullable ServiceError error);
    }

    public interface RefreshCallback {
        void onRefreshed(@NonNull List<Appointment> appointments, @NonNull List<IncrementalLoadingTracker> trackers,
                         @NonNull List<OrganizationInfo> failedOrganizations, boolean hasMore);

        void onRefreshError(@Nullable ServiceError error);
    }

    public interface PageCallback {
        void onPageLoaded(@NonNull List<Appointment> appointments, @Nullable String lastEntryId);

        void onPageError(@Nullable ServiceError error);
    }

    public interface RespondToOfferListener {
        void onResponse(@NonNull RespondToOfferResponse response);

        void onError(@Nullable ServiceError error);
    }

    /**
     * The pair used follows the action given to updateWaitList: ADD reports through onAddSucceeded
     * or onAddFailed, REMOVE through the remove pair.
     */
    public interface WaitListUpdateCallback {
        void onAddSucceeded();

        void onRemoveSucceeded();

        void onAddFailed(@Nullable ServiceError error);

        void onRemoveFailed(@Nullable ServiceError error);
    }

    /**
     * onConfirmed signals success. onResult is called only on the failure path, with the error.
     */
    public interface ConfirmCallback {
        void onConfirmed();

        void onResult(@Nullable ServiceError result);
    }

    /**
     * Internal result of call: either the parsed response element or the error, before each public
     * method translates it.
     */
    private interface NodeCallback {
        void onNode(@NonNull XmlNode node);

        void onError(@Nullable ServiceError error);
    }

    /**
     * Keyed by appointment CSN. loadAppointment fills it and answers from it unless forceReload is
     * set.
     */
    private static final Map<String, Appointment> sAppointments = new HashMap<>();
    /**
     * Keyed by entry id, and filled by loadWaitListEntry, getWaitListEntries and
     * updateCachedEntries. A later entry with the same id replaces the earlier one, and all
     * entries without an id share the null key.
     */
    private static final Map<String, WaitListEntry> sWaitListEntries = new HashMap<>();

    /**
     * No instances; the class only groups static members.
     */
    private OfferOption() {
    }

    /** Sends the request (root element requestTag with the name/value fields) and reads responseTag. */
    private static void call(@NonNull String service, @NonNull String requestTag, @NonNull final String responseTag,
                             @NonNull final NodeCallback callback, String... fields) {
        // A response that lacks the expected element becomes a ServiceError with code 0 naming
        // that element, so callers see it on the same failure path as a network error.
        WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                XmlNode node = XmlNode.parse(response, responseTag);
                if (node == null) {
                    callback.onError(new ServiceError(0, "No " + responseTag));
                } else {
                    callback.onNode(node);
                }
            }

            @Override
            public void onError(ServiceError error) {
                callback.onError(error);
            }
        });
        // The task shows no loading indicator of its own.
        task.setShowLoading(false);
        task.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2019_Service);
        try {
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag(requestTag);
            // fields are read as name/value pairs. i steps by two and stops before a lone trailing
            // name, and any pair whose value is null is left out of the request. For example, the
            // pairs Csn "7" and OrgID null send only Csn=7.
            for (int i = 0; i + 1 < fields.length; i += 2) {
                if (fields[i + 1] != null) {
                    request.addField(fields[i], fields[i + 1]);
                }
            }
            request.closeTag(requestTag);
            request.endRequest();
            // Runs with the current session token. The result arrives later through the
            // ResponseCallback above, not before this method returns.
            task.execute(service, request.toString(), SessionHelper.getToken());
        } catch (Exception e) {
            // An exception while building or starting the request is reported through the same
            // onError path instead of reaching the caller as a throw.
            callback.onError(new ServiceError(e));
        }
    }

    /**
     * Wraps each Appointment child of the Appointments list in document order. The list is always
     * new and never null, and it is empty when getList yields nothing.
     */
    private static List<Appointment> appointments(XmlNode node) {
        List<Appointment> list = new ArrayList<>();
        for (XmlNode item : node.getList("Appointments", "Appointment")) {
            list.add(new Appointment(item));
        }
        return list;
    }

    /**
     * Same pattern for the Organization children of FailedOrganizations, giving an empty list when
     * there are none.
     */
    private static List<OrganizationInfo> failedOrganizations(XmlNode node) {
        List<OrganizationInfo> list = new ArrayList<>();
        for (XmlNode item : node.getList("FailedOrganizations", "Organization")) {
            list.add(new OrganizationInfo(item));
        }
        return list;
    }

    /** Loads one appointment (GetAppointmentDetails), from the cache unless forceReload. */
    public static void loadAppointment(@NonNull final String csn, boolean forceReload, @Nullable OrganizationInfo organization,
                                       @NonNull final AppointmentCallback callback) {
        // forceReload only skips the lookup; the fresh result still replaces the cached one. A
        // cache hit answers synchronously before this method returns, while a miss answers later
        // from the web task.
        Appointment cached = forceReload ? null : sAppointments.get(csn);
        if (cached != null) {
            callback.onAppointmentLoaded(cached);
            return;
        }
        // With a null organization, the OrgID and IsExternal values are null and call drops both
        // pairs, so only Csn is sent.
        call("GetAppointmentDetails", "GetAppointmentDetailsRequest", "GetAppointmentDetailsResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // A response without an Appointment child counts as a failure with code 0, and
                // nothing is cached.
                XmlNode item = node.getChild("Appointment");
                if (item == null) {
                    callback.onAppointmentLoadFailed(new ServiceError(0, "No appointment"));
                    return;
                }
                Appointment appointment = new Appointment(item);
                sAppointments.put(csn, appointment);
                callback.onAppointmentLoaded(appointment);
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onAppointmentLoadFailed(error);
            }
        }, "Csn", csn,
                "OrgID", organization == null ? null : organization.getOrgId(),
                "IsExternal", organization == null ? null : String.valueOf(organization.isExternal()));
    }

    /** Loads a wait list entry (GetWaitListEntry). */
    public static void loadWaitListEntry(@NonNull WaitListEntry entry, boolean isFromWaitList, @NonNull final WaitListEntryCallback callback) {
        // Only the entry's id is sent. The loaded entry is cached under the id read from the
        // response, not the id of the entry passed in.
        call("GetWaitListEntry", "GetWaitListEntryRequest", "GetWaitListEntryResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                XmlNode item = node.getChild("WaitListEntry");
                if (item == null) {
                    callback.onWaitListEntryLoadFailed(new ServiceError(0, "No wait list entry"));
                    return;
                }
                WaitListEntry loaded = new WaitListEntry(item);
                sWaitListEntries.put(loaded.getId(), loaded);
                callback.onWaitListEntryLoaded(loaded);
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onWaitListEntryLoadFailed(error);
            }
        }, "Id", entry.getId());
    }

    /** Loads the wait list offers (GetWaitListOffers). */
    public static void getWaitListEntries(@NonNull final OffersCallback callback) {
        call("GetWaitListOffers", "GetWaitListOffersRequest", "GetWaitListOffersResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // The response's entries go into the entry cache before the callback runs, so the
                // callback already sees them cached.
                WaitListOffersResponse response = new WaitListOffersResponse(node);
                updateCachedEntries(response.getWaitListData());
                callback.onAppointmentsLoaded(response, failedOrganizations(node));
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onLoadError(error);
            }
        });
    }

    /**
     * Loads the future appointments of every organization (GetAppointments, Past false). Each
     * tracker of the previous response goes back as its organization's OrgID and IsComplete, so the
     * server sends the next increment.
     */
    public static void loadAppointmentsIncrementally(@NonNull List<IncrementalLoadingTracker> trackers, @NonNull final RefreshCallback callback) {
        // Builds Past=false, then an OrgID and an IsComplete pair per tracker. For two trackers
        // this gives Past,false,OrgID,a,IsComplete,true,OrgID,b,IsComplete,false. A tracker with a
        // null org id loses its OrgID pair but keeps its IsComplete pair.
        List<String> fields = new ArrayList<>();
        fields.add("Past");
        fields.add("false");
        for (IncrementalLoadingTracker tracker : trackers) {
            fields.add("OrgID");
            fields.add(tracker.getOrganization().getOrgId());
            fields.add("IsComplete");
            fields.add(String.valueOf(tracker.isComplete()));
        }
        call("GetAppointments", "GetAppointmentsRequest", "GetAppointmentsResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                List<IncrementalLoadingTracker> loaded = new ArrayList<>();
                // Each Organization child becomes a new tracker holding its IsComplete flag. These
                // are what a caller passes to the next call so loading continues per organization.
                for (XmlNode item : node.getList("Organizations", "Organization")) {
                    loaded.add(new IncrementalLoadingTracker(new OrganizationInfo(item), item.getBoolean("IsComplete")));
                }
                // HasMore is passed through unchanged, so the caller decides whether to call again
                // with the returned trackers.
                callback.onRefreshed(appointments(node), loaded, failedOrganizations(node), node.getBoolean("HasMore"));
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onRefreshError(error);
            }
        }, fields.toArray(new String[0]));
    }

    /** Loads a page of past appointments after the given entry (GetAppointments, Past true). */
    public static void loadAppointments(@Nullable String lastEntryId, @NonNull final PageCallback callback) {
        // With a null lastEntryId, that pair is dropped and only Past=true is sent.
        call("GetAppointments", "GetAppointmentsRequest", "GetAppointmentsResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // The response's LastEntryId is handed back so the caller can pass it as
                // lastEntryId for the following page.
                callback.onPageLoaded(appointments(node), node.get("LastEntryId"));
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onPageError(error);
            }
        }, "Past", "true", "LastEntryId", lastEntryId);
    }

    /** Accepts or declines an offered time (RespondToOffer). */
    public static void respondToOffer(@NonNull WaitListEntry entry, boolean decline, @NonNull final RespondToOfferListener listener) {
        // Accept is sent as the negation of decline: decline false sends Accept=true, decline true
        // sends Accept=false.
        call("RespondToOffer", "RespondToOfferRequest", "RespondToOfferResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // On success every cached appointment is discarded, so any later loadAppointment
                // fetches from the server.
                sAppointments.clear();
                listener.onResponse(new RespondToOfferResponse(node));
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                listener.onError(error);
            }
        }, "WaitListEntryId", entry.getId(), "Accept", String.valueOf(!decline));
    }

    /** Puts an appointment on the wait list or takes it off (UpdateWaitList). */
    public static void updateWaitList(@NonNull final Appointment appointment, @NonNull final WaitListAction action, @NonNull final WaitListUpdateCallback callback) {
        call("UpdateWaitList", "UpdateWaitListRequest", "UpdateWaitListResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // Only the changed appointment leaves the cache, and before the callback runs, so
                // a reload started from the callback fetches fresh data.
                sAppointments.remove(appointment.getCsn());
                if (action == WaitListAction.ADD) {
                    callback.onAddSucceeded();
                } else {
                    callback.onRemoveSucceeded();
                }
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                // Failures are routed by the same action, so a failed REMOVE reaches
                // onRemoveFailed.
                if (action == WaitListAction.ADD) {
                    callback.onAddFailed(error);
                } else {
                    callback.onRemoveFailed(error);
                }
            }
        }, "Csn", appointment.getCsn(), "Action", action.name());
    }

    /** Confirms an appointment (ConfirmAppointment). */
    public static void confirmAppointment(@NonNull final Appointment appointment, @NonNull final ConfirmCallback callback) {
        call("ConfirmAppointment", "ConfirmAppointmentRequest", "ConfirmAppointmentResponse", new NodeCallback() {
            @Override
            public void onNode(@NonNull XmlNode node) {
                // The confirmed appointment is evicted before onConfirmed, so a reload from that
                // callback goes to the server.
                sAppointments.remove(appointment.getCsn());
                callback.onConfirmed();
            }

            @Override
            public void onError(@Nullable ServiceError error) {
                callback.onResult(error);
            }
        }, "Csn", appointment.getCsn());
    }

    /** Keeps the latest wait list entries. */
    public static void updateCachedEntries(@NonNull List<WaitListEntry> entries) {
        // Put in list order, so if the list holds two entries with the same id, the later one
        // wins.
        for (WaitListEntry entry : entries) {
            sWaitListEntries.put(entry.getId(), entry);
        }
    }

    public static ChangeOption getChangeOption(@NonNull Appointment appointment) {
        // A read-only appointment allows no change unless the session may edit read-only items.
        // Otherwise the ChangeOption element decides, with NONE passed to getEnum as the default.
        if (appointment.isReadOnly() && !SessionHelper.canEditReadOnly()) {
            return ChangeOption.NONE;
        }
        return appointment.getData().getEnum("ChangeOption", ChangeOption.class, ChangeOption.NONE);
    }

    public static CancelMethod getCancelMethod(@NonNull Appointment appointment) {
        return appointment.getData().getEnum("CancelMethod", CancelMethod.class, CancelMethod.NONE);
    }

    public static boolean canCancel(@NonNull Appointment appointment) {
        ChangeOption option = getChangeOption(appointment);
        // Cancelling needs both a change option that includes cancel and a cancel method other
        // than NONE. CANCEL_RESCHEDULE with CALL gives true, CANCEL with NONE gives false, and
        // RESCHEDULE gives false whatever the method. A read-only appointment is also blocked here
        // through getChangeOption.
        return (option == ChangeOption.CANCEL || option == ChangeOption.CANCEL_RESCHEDULE) && getCancelMethod(appointment) != CancelMethod.NONE;
    }

    public static Action getCheckInAction(@NonNull Appointment appointment) {
        // Reads CheckInAction, with NONE passed as the default.
        return appointment.getData().getEnum("CheckInAction", Action.class, Action.NONE);
    }

    public static boolean areOffersEnabled() {
        // Offers depend on the session having the AutoWaitList feature.
        return SessionHelper.hasFeature(AuthenticateResponse.Feature.AutoWaitList);
    }

    public static boolean isWaitListEnabled() {
        // The wait list follows the same feature check as offers, so the two are always on or off
        // together.
        return areOffersEnabled();
    }

    public static boolean canLoadAppointments() {
        // Decided by the security setting of the APPOINTMENTS_LIST springboard feature.
        return SpringboardFeature.APPOINTMENTS_LIST.isSecurityEnabled();
    }

    @NonNull
    public static Date getCurrentDate() {
        // A new Date for the current instant on each call.
        return new Date();
    }

    /** The short name of the time zone at the date, for example "CST" or "CDT". */
    @NonNull
    public static String getTimeZoneAbbreviation(@NonNull TimeZone timeZone, @NonNull Date date) {
        // inDaylightTime picks the daylight or the standard short name for that instant, so one
        // zone yields different text for dates on either side of a clock change.
        return timeZone.getDisplayName(timeZone.inDaylightTime(date), TimeZone.SHORT);
    }
}
