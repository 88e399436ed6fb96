/*
 * Reads and writes sign-in settings in one private SharedPreferences file. Keys are built as a
 * prefix, a "|" and the server or account key. Each accessor fetches the file through
 * MyChartManager's context. When that context is null, reads fall back to an empty string, zero or
 * false, and writes are skipped. The single instance holds no state and only serves the instance
 * methods.
 */
package epic.mychart.android.library.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import epic.mychart.android.library.accountsettings.Device;
import epic.mychart.android.library.customobjects.MyChartManager;

/**
 * Sign-in data this device keeps per server and account: the saved username, failed passcode
 * attempts and which secondary logins are on.
 */
public final class UsernameFormatter {
    /**
     * Values for the kind argument of isSecondaryLoginEnabled, giving keys such as "passcode|"
     * plus the server identifier.
     */
    public static final String PASSCODE = "passcode";
    public static final String FINGERPRINT = "fingerprint";
    private static final String PREFERENCES = "wp_login_settings";
    private static final UsernameFormatter sInstance = new UsernameFormatter();

    private UsernameFormatter() {
    }

    public static UsernameFormatter getInstance() {
        return sInstance;
    }

    /**
     * Returns null when the library has no context yet; each caller checks for that.
     */
    private static SharedPreferences preferences() {
        Context context = MyChartManager.getContext();
        return context == null ? null : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @NonNull
    public static String getSavedUsername(String serverIdentifier) {
        SharedPreferences preferences = preferences();
        return preferences == null ? "" : preferences.getString("username|" + serverIdentifier, "");
    }

    public static void saveUsername(String serverIdentifier, String username) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // apply makes the value visible at once and writes it to disk in the background.
            preferences.edit().putString("username|" + serverIdentifier, username).apply();
        }
    }

    public static int getFailedPasscodeAttempts(String accountKey) {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0 : preferences.getInt("passcodefailures|" + accountKey, 0);
    }

    public boolean isSecondaryLoginEnabled(String serverIdentifier, String kind) {
        SharedPreferences preferences = preferences();
        // The key is the kind, then "|", then the server; a key never stored means the login is
        // off.
        return preferences != null && preferences.getBoolean(kind + "|" + serverIdentifier, false);
    }

    /** Whether this device shows the library's push notifications. */
    public Device.NotificationSetting getPushNotificationSetting() {
        Context context = MyChartManager.getContext();
        // A missing context counts as OFF, as do notifications the user has blocked for the app.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled()
                ? Device.NotificationSetting.ON : Device.NotificationSetting.OFF;
    }
}
