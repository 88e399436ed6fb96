package epic.mychart.android.library.customobjects;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.utilities.SessionHelper;

/**
 * Holds the application the library runs in and the labels the organization configures.
 */
public final class MyChartManager {
    private static Context sContext;

    private MyChartManager() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    @Nullable
    public static Context getContext() {
        return sContext;
    }

    /** The name of the login id, as the organization calls it (CustomString LoginIdLabel). */
    public static String getLoginIdLabel() {
        return getLabel("LoginIdLabel", R.string.wp_login_id_label);
    }

    /** The name of the password, as the organization calls it (CustomString LoginPasswordLabel). */
    public static String getLoginPasswordLabel() {
        return getLabel("LoginPasswordLabel", R.string.wp_login_password_label);
    }

    private static String getLabel(String key, int fallback) {
        AuthenticateResponse response = SessionHelper.getAuthenticateResponse();
        String custom = response == null ? null : response.getCustomString(key);
        if (custom != null) {
            return custom;
        }
        return sContext == null ? "" : sContext.getString(fallback);
    }

    /** True when the device has a camera, which video visits need. */
    public static boolean isVideoSupported() {
        return sContext != null && sContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
