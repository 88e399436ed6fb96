/*
 * Fetches patients' alerts from the server and turns them into typed alert objects.
 * getAlertsForPatients checks access for each patient with accessResultForAlerts, sends one
 * GetAlerts request per allowed patient, and parses each XML reply with parseAlerts, which hands
 * each Alert element to WPAlert.create. A shared pending counter is decremented by finishOne on
 * every success, failure or skip, and triggers a single onAlertsReceived when it reaches zero. A
 * broadcast action and extra let listeners learn which patient's alerts changed.
 */
package epic.mychart.android.library.api.alerts;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class to get the alerts of patients from the library's server (web service GetAlerts).
 */
public final class WPAPIAlerts {
    /** Local broadcast that a patient's alerts changed; extra {@link #EXTRA_ACCOUNT_ID}. */
    public static final String ACTION_ALERTS_INVALIDATED = "epic.mychart.android.library.api.alerts.ALERTS_INVALIDATED";
    /**
     * Carries the account id that getPatientFromInvalidateBroadcast matches against the session's
     * patients.
     */
    public static final String EXTRA_ACCOUNT_ID = "epic.mychart.android.library.api.alerts.AccountId";
    /**
     * Security point a PatientAccess must hold for accessResultForAlerts to allow the request.
     */
    static final String SECURITY_POINT = "ALERTS";

    /** Receives the alerts of a request. */
    public interface IWPAlertsCallback {
        /**
         * Called once per getAlertsForPatients call, after every patient has been handled, even
         * when all of them failed; in that case the list is empty.
         */
        void onAlertsReceived(List<IWPAlert> alerts);

        /**
         * Called for each patient whose access check, request building or request failed; these
         * calls come before the final onAlertsReceived.
         */
        void onAlertsFailed(IWPPatient patient, WPError error);
    }

    private WPAPIAlerts() {
    }

