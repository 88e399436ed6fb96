/*
 * Decides whether the signed-in session may monitor appointments, then asks the server for the
 * monitored appointment and hands the result to the caller's callback.
 * requestUpdateForMonitoredAppointment checks access first and sends an empty
 * GetMonitoredAppointment request with the session token. The XML reply goes through parse, which
 * builds a private MonitoredAppointment and matches its patient to a session patient by account
 * id. Denied access, a failure while building or sending, a service error and an unreadable reply
 * all reach the callback as null rather than as an error.
 */
package epic.mychart.android.library.api.geolocation;

import android.content.Context;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPAppointmentSelfArrivalMechanism;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.ParserHelper;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.WebServiceTask;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.Date;

/**
 * A class to follow the appointment the patient can check in to on arrival (web service
 * GetMonitoredAppointment).
 */
public final class WPAPIAppointmentLocationManager {

    /** Told the monitored appointment, or null when there is none. */
    public interface IWPMonitoredAppointmentUpdateCallback {
        void didFinishUpdate(@Nullable IWPAppointment monitoredAppointment);
    }

    private WPAPIAppointmentLocationManager() {
    }

    /**
     * Sign-in is tested before the server feature, so a signed-out user gets NOT_AUTHENTICATED
     * even when the server also lacks GEOLOCATION_SIGNIN.
     */
    public static WPAccessResult accessResultForAppointmentMonitoring() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }
        if (!SessionHelper.isServerFeatureAvailable(AuthenticateResponse.ServerFeature.GEOLOCATION_SIGNIN)) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }
        return WPAccessResult.ACCESS_ALLOWED;
    }

    /**
     * The context is ignored; this overload gives exactly the result of the no-argument version.
     */
    public static WPAccessResult accessResultForAppointmentMonitoring(@Nullable Context context) {
        return accessResultForAppointmentMonitoring();
    }

    public static void requestUpdateForMonitoredAppointment(@Nullable Context context, @NonNull final IWPMonitoredAppointmentUpdateCallback callback) {
        // The gate runs before any request is built, so no call goes out without access; the
        // callback still hears back, with null.
        if (accessResultForAppointmentMonitoring() != WPAccessResult.ACCESS_ALLOWED) {
            callback.didFinishUpdate(null);
            return;
        }
        WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                // Because parse turns a null, malformed or Csn-less reply into null, an empty
                // result and a failure look the same to the callback.
                callback.didFinishUpdate(parse(response));
            }

            @Override
            public void onError(ServiceError error) {
                callback.didFinishUpdate(null);
            }
        });
        task.setShowLoading(false);
        try {
            // The request element carries no fields of its own; only the session token goes with
            // it.
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag("GetMonitoredAppointmentRequest");
            request.closeTag("GetMonitoredAppointmentRequest");
            request.endRequest();
            task.execute("GetMonitoredAppointment", request.toString(), SessionHelper.getToken());
        } catch (Exception e) {
            callback.didFinishUpdate(null);
        }
    }

    /**
     * Returns null for a null reply, for a reply without a Csn tag, and for any parsing exception.
     */
    @Nullable
    private static IWPAppointment parse(@Nullable String xml) {
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String csn = null;
            String accountId = null;
            long time = 0;
            // Defaults apply when a tag is absent: time 0 becomes the epoch Date, and the
            // mechanism stays NONE.
            WPAppointmentSelfArrivalMechanism mechanism = WPAppointmentSelfArrivalMechanism.NONE;
            int eventType = parser.getEventType();
            // Every event in the document is visited. Tags match case-insensitively, and a
            // repeated tag overwrites the earlier value, so two Csn tags keep the second.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String tag = ParserHelper.getTagName(parser);
                    if (tag.equalsIgnoreCase("Csn")) {
                        csn = parser.nextText().trim();
                    } else if (tag.equalsIgnoreCase("PatientAccountId")) {
                        accountId = parser.nextText().trim();
                    } else if (tag.equalsIgnoreCase("TimeMillis")) {
                        // A non-numeric TimeMillis or an enum name that valueOf does not know,
                        // such as "user_initiated" (valueOf is case-sensitive), throws. The catch
                        // below then drops the whole appointment to null.
                        time = Long.parseLong(parser.nextText().trim());
                    } else if (tag.equalsIgnoreCase("SelfArrivalMechanism")) {
                        mechanism = WPAppointmentSelfArrivalMechanism.valueOf(parser.nextText().trim());
                    }
                }
                eventType = parser.next();
            }
            // Without a Csn the reply counts as having no monitored appointment.
            if (csn == null) {
                return null;
            }
            PatientAccess patient = null;
            // The loop does not stop at a match, so the last session patient with the same account
            // id wins. A missing or unmatched PatientAccountId leaves the patient null while the
            // appointment is still returned.
            for (PatientAccess candidate : SessionHelper.getPatients()) {
                if (candidate.getAccountId().equals(accountId)) {
                    patient = candidate;
                }
            }
            return new MonitoredAppointment(csn, new Date(time), patient, mechanism);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The fields are set once in the constructor, and getDisplayTime hands out the same Date
     * object it holds.
     */
    private static final class MonitoredAppointment implements IWPAppointment {
        private final String csn;
        private final Date time;
        private final IWPPatient patient;
        private final WPAppointmentSelfArrivalMechanism mechanism;

        MonitoredAppointment(String csn, Date time, IWPPatient patient, WPAppointmentSelfArrivalMechanism mechanism) {
            this.csn = csn;
            this.time = time;
            this.patient = patient;
            this.mechanism = mechanism;
        }

        @Override
        public String getCsn() {
            return csn;
        }

        @Override
        public Date getDisplayTime() {
            return time;
        }

        @Override
        public IWPPatient getPatient() {
            return patient;
        }

        @Override
        public WPAppointmentSelfArrivalMechanism getSelfArrivalMechanism() {
            return mechanism;
        }
    }
}
