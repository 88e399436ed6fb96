/*
 * Signs in by sending an AuthenticateRequest to the Authenticate web service, and turns the
 * server's answer into a LoginResultCode delivered straight to the listener's onActivityResult.
 * login builds the request body, and a WebServiceTask posts it. finishLogin then checks the parsed
 * response, starts or clears the session through SessionHelper, and keeps the previously chosen
 * patient when the same account signs in again. deliver packs the code's name into an intent
 * extra, which getResultCode reads back. The fingerprint and passcode entry points deliver a fixed
 * code without contacting the server.
 */
package epic.mychart.android.library.prelogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.api.general.WPAPIDeepLinkManager;
import epic.mychart.android.library.api.timer.WPAPIIdleTimer;
import epic.mychart.android.library.customobjects.ServiceError;
import epic.mychart.android.library.general.AuthenticateResponse;
import epic.mychart.android.library.general.PatientAccess;
import epic.mychart.android.library.utilities.RequestBuilder;
import epic.mychart.android.library.utilities.ResponseCallback;
import epic.mychart.android.library.utilities.SessionHelper;
import epic.mychart.android.library.utilities.UsernameFormatter;
import epic.mychart.android.library.utilities.WebServiceTask;

/**
 * Signs in to the library's server (web service Authenticate) and reports the result to the
 * caller as an activity result.
 */
public final class LoginManager {
    /**
     * Holds LoginResultCode.name(), so renaming a constant changes what getResultCode recognises.
     */
    static final String EXTRA_RESULT_CODE = "epic.mychart.android.library.prelogin.LoginResultCode";

    /** The caller of a login: where the result is delivered. */
    public interface LoginListener {
        void startActivityForResult(Intent intent, int requestCode);

        /**
         * Called directly by deliver rather than by the framework, either within the login call
         * itself or from the task's callback.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        FragmentManager getSupportFragmentManager();

        /**
         * May return null; login then sends empty AppId, AppVersion and DeviceId values.
         */
        Context getContext();
    }

    /** How a login ended; the server's Status names the code. */
    public enum LoginResultCode {
        /**
         * Constants given 0 have no message: getErrorMessage returns "" for Success, UserCanceled
         * and SecondaryLoginIncorrectFingerprint.
         */
        Success(0),
        Failed(R.string.wp_login_error_failed),
        UserCanceled(0),
        PasswordExpired(R.string.wp_login_error_password_expired),
        LoginInactive(R.string.wp_login_error_account_inactive),
        LoginDeleted(R.string.wp_login_error_account_inactive),
        LoginExpired(R.string.wp_login_error_account_inactive),
        MaxAttemptsExceeded(R.string.wp_login_max_attempts_exceeded_canresetpassword),
        AppVersionTooLow(R.string.wp_login_error_app_version_too_low),
        LibraryExpired(R.string.wp_login_error_library_expired),
        ProxyOnly(R.string.wp_login_error_no_patient_access),
        LoginServerError(R.string.wp_generic_servererror),
        ReadOnlyServer(R.string.wp_login_error_read_only_server),
        NoPatientAccess(R.string.wp_login_error_no_patient_access),
        SecurityException(R.string.wp_generic_servererror),
        PatientsLoadFailed(R.string.wp_generic_servererror),
        TermsConditionsDeclined(R.string.wp_login_error_failed),
        TermsConditionsLoadFailed(R.string.wp_generic_servererror),
        SecondaryLoginInvalidAuthToken(R.string.wp_login_alert_disabled_error),
        SecondaryLoginDeviceInActive(R.string.wp_login_alert_disabled_error),
        SecondaryLoginDeviceNotFound(R.string.wp_login_alert_disabled_error),
        SecondaryLoginPasswordChanged(R.string.wp_login_alert_disabled_error),
        SecondaryLoginPasswordExpired(R.string.wp_login_alert_disabled_error),
        SecondaryLoginIncorrectPasscode(R.string.wp_login_alert_passcode_wrong_can_try),
        SecondaryLoginIncorrectPasscodeDisabled(R.string.wp_login_alert_passcode_wrong_no_try),
        SecondaryLoginIncorrectFingerprint(0),
        SecondaryLoginIncorrectFingerprintDisabled(R.string.wp_login_alert_disabled_error),
        MaxAttemptsExceededCannotResetPassword(R.string.wp_login_error_failed),
        MaxAttemptsExceededCanResetPassword(R.string.wp_login_max_attempts_exceeded_canresetpassword),
        IncorrectPasswordCannotResetPassword(R.string.wp_login_error_failed),
        ServerOverload(R.string.wp_login_alert_server_overload);

