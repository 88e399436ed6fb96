/*
 * Holds the signed-in session in one static Session, plus a set of flags that last until the
 * session ends, and answers questions about the selected patient, features and settings from it.
 * startSession and clearSession replace the session and empty the flags. They also push the user
 * context into the shared ContextProvider, and the server URL with the token into WebService. The
 * getters return null, -1, an empty string or an empty collection when no session exists, so they
 * can be called before sign-in or after sign-out.
 */
package epic.mychart.android.library.utilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.IPEPerson;
import com.brivitra.patientengagement.core.session.IPEUser;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.session.UserContext;
import com.brivitra.patientengagement.core.webservice.WebService;

import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.general.Session;
import epic.mychart.android.library.prelogin.WebServer;
import epic.mychart.android.library.springboard.CustomFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The state of the signed-in session: token, user, patients, the selected patient and what the
 * server allows.
 */
public final class SessionHelper {
    /**
     * Null when no one is signed in; only startSession and clearSession assign it.
     */
    private static Session session;
    /**
     * Keys whose flag is true for this session; putValue adds and removes them, and both session
     * changes empty the set, so flags never carry over to the next sign-in.
     */
    private static final Set<String> keptFlags = new HashSet<>();

    private SessionHelper() {
    }

    /** Starts a session from a successful Authenticate answer. */
    public static synchronized void startSession(@NonNull AuthenticateResponse response) {
        session = new Session(response);
        keptFlags.clear();
        ContextProvider.get().setContext(session.getUserContext());
        // Gives the core WebService the selected server's URL together with the new token.
        WebService.setServer(WebServer.getSelectedServer(null).getUrl(), response.getToken());
    }

    /** Ends the session. */
    public static synchronized void clearSession() {
        session = null;
        keptFlags.clear();
        ContextProvider.get().setContext(null);
        // Passing nulls leaves the core WebService with no server and no token after sign-out.
        WebService.setServer(null, null);
    }

    @Nullable
    static synchronized Session getSession() {
        return session;
    }

    @Nullable
    public static String getToken() {
        // Reads the field once so that a clearSession between the null check and the call cannot
        // turn it null midway; the getters below repeat this pattern.
        Session s = session;
        return s == null ? null : s.getResponse().getToken();
    }

    @Nullable
    public static AuthenticateResponse getAuthenticateResponse() {
        Session s = session;
        return s == null ? null : s.getResponse();
    }

    @Nullable
    public static UserContext getCurrentUser() {
        Session s = session;
        return s == null ? null : s.getUserContext();
    }

    @Nullable
    public static IPEOrganization getOrganization() {
        Session s = session;
        return s == null ? null : s.getOrganization();
    }

    @Nullable
    public static IPEUser getUser() {
        Session s = session;
        return s == null ? null : s.getUser();
    }

    @NonNull
    public static List<PatientAccess> getPatients() {
        Session s = session;
        // Returns a new empty list without a session, so callers may iterate without a null check.
        return s == null ? new ArrayList<PatientAccess>() : s.getResponse().getPatients();
    }

    @Nullable
    public static PatientAccess getCurrentPatient() {
        Session s = session;
        return s == null ? null : s.getCurrentPatient();
    }

    @Nullable
    public static IPEPerson getSelectedPatient() {
        // Same result as getCurrentPatient, typed as the core person interface.
        return getCurrentPatient();
    }

    public static int getSelectedPatientIndex() {
        Session s = session;
        // -1 means there is no session.
        return s == null ? -1 : s.getSelectedIndex();
    }

    /**
     * Without a session the call does nothing.
     */
    public static void setSelectedPatientIndex(int index) {
        Session s = session;
        if (s != null) {
            s.setSelectedIndex(index);
        }
    }

    /** The user's own record. */
    @Nullable
    public static PatientAccess getCurrentAccount() {
        Session s = session;
        return s == null ? null : s.getUser();
    }

    @Nullable
    public static PatientContext getCurrentPatientContext() {
        Session s = session;
        if (s == null) {
            return null;
        }
        // A new context is built on each call from the organization, the user and the selected
        // patient; its isPatientProxy answer decides isViewingProxySubject.
        return new PatientContext(s.getOrganization(), s.getUser(), s.getCurrentPatient());
    }

    /** True when the selected patient is not the user. */
    public static boolean isViewingProxySubject() {
        PatientContext context = getCurrentPatientContext();
        return context != null && context.isPatientProxy();
    }

    public static boolean hasSecurityPoint(String securityPoint) {
        PatientAccess patient = getCurrentPatient();
        return patient != null && patient.hasSecurityPoint(securityPoint);
    }

