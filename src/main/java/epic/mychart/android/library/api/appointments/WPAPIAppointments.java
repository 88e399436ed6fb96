/*
 * Decides whether the signed-in user may open each appointment feature and builds the Intent that
 * launches it. Each access check tests login first, then server support, then security, and
 * returns the first failure or ACCESS_ALLOWED. Most Intent builders first reject a blank CSN.
 * Then, when the homepage is accessible, they route through a homepage-hosted activity for the
 * selected patient. Otherwise they fall back to the feature's own activity, but only if that
 * feature's access check passes, and return null when it does not. No state is kept between calls;
 * every check reads the current session.
 */
package epic.mychart.android.library.api.appointments;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.utilities.StringUtils;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPAppointmentSelfArrivalMechanism;
import epic.mychart.android.library.api.geolocation.IWPAppointment;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.shared.WPAPIActivity;
import epic.mychart.android.library.api.springboard.WPAPIHomepage;
import epic.mychart.android.library.appointments.AppointmentAfterVisitSummaryActivity;
import epic.mychart.android.library.appointments.FutureAppointmentFragment2;
import epic.mychart.android.library.appointments.WebCheckInOnlineActivity;
import epic.mychart.android.library.appointments.WebSchedulingActivity;
import epic.mychart.android.library.appointments.AppointmentsListActivity;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.general.ActivityIntentHelper;
import epic.mychart.android.library.location.SelfArrivalIntents;
import epic.mychart.android.library.scheduling.ScheduleStartActivity;
import epic.mychart.android.library.sharedmodel.OrganizationInfo;
import epic.mychart.android.library.springboard.SpringboardFeature;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.webapp.WebSessionHelper;

import java.util.Date;

/** A class to interact with MyChart Appointments library features. */

public final class WPAPIAppointments {
    //Prevents instantiating this class.
    private WPAPIAppointments() {
    }