        /**
         * The string resource id of the message, or 0 when the code has none.
         */
        private final int messageRes;

        LoginResultCode(int messageRes) {
            this.messageRes = messageRes;
        }

        public String getErrorMessage(@NonNull Context context) {
            // For example, Failed gives the text of wp_login_error_failed, and Success gives "".
            return messageRes == 0 ? "" : context.getString(messageRes);
        }

        /**
         * Matches the server's Status to a constant name, ignoring case, so "passwordexpired"
         * gives PasswordExpired; a null or unknown status falls back to LoginServerError.
         */
        static LoginResultCode fromStatus(@Nullable String status) {
            for (LoginResultCode code : values()) {
                // equalsIgnoreCase returns false for null, so a null status never matches.
                if (code.name().equalsIgnoreCase(status)) {
                    return code;
                }
            }
            return LoginServerError;
        }
    }

    private LoginManager() {
    }

    /** The result code a login result intent carries; UserCanceled when there is none. */
    @NonNull
    public static LoginResultCode getResultCode(@Nullable Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_RESULT_CODE);
        // With no data or no extra, the flow ended without a delivered code and counts as
        // UserCanceled; a name that is present but unknown becomes LoginServerError.
        return name == null ? LoginResultCode.UserCanceled : LoginResultCode.fromStatus(name);
    }

    /**
     * Signs in with a username and a password (isPassword) or a token. The result arrives at
     * listener.onActivityResult(requestCode, RESULT_OK or RESULT_CANCELED, data).
     */
    public static AsyncTask login(@NonNull final LoginListener listener, @NonNull final String username,
                                  @NonNull String password, boolean isPassword, final int requestCode) {
        // Captured before the request so that the patient chosen in the current session can be
        // restored if the same account signs in again.
        final PatientAccess account = SessionHelper.getCurrentAccount();
        final PatientAccess chosen = SessionHelper.getCurrentPatient();
        WebServiceTask<String> task = new WebServiceTask<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                // A null parse result is handled in finishLogin as a server error.
                finishLogin(listener, username, requestCode, AuthenticateResponse.parse(response), account, chosen);
            }

            @Override
            public void onError(ServiceError error) {
                // A service failure ends any current session before LoginServerError is reported.
                SessionHelper.clearSession();
                deliver(listener, requestCode, LoginResultCode.LoginServerError);
            }
        });
        // The caller handles the loading display; LoginActivity shows its own dialog.
        task.setShowLoading(false);
        task.setServiceVersion(WebServiceTask.ServiceVersion.MyChart_2019_Service);
        String body;
        try {
            RequestBuilder request = new RequestBuilder(WebServiceTask.ServiceVersion.MyChart_2019_Service);
            request.startRequest();
            request.openTag("AuthenticateRequest");
            request.addField("Username", username);
            // isPassword picks the field name: true sends the string as Password, false sends the
            // same string as Token.
            request.addField(isPassword ? "Password" : "Token", password);
            Context context = listener.getContext();
            request.addField("AppId", context == null ? "" : context.getPackageName());
            request.addField("AppVersion", getAppVersion(context));
            // Reads ANDROID_ID from Settings.Secure through the listener's content resolver.
            request.addField("DeviceId", context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.closeTag("AuthenticateRequest");
            request.endRequest();
            body = request.toString();
        } catch (Exception e) {
            // If building the body throws, the result is delivered at once and null is returned
            // instead of a task, so callers must accept a null return.
            deliver(listener, requestCode, LoginResultCode.LoginServerError);
            return null;
        }
        // The service name and the body are the first two arguments; the answer comes back through
        // the callback above.
        task.execute("Authenticate", body, null);
        return task;
    }

    /**
     * A missing context, an unknown package or a null versionName all give "" rather than failing
     * the login.
     */
    private static String getAppVersion(@Nullable Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A new login of the account signed in (account) keeps the patient chosen in it. The earlier session stands until
     * the login ends (what it started still finds its patients); a failed login ends it.
     */
    private static void finishLogin(LoginListener listener, String username, int requestCode, @Nullable AuthenticateResponse response,
                                    @Nullable PatientAccess account, @Nullable PatientAccess chosen) {
        // Without a parsed response, any session is cleared and LoginServerError is reported.
        if (response == null) {
            SessionHelper.clearSession();
            deliver(listener, requestCode, LoginResultCode.LoginServerError);
            return;
        }
        LoginResultCode code = LoginResultCode.fromStatus(response.getStatus());
        // A Success status is downgraded when the answer is incomplete: no token gives
        // LoginServerError, and a token with an empty patient list gives NoPatientAccess. This
        // check comes before startSession, so a session starts only with a token and at least one
        // patient.
        if (code == LoginResultCode.Success) {
            if (response.getToken() == null) {
                code = LoginResultCode.LoginServerError;
            } else if (response.getPatients().isEmpty()) {
                code = LoginResultCode.NoPatientAccess;
            }
        }
        if (code == LoginResultCode.Success) {
            // Starting the new session does not affect account and chosen, which were captured
            // from the earlier session before the request.
            SessionHelper.startSession(response);
            PatientAccess user = SessionHelper.getCurrentAccount();
            // The earlier choice is restored only when the new account equals the old one and the
            // new list contains the chosen patient. For example, if C was chosen among [A, B, C]
            // and the new list is [C, A], index 0 is selected.
            if (account != null && chosen != null && user != null && user.equals(account) && response.getPatients().contains(chosen)) {
                SessionHelper.setSelectedPatientIndex(response.getPatients().indexOf(chosen));
            }
            // The username is saved only after success, under the same server key that
            // LoginActivity reads for prefilling.
            UsernameFormatter.saveUsername(WebServer.getSelectedServer(listener.getContext()).getIdentifier(), username);
            WPAPIIdleTimer.resetTimer();
        } else {
            // Any code other than Success, including a downgraded Success, ends the earlier
            // session.
            SessionHelper.clearSession();
        }
        // The result is delivered before the deep-link hook runs, so the listener sees it first.
        deliver(listener, requestCode, code);
        if (code == LoginResultCode.Success && listener.getContext() != null) {
            // Runs only after a successful login with a non-null context.
            WPAPIDeepLinkManager.onLoginFinished(listener.getContext());
        }
    }

    private static void deliver(LoginListener listener, int requestCode, LoginResultCode code) {
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_CODE, code.name());
        // Only Success maps to RESULT_OK; every other code, UserCanceled included, becomes
        // RESULT_CANCELED.
        listener.onActivityResult(requestCode, code == LoginResultCode.Success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    /**
     * Fingerprint login needs fingerprint login turned on for the server; this library keeps it
     * off unless the account settings turned it on.
     */
    public static void loginWithFingerprint(@NonNull LoginListener listener, int requestCode) {
        // Delivers the result at once without contacting the server.
        deliver(listener, requestCode, LoginResultCode.SecondaryLoginIncorrectFingerprintDisabled);
    }

    /**
     * Passcode login needs a passcode set up for the server; without one it is reported as not set.
     */
    public static AsyncTask loginWithPasscode(@NonNull LoginListener listener, @NonNull String passcode, int requestCode) {
        // Reports the disabled code at once and returns null, because no task is started.
        deliver(listener, requestCode, LoginResultCode.SecondaryLoginIncorrectPasscodeDisabled);
        return null;
    }
}