    /**
     * Sign-in is checked first, so a signed-out caller gets NOT_AUTHENTICATED even for a null
     * patient; a null patient, or one that is not a PatientAccess, gets MISSING_SECURITY.
     */
    public static WPAccessResult accessResultForAlerts(@Nullable IWPPatient patient) {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }
        if (!(patient instanceof PatientAccess) || !((PatientAccess) patient).hasSecurityPoint(SECURITY_POINT)) {
            return WPAccessResult.MISSING_SECURITY;
        }
        return WPAccessResult.ACCESS_ALLOWED;
    }

    /** The patient an alerts-invalidated broadcast names, or null. */
    @Nullable
    public static IWPPatient getPatientFromInvalidateBroadcast(@Nullable Intent intent) {
        // A null intent or a missing extra leaves accountId null; equals(null) is false, so no
        // patient matches and the result is null.
        String accountId = intent == null ? null : intent.getStringExtra(EXTRA_ACCOUNT_ID);
        // Searches only the patients of the current session, so a patient no longer in the session
        // is not found.
        for (PatientAccess patient : SessionHelper.getPatients()) {
            if (patient.getAccountId().equals(accountId)) {
                return patient;
            }
        }
        return null;
    }

    /**
     * A null patient yields an empty list, which getAlertsForPatients answers at once with
     * onAlertsReceived and an empty list.
     */
    public static void getAlertsForPatient(@Nullable Context context, @Nullable IWPPatient patient, @NonNull IWPAlertsCallback callback) {
        List<IWPPatient> patients = new ArrayList<>();
        if (patient != null) {
            patients.add(patient);
        }
        getAlertsForPatients(context, patients, callback);
    }

    /**
     * Asks for the alerts of each patient; the callback gets all alerts once every patient has
     * answered, and onAlertsFailed for each patient whose request failed.
     */
    public static void getAlertsForPatients(@Nullable Context context, @NonNull List<IWPPatient> patients, @NonNull final IWPAlertsCallback callback) {
        final List<IWPAlert> alerts = new ArrayList<>();
        // Held in a one-element array so the anonymous callbacks can decrement it. For example,
        // three patients start it at 3, and the third finishOne call brings it to 0 and delivers
        // the alerts.
        final int[] pending = {patients.size()};
        // Without this early return, an empty list would never reach finishOne and the callback
        // would never fire.
        if (patients.isEmpty()) {
            callback.onAlertsReceived(alerts);
            return;
        }
        for (final IWPPatient patient : patients) {
            // A patient that fails the check gets onAlertsFailed and still counts down, so a
            // denied patient does not hold up the others.
            if (accessResultForAlerts(patient) != WPAccessResult.ACCESS_ALLOWED) {
                callback.onAlertsFailed(patient, new WPError(null, WPAccessResult.MISSING_SECURITY.name()));
                finishOne(pending, alerts, callback);
                continue;
            }
            WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
                @Override
                public void onResponse(String response) {
                    // Each reply is parsed with the patient it was requested for, so every alert
                    // carries that patient into the final session filter in finishOne.
                    List<IWPAlert> patientAlerts = parseAlerts(response, patient);
                    alerts.addAll(patientAlerts);
                    finishOne(pending, alerts, callback);
                }

                @Override
                public void onError(ServiceError error) {
                    // A null ServiceError becomes a WPError with a null exception and a null
                    // message instead of throwing.
                    callback.onAlertsFailed(patient, new WPError(error == null ? null : error.getException(), error == null ? null : error.getMessage()));
                    finishOne(pending, alerts, callback);
                }
            });
            task.setShowLoading(false);
            try {
                // The body is a GetAlertsRequest element holding the patient's account id; it is
                // sent to the GetAlerts service with the session token.
                RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
                request.startRequest();
                request.openTag("GetAlertsRequest");
                request.addField("PatientAccountId", patient.getAccountId());
                request.closeTag("GetAlertsRequest");
                request.endRequest();
                task.execute("GetAlerts", request.toString(), SessionHelper.getToken());
            } catch (Exception e) {
                // If building or sending the request throws, the patient is reported as failed and
                // counted down here, so the count still reaches zero.
                callback.onAlertsFailed(patient, new WPError(e, null));
                finishOne(pending, alerts, callback);
            }
        }
    }

    private static void finishOne(int[] pending, List<IWPAlert> alerts, IWPAlertsCallback callback) {
        // Counts one patient as done. Only the call that brings the count to zero filters and
        // delivers the collected alerts, so onAlertsReceived fires once.
        pending[0]--;
        if (pending[0] == 0) {
            // A session that ended while the requests were out (sign-out, expired token) gets none of their alerts.
            for (Iterator<IWPAlert> i = alerts.iterator(); i.hasNext(); ) {
                if (!SessionHelper.getPatients().contains(i.next().getPatient())) {
                    i.remove();
                }
            }
            callback.onAlertsReceived(alerts);
        }
    }

    /**
     * Walks the XML with a pull parser and builds one alert per Alert element whose Type names a
     * known kind. Alerts with no Type or an unknown Type are dropped, and tag names match without
     * regard to case. A null reply gives an empty list.
     */
    private static List<IWPAlert> parseAlerts(@Nullable String xml, IWPPatient patient) {
        List<IWPAlert> alerts = new ArrayList<>();
        if (xml == null) {
            return alerts;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && ParserHelper.getTagName(parser).equalsIgnoreCase("Alert")) {
                    String type = null;
                    String message = null;
                    String appointmentId = null;
                    // Stays 0 when the Alert has no Count child.
                    int count = 0;
                    eventType = parser.next();
                    // Reads child elements until the matching Alert end tag; unrecognized child
                    // tags are passed over.
                    while (ParserHelper.isInsideTag(parser, eventType, "Alert")) {
                        if (eventType == XmlPullParser.START_TAG) {
                            String tag = ParserHelper.getTagName(parser);
                            if (tag.equalsIgnoreCase("Type")) {
                                type = parser.nextText().trim();
                            } else if (tag.equalsIgnoreCase("Count")) {
                                // A Count that is not an integer throws NumberFormatException. The
                                // outer catch then returns only the alerts parsed before this one,
                                // and the current one is lost.
                                count = Integer.parseInt(parser.nextText().trim());
                            } else if (tag.equalsIgnoreCase("Message")) {
                                // Message is kept untrimmed, unlike Type, Count and AppointmentId.
                                message = parser.nextText();
                            } else if (tag.equalsIgnoreCase("AppointmentId")) {
                                appointmentId = parser.nextText().trim();
                            }
                        }
                        eventType = parser.next();
                    }
                    WPAlert alert = type == null ? null : WPAlert.create(type, patient, count, message, appointmentId);
                    if (alert != null) {
                        alerts.add(alert);
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            // Any parse failure ends the walk but keeps the alerts already collected.
            return alerts;
        }
        return alerts;
    }
}
