package epic.mychart.android.library.api.springboard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivitra.patientengagement.core.session.SupportedFeature;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.patient.IWPPatient;
import epic.mychart.android.library.api.shared.WPAPIActivity;
import epic.mychart.android.library.general.ActivityIntentHelper;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.SessionHelper;

import java.util.Locale;

/**
 * A class to interact with the MyChart home page and the activities it links to by
 * "epichttp://activity" addresses. An activity is on when the server lists its name (upper case)
 * under Features and the patient holds the security point of that name.
 */
public final class WPAPIHomepage {
    private WPAPIHomepage() {
    }

    public static WPAccessResult accessResultForHomepage() {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }
        if (!SessionHelper.isFeatureEnabled(SupportedFeature.HOME_PAGE.name())) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }
        return WPAccessResult.ACCESS_ALLOWED;
    }

    public static WPAccessResult accessResultForActivity(@NonNull String activityUri, @Nullable IWPPatient patient) {
        if (!AuthenticationUtil.isLoggedIn()) {
            return WPAccessResult.NOT_AUTHENTICATED;
        }
        String key = activityKey(activityUri);
        if (!SessionHelper.isFeatureEnabled(key)) {
            return WPAccessResult.MISSING_SERVER_UPDATE;
        }
        if (!(patient instanceof PatientAccess) || !((PatientAccess) patient).hasSecurityPoint(key)) {
            return WPAccessResult.MISSING_SECURITY;
        }
        return WPAccessResult.ACCESS_ALLOWED;
    }

    /** Returns null unless the activity is allowed for the person. */
    @Nullable
    public static Intent makeIntentForActivity(@NonNull String activityUri, @Nullable IWPPatient person, @NonNull Context context) {
        if (accessResultForActivity(activityUri, person) != WPAccessResult.ACCESS_ALLOWED) {
            return null;
        }
        return ActivityIntentHelper.makeIntent(WPAPIActivity.fromUri(activityUri), (PatientAccess) person, context);
    }

    private static String activityKey(String activityUri) {
        String host = Uri.parse(activityUri).getHost();
        return host == null ? "" : host.toUpperCase(Locale.US);
    }
}