    /**
     * Check order decides which failure is reported: a logged-out user whose server also lacks the
     * feature gets NOT_AUTHENTICATED, not MISSING_SERVER_UPDATE.
     */
    private static WPAccessResult accessResultForScheduleAppointment() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        // Server support is tested before security, so a server lacking the feature reports
        // MISSING_SERVER_UPDATE even if security is also off.
        if (!SpringboardFeature.SCHEDULE_APPOINTMENT.isServerSupported()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        if (!SpringboardFeature.SCHEDULE_APPOINTMENT.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    /**
     * There is no server-support step here, so this check can only yield NOT_AUTHENTICATED,
     * MISSING_SECURITY or ACCESS_ALLOWED.
     */
    public static WPAccessResult accessResultForAppointmentAVS() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        if (!SpringboardFeature.PAST_APPOINTMENT.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForAppointmentCheckIn() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        // Check-in is gated by the GEOLOCATION_SIGNIN server feature rather than a springboard
        // feature, and no security point is tested.
        if (!SessionHelper.isServerFeatureAvailable(AuthenticateResponse.ServerFeature.GEOLOCATION_SIGNIN)) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForAppointmentsList() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        if (!SpringboardFeature.APPOINTMENTS_LIST.isServerSupported()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        if (!SpringboardFeature.APPOINTMENTS_LIST.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForECheckIn() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        // A session that is not mobile-optimized web is reported as MISSING_SERVER_UPDATE, even
        // though the test reads session state rather than a feature flag.
        if (!WebSessionHelper.isMobileOptimizedWeb()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        // Security is looked up by the literal point name instead of through a SpringboardFeature.
        if (!SessionHelper.hasSecurityPoint("ECHECKIN")) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    /**
     * Like the AVS check, this has no server-support step.
     */
    public static WPAccessResult accessResultForFutureAppointment() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        if (!SpringboardFeature.FUTURE_APPOINTMENT.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForOnDemandVideoVisit() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        if (!SpringboardFeature.QUICKSCHEDULE.isServerSupported()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        if (!SpringboardFeature.QUICKSCHEDULE.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    /**
     * Native scheduling wins whenever it is allowed, and the web check runs only if it is not. If
     * both fail, the native reason is returned. Example: native MISSING_SECURITY and web
     * MISSING_SERVER_UPDATE yields MISSING_SECURITY.
     */
    public static WPAccessResult accessResultForScheduling() {
        WPAccessResult accessResult = accessResultForScheduleAppointment();
        if (accessResult == WPAccessResult.ACCESS_ALLOWED) {
            return accessResult;
        } else {
            // Reaching here means the native check failed, so ACCESS_ALLOWED now can only come
            // from web scheduling.
            WPAccessResult webAccessResult = accessResultForWebScheduling();
            if (webAccessResult == WPAccessResult.ACCESS_ALLOWED) {
                return webAccessResult;
            } else {
                return accessResult;
            }
        }
    }

    private static WPAccessResult accessResultForWebScheduling() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }

        if (!SpringboardFeature.WEB_SCHEDULE_APPOINTMENT.isServerSupported()) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }

        if (!SpringboardFeature.WEB_SCHEDULE_APPOINTMENT.isSecurityEnabled()) {
            return WPAccessResult.MISSING_SECURITY;
        }

        return WPAccessResult.ACCESS_ALLOWED;
    }

    /**
     * If the user is currently allowed to view check-in for the desired appointment, create an Intent to launch
     * check-in for it
     *
     * @param context      the Context
     * @param csn          the appointment CSN
     * @param time         the appointment time
     * @param patient      the WPPatient to whom this appointment belongs
     * @param mechanism    the location aware mechanism with which the user can be automatically checked in
     */
    public static Intent getCheckInIntentForCSN(Context context, String csn, Date time, IWPPatient patient,
                                                WPAppointmentSelfArrivalMechanism mechanism) {
        // The mechanism is reduced to two flags. BLUETOOTH_BEACONS sets only the first and
        // USER_INITIATED sets only the second. Any other value, including null, sets both false;
        // it does not return null.
        return makeCheckInIntent(context, csn, time, patient,
                mechanism == WPAppointmentSelfArrivalMechanism.BLUETOOTH_BEACONS,
                mechanism == WPAppointmentSelfArrivalMechanism.USER_INITIATED);
    }

    /**
     * If the user is currently allowed to view check-in for the desired appointment, create an Intent to launch
     * check-in for it
     *
     * @param context                the Context
     * @param monitoredAppointment   the appointment we're looking to check in with
     */
    public static Intent getCheckInIntentForMonitoredAppointment(Context context, IWPAppointment monitoredAppointment) {
        // The appointment is dereferenced directly, so it must be non-null. The null checks on
        // CSN, time and patient happen later in makeCheckInIntent.
        return getCheckInIntentForCSN(context, monitoredAppointment.getCsn(), monitoredAppointment.getDisplayTime(),
                monitoredAppointment.getPatient(), monitoredAppointment.getSelfArrivalMechanism());
    }

    /**
     * Returns an Intent that should be used to start the After Visit Summary for an appointment.
     * @param csn The csn for the appointment.
     */

    @Nullable
    public static Intent makeAppointmentAVSIntent(@NonNull Context context, String csn) {
        // A null or whitespace CSN returns null before any access check runs.
        if (StringUtils.isNullOrWhiteSpace(csn)) {
            return null;
        }

        // When the homepage is accessible, the AVS-specific access check is skipped entirely and
        // the homepage activity hosts the AVS for the selected patient.
        if (WPAPIHomepage.accessResultForHomepage() == WPAccessResult.ACCESS_ALLOWED) {
            IPEPerson selectedPatient = SessionHelper.getSelectedPatient();
            return ActivityIntentHelper.makeIntent(WPAPIActivity.AppointmentAVS(csn), selectedPatient, context);
        }

        // Reached only when homepage access is denied; the standalone AVS activity then needs its
        // own access check.
        if (WPAPIAppointments.accessResultForAppointmentAVS() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return AppointmentAfterVisitSummaryActivity.makeIntent(context, csn);
    }

    /**
     * Returns an Intent that should be used to start the Appointments List for the selected patient.
     */
    @Nullable
    public static Intent makeAppointmentsListIntent(@NonNull Context context) {
        // The list builder has no CSN and no homepage routing, so only the list's own access check
        // matters.
        if (WPAPIAppointments.accessResultForAppointmentsList() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return AppointmentsListActivity.makeIntent(context);
    }

    /**
     * Returns an Intent that should be used to start the web eCheckIn for an appointment.
     * @param csn The csn for the appointment.
     */
    public static Intent makeECheckInIntent(@NonNull Context context,
                                            String csn,
                                            boolean isFromCheckInAllTab) {
        // This overload can return null on a blank CSN or a denied access check; callers must
        // handle that.
        if (StringUtils.isNullOrWhiteSpace(csn)) {
            return null;
        }

        // As with AVS, homepage access overrides the eCheckIn-specific check.
        if (WPAPIHomepage.accessResultForHomepage() == WPAccessResult.ACCESS_ALLOWED) {
            IPEPerson selectedPatient = SessionHelper.getSelectedPatient();
            return ActivityIntentHelper.makeIntent(WPAPIActivity.ECheckIn(csn, isFromCheckInAllTab), selectedPatient, context);
        }

        if (WPAPIAppointments.accessResultForECheckIn() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }

        // The fallback launches the web check-in activity directly, passing the caller's
        // isFromCheckInAllTab and fixed values for the other arguments.
        return WebCheckInOnlineActivity.makeIntent(context, csn, new OrganizationInfo(false),
                null, isFromCheckInAllTab, false);
    }

    /**
     * Returns an Intent that should be used to start the Future Appointment Details for an appointment.
     * @param csn The csn for the appointment.
     */

    @Nullable
    public static Intent makeFutureAppointmentDetailIntent(@NonNull Context context, @NonNull String csn) {
        // The parameter is annotated @NonNull, but null and whitespace-only CSNs are still handled
        // here by returning null.
        if (StringUtils.isNullOrWhiteSpace(csn)) {
            return null;
        }
        if (WPAPIHomepage.accessResultForHomepage() == WPAccessResult.ACCESS_ALLOWED) {
            IPEPerson selectedPatient = SessionHelper.getSelectedPatient();
            return ActivityIntentHelper.makeIntent(WPAPIActivity.FutureAppointmentDetails(csn), selectedPatient, context);
        }

        // Only reached when the homepage is not accessible.
        if (WPAPIAppointments.accessResultForFutureAppointment() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        // The fallback opens the detail screen directly for this CSN.
        return FutureAppointmentFragment2.createIntentForCsn(context, csn, false, null, null, false);
    }

    public static Intent makeOnDemandVideoVisitIntent(@NonNull Context context) {
        if (WPAPIAppointments.accessResultForOnDemandVideoVisit() != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }

        // The target activity class comes from the QUICKSCHEDULE feature. modifyIntent must run
        // after construction so that the feature can adjust the Intent before it is returned.
        Intent intent = new Intent(context, SpringboardFeature.QUICKSCHEDULE.getActivityClass());
        SpringboardFeature.QUICKSCHEDULE.modifyIntent(intent);
        return intent;
    }

    public static Intent makeSchedulingIntent(@NonNull Context context) {
        // The preference order matches accessResultForScheduling: native scheduling first, then
        // web. Each check is re-evaluated here rather than reusing that method's result.
        if (WPAPIAppointments.accessResultForScheduleAppointment() == WPAccessResult.ACCESS_ALLOWED) {
            return ScheduleStartActivity.makeIntent(context, ScheduleStartActivity.LaunchSource.LIBRARY);
        } else if (WPAPIAppointments.accessResultForWebScheduling() == WPAccessResult.ACCESS_ALLOWED) {
            // Web scheduling launches a plain Intent with no extras.
            return new Intent(context, WebSchedulingActivity.class);
        }
        return null;
    }

    public static Intent makeECheckInIntent(@NonNull Context context,
            IWPAppointment appointment) {
        // A null appointment returns null. Otherwise this always launches with isFromCheckInAllTab
        // false.
        if (appointment == null) {
            return null;
        }
        return makeECheckInIntent(context, appointment.getCsn(), false);
    }

    private static Intent makeCheckInIntent(Context context, String csn, Date time, IWPPatient patient,
                                            boolean automaticCheckInAvailable, boolean bestPracticeEnabled) {
        // The access check is evaluated first, and the || short-circuits. Any failing condition
        // (denied access, blank CSN, null time or null patient) returns null.
        if (WPAPIAppointments.accessResultForAppointmentCheckIn() != WPAccessResult.ACCESS_ALLOWED ||
                StringUtils.isNullOrWhiteSpace(csn) || time == null || patient == null) {
            return null;
        }

        // The patient is cast to PatientAccess, so an IWPPatient of any other implementation
        // throws ClassCastException here.
        return SelfArrivalIntents.makeCheckInIntent(context, csn, time, (PatientAccess)patient, automaticCheckInAvailable, bestPracticeEnabled);
    }
}
