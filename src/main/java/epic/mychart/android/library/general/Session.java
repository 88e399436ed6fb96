/*
 * Wraps one parsed Authenticate response as a signed-in session. The constructor derives the
 * organization view, the signed-in user, the user context and a lookup of custom features by id,
 * and after that only the selected patient index changes. The user is the response's own user, or
 * the first listed patient when there is none. The index points into the response's patient list
 * and starts at 0, or at -1 for an empty list. setSelectedIndex keeps it in range, and
 * getCurrentPatient reads through it.
 */
package epic.mychart.android.library.general;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.IPEOrganization;
import com.brivitra.patientengagement.core.session.UserContext;

import epic.mychart.android.library.springboard.CustomFeature;

import java.util.HashMap;
import java.util.List;

/**
 * One signed-in session.
 */
public final class Session {
    private final AuthenticateResponse response;
    private final SessionOrganization organization;
    private final PatientAccess user;
    private final UserContext userContext;
    /**
     * Keyed by feature id; put overwrites, so a later feature with the same id replaces an earlier
     * one.
     */
    private final HashMap<String, CustomFeature> customFeatures = new HashMap<>();
    /**
     * -1 means no patient is selected; otherwise it is an index into response.getPatients().
     */
    private int selectedIndex;

    public Session(@NonNull AuthenticateResponse response) {
        this.response = response;
        this.organization = new SessionOrganization(response);
        PatientAccess self = response.getUser();
        // With no user and patients [A, B], the user becomes A; with no user and no patients, the
        // user stays null.
        if (self == null && !response.getPatients().isEmpty()) {
            self = response.getPatients().get(0);
        }
        this.user = self;
        this.userContext = new UserContext(organization, user, response.getPatients());
        this.selectedIndex = response.getPatients().isEmpty() ? -1 : 0;
        for (CustomFeature feature : response.getCustomFeatures()) {
            customFeatures.put(feature.getId(), feature);
        }
    }

    @NonNull
    public AuthenticateResponse getResponse() {
        return response;
    }

    @NonNull
    public IPEOrganization getOrganization() {
        return organization;
    }

    @Nullable
    public PatientAccess getUser() {
        return user;
    }

    @NonNull
    public UserContext getUserContext() {
        return userContext;
    }

    @NonNull
    public HashMap<String, CustomFeature> getCustomFeatures() {
        return customFeatures;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        // Out-of-range values are ignored rather than clamped: with 3 patients, either 3 or -1
        // leaves the index unchanged.
        if (index >= 0 && index < response.getPatients().size()) {
            selectedIndex = index;
        }
    }

    @Nullable
    public PatientAccess getCurrentPatient() {
        List<PatientAccess> patients = response.getPatients();
        // The bound is checked again on every read; an empty list, where the index is -1, yields
        // null.
        return selectedIndex >= 0 && selectedIndex < patients.size() ? patients.get(selectedIndex) : null;
    }
}
