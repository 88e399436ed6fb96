/*
 * Static checks for whether passcode or fingerprint sign-in is turned on for a server; both ask
 * the UsernameFormatter singleton, keyed by the server's identifier.
 */
package epic.mychart.android.library.accountsettings;

import android.content.Context;

import epic.mychart.android.library.prelogin.WebServer;
import epic.mychart.android.library.utilities.UsernameFormatter;

/**
 * Sign-in settings of this device per server: passcode and fingerprint login.
 */
public final class AccountSettingsManager {
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private AccountSettingsManager() {
    }

    public static boolean isPasscodeEnabled(WebServer server) {
        // Looks up the PASSCODE setting under server.getIdentifier(); a null server throws
        // NullPointerException before any lookup.
        return UsernameFormatter.getInstance().isSecondaryLoginEnabled(server.getIdentifier(), UsernameFormatter.PASSCODE);
    }

    public static boolean isFingerprintEnabled(Context context, WebServer server) {
        // Same lookup as the passcode check, with the FINGERPRINT kind instead.
        return UsernameFormatter.getInstance().isSecondaryLoginEnabled(server.getIdentifier(), UsernameFormatter.FINGERPRINT);
    }
}