    /** True when the selected patient holds any of the security points. */
    public static boolean hasSecurityPoints(Set<String> securityPoints) {
        return hasAnySecurityPoint(getCurrentPatient(), securityPoints);
    }

    /** True when the patient at the given index holds any of the security points. */
    public static boolean hasSecurityPointsForPatient(Set<String> securityPoints, Integer patientIndex) {
        List<PatientAccess> patients = getPatients();
        // Null, negative or out-of-range indexes give false rather than an exception; for example,
        // index 2 with two patients is out of range.
        if (patientIndex == null || patientIndex < 0 || patientIndex >= patients.size()) {
            return false;
        }
        return hasAnySecurityPoint(patients.get(patientIndex), securityPoints);
    }

    /**
     * Stops at the first point the patient holds; a null patient, a null set or an empty set gives
     * false.
     */
    private static boolean hasAnySecurityPoint(@Nullable PatientAccess patient, Set<String> securityPoints) {
        if (patient == null || securityPoints == null) {
            return false;
        }
        for (String point : securityPoints) {
            if (patient.hasSecurityPoint(point)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks the feature up by its enum constant name, so the constant X and the string "X" give
     * the same answer.
     */
    public static boolean hasFeature(AuthenticateResponse.Feature feature) {
        return isFeatureEnabled(feature.name());
    }

    public static boolean isFeatureAvailable(AuthenticateResponse.Feature feature) {
        return hasFeature(feature);
    }

    public static boolean isFeatureEnabled(AuthenticateResponse.Feature feature) {
        return hasFeature(feature);
    }

    public static boolean isFeatureEnabled(String featureKey) {
        AuthenticateResponse response = getAuthenticateResponse();
        // False whenever no session is active, whatever the key.
        return response != null && response.hasFeature(featureKey);
    }

    public static boolean isServerFeatureAvailable(AuthenticateResponse.ServerFeature feature) {
        AuthenticateResponse response = getAuthenticateResponse();
        return response != null && response.hasServerFeature(feature);
    }

    public static boolean hasCapability(AuthenticateResponse.Capability capability) {
        return isCapabilityAvailable(capability);
    }

    public static boolean hasServerFeature(AuthenticateResponse.ServerFeature feature) {
        return isServerFeatureAvailable(feature);
    }

    public static boolean isCapabilityAvailable(AuthenticateResponse.Capability capability) {
        AuthenticateResponse response = getAuthenticateResponse();
        return response != null && response.hasCapability(capability);
    }

    public static boolean isServerSettingEnabled(AuthenticateResponse.ServerSetting setting) {
        AuthenticateResponse response = getAuthenticateResponse();
        return response != null && response.hasServerSetting(setting);
    }

    /** True when the session may change appointments the server marks read-only. */
    public static boolean canEditReadOnly() {
        return isFeatureEnabled("EDITREADONLY");
    }

    /** True when the banner for appointments of other organizations is turned off. */
    public static boolean isExternalBannerSuppressed() {
        return isFeatureEnabled("SUPPRESSEXTERNALBANNER");
    }

    public static int getCurrentWebsiteId() {
        AuthenticateResponse response = getAuthenticateResponse();
        return response == null ? -1 : response.getWebsiteId();
    }

    /**
     * -1 is accepted for any session; any other id must match the current website. Without a
     * session the current id is also -1, so only -1 passes. Example: with current id 5, both 5 and
     * -1 give true and 7 gives false.
     */
    public static boolean isValidWebsiteId(int websiteId) {
        return websiteId == -1 || websiteId == getCurrentWebsiteId();
    }

    public static String getWebsiteName() {
        AuthenticateResponse response = getAuthenticateResponse();
        // An empty string, not null, without a session.
        return response == null ? "" : response.getWebsiteName();
    }

    @NonNull
    public static HashMap<String, CustomFeature> getCustomFeatures() {
        Session s = session;
        // A new empty map without a session, so entries put into it are not kept.
        return s == null ? new HashMap<String, CustomFeature>() : s.getCustomFeatures();
    }

    /** Keeps a flag for the rest of the session. */
    public static synchronized void putValue(String key, boolean value) {
        // Storing false removes the key, so isKeptFlagSet cannot tell a false flag from one that
        // was never set.
        if (value) {
            keptFlags.add(key);
        } else {
            keptFlags.remove(key);
        }
    }

    public static synchronized boolean isKeptFlagSet(String key) {
        return keptFlags.contains(key);
    }
}
