package epic.mychart.android.library.api.authentication;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import epic.mychart.android.library.R;
import epic.mychart.android.library.accountsettings.AccountSettingsManager;
import epic.mychart.android.library.customobjects.MyChartManager;
import epic.mychart.android.library.general.InstructionsProvider;
import epic.mychart.android.library.prelogin.LoginManager;
import epic.mychart.android.library.prelogin.LoginActivity;
import epic.mychart.android.library.prelogin.WebServer;
import epic.mychart.android.library.utilities.AuthenticationUtil;
import epic.mychart.android.library.utilities.UsernameFormatter;

/** A class to interact with MyChart Login library features. */
public final class WPAPIAuthentication {

    public static int WP_RESULT_CONTINUE_LOGIN = 10000;
    /**
     * A single shared slot. Setting a listener replaces any previous one, and the slot stays null
     * until set or after removeOnLogoutListener.
     */
    private static IWPOnLogoutListener logoutListener = null;

    /**
     * Listener for completion of logout actions. This is set through the WPAPIAuthentication class
     * and followed after {@link WPAPIAuthentication#logout} is called.  A listener can
     * be removed through {@link WPAPIAuthentication#removeOnLogoutListener}
     *
     */
    public interface IWPOnLogoutListener {
        /**
         * This indicates that the logout is completed and you may now return to your application.
         * @param currentActivity the user's current Activity
         */
        void onLogoutFinished(Activity currentActivity);
        /**
         * This indicates that the logout is started and you may execute your custom UI actions.
         * @param currentActivity the user's current Activity
         */
        void onLogoutStarted(Activity currentActivity);

        /**
         * Called when the UI can be dismissed to return to the parent app.
         */
        void canDismissUI();

        /**
         * Indicating whether custom UI should be shown.
         * @return True to indicate that custom UI should be show on logout, false otherwise.
         */
        boolean shouldUseCustomUI();
    }

    /*
        This interface is implemented by activity that perform login.  When the user performs
        various actions during the course of logging in, the callbacks defined using this interface
        allow the caller to react to these actions.
     */
    public interface IWPOnLoginListener {
        /**
         * These four methods mirror LoginManager.LoginListener, so createLoginCallback can forward
         * each one unchanged.
         */
        void startActivityForResult(Intent intent, int requestCode);
        void onActivityResult(int requestCode, int resultCode, Intent data);
        FragmentManager getSupportFragmentManager();
        Context getContext();
    }

    /* Prevents instantiating this class. */
    private WPAPIAuthentication() {
    }

    /*
        Create a LoginListener around an IWPOnLoginListener.
     */
    private static LoginManager.LoginListener createLoginCallback(final IWPOnLoginListener listener) {
        // An adapter that forwards every call to the given listener unchanged. The listener is
        // captured and used for as long as the login flow holds this callback, so it must stay
        // valid through login.
        return new LoginManager.LoginListener() {
            @Override
            public FragmentManager getSupportFragmentManager() {
                return listener.getSupportFragmentManager();
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                listener.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                listener.onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public Context getContext() {
                return listener.getContext();
            }
        };
    }

    /**
     * The public entry point: the result code carried by data is translated to WPLoginResult
     * through the enum's package-private getLoginResult.
     */
    public static WPLoginResult getLoginResult(Intent data) {
        return WPLoginResult.getLoginResult(LoginManager.getResultCode(data));
    }

    public static String getUsernameForSecondaryLogin(@NonNull Context context) {
        WebServer selectedServer = WebServer.getSelectedServer(context);
        // Returns an empty string unless passcode or fingerprint login is enabled for the selected
        // server. The saved username is looked up by that server's identifier.
        return (isPasscodeEnabled(context) || isFingerprintEnabled(context)) ? UsernameFormatter.getSavedUsername(selectedServer.getIdentifier()) : "";
    }

    public static boolean isFingerprintEnabled(@NonNull Context context) {
        return AccountSettingsManager.isFingerprintEnabled(context, WebServer.getSelectedServer(context));
    }

    public static boolean isPasscodeEnabled(@NonNull Context context) {
        return AccountSettingsManager.isPasscodeEnabled(WebServer.getSelectedServer(context));
    }

    public static boolean isSAMLLogoutComplete() {
        return AuthenticationUtil.isSamlLogoutComplete();
    }

    public static AsyncTask login(@NonNull IWPOnLoginListener listener, @NonNull String username,
                                  @NonNull String password, int endTwoFactorRequestCode) {
        // The fourth argument true marks username and password login. loginWithToken passes false,
        // with the token in the password position.
        return LoginManager.login(createLoginCallback(listener), username, password, true,
                endTwoFactorRequestCode);
    }

    /**
     * TargetApi only silences lint. Callers must themselves ensure the device runs API 23 (M) or
     * later before calling this.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void loginWithFingerprint(@NonNull IWPOnLoginListener listener, int endFingerprintRequestCode) {
        LoginManager.loginWithFingerprint(createLoginCallback(listener), endFingerprintRequestCode);
    }

    public static AsyncTask loginWithPasscode(@NonNull IWPOnLoginListener listener, @NonNull String passcode, int endTwoFactorRequestCode) {
        return LoginManager.loginWithPasscode(createLoginCallback(listener), passcode, endTwoFactorRequestCode);
    }

    /**
     * Login using an existing token. To login with a username and password, call
     * {@link WPAPIAuthentication#login} instead.
     *
     * @param token The token used to authenticate the user.
     */
    public static AsyncTask loginWithToken(@NonNull IWPOnLoginListener listener, @NonNull String username, @NonNull String token, int endTwoFactorRequestCode) {
        // Same call as login except the flag is false, so the token is sent where the password
        // would be.
        return LoginManager.login(createLoginCallback(listener), username, token, false, endTwoFactorRequestCode);
    }

    /**
     * Logout of the currently authenticated account.
     *  @param activity the user's current Activity.
     */

    public static void logout(final Activity activity) {
        AuthenticationUtil.logout(activity,false,false);
    }

    /**
     * Returns an Intent that should be used to start the login process.
     */
    public static Intent makeLoginIntent(@NonNull Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Remove the listener called on logout completion.
     */
    public static void removeOnLogoutListener() {
        // After this call, getOnLogoutListener returns null.
        logoutListener = null;
    }

    /**
     * Add a listener to be called on logout completion
     * @param listener The IWPOnLogoutListener to call on logout completion
     */
    public static void setOnLogoutListener(@NonNull IWPOnLogoutListener listener) {
        WPAPIAuthentication.logoutListener = listener;
    }

    /**
     * Returns the logout listener which is set to notify the host app that the logout is done and
     * it can be dismissed.
     */
    public static IWPOnLogoutListener getOnLogoutListener() {
        // Returns null when no listener has been set or after it was removed.
        return logoutListener;
    }

    /**
     * The possible results for a login attempt.
     */
    public enum WPLoginResult {
        /**
         * Each constant supplies its own message. Most delegate to the matching LoginManager
         * result code; the secondary-login and password-reset ones build it from string resources
         * here.
         */
        SUCCESS {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.Success.getErrorMessage(context);
            }
        },

        FAILED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.Failed.getErrorMessage(context);
            }
        },

        USER_CANCELED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.UserCanceled.getErrorMessage(context);
            }
        },

        PASSWORD_EXPIRED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.PasswordExpired.getErrorMessage(context);
            }
        },

        ACCOUNT_INACTIVE {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.LoginInactive.getErrorMessage(context);
            }
        },

        ACCOUNT_DELETED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.LoginDeleted.getErrorMessage(context);
            }
        },

        ACCOUNT_EXPIRED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.LoginExpired.getErrorMessage(context);
            }
        },

        MAX_ATTEMPTS_EXCEEDED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.MaxAttemptsExceeded.getErrorMessage(context);
            }
        },

        APP_VERSION_TOO_LOW {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.AppVersionTooLow.getErrorMessage(context);
            }
        },

        PROXY_ONLY {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.ProxyOnly.getErrorMessage(context);
            }
        },

        SERVER_ERROR {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.LoginServerError.getErrorMessage(context);
            }
        },

        READ_ONLY_SERVER {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.ReadOnlyServer.getErrorMessage(context);
            }
        },

        NO_PATIENT_ACCESS {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.NoPatientAccess.getErrorMessage(context);
            }
        },

        SECURITY_EXCEPTION {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.SecurityException.getErrorMessage(context);
            }
        },

        PATIENTS_LOAD_FAILED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.PatientsLoadFailed.getErrorMessage(context);
            }
        },

        TERMS_CONDITIONS_DECLINED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.TermsConditionsDeclined.getErrorMessage(context);
            }
        },

        TERMS_CONDITIONS_LOAD_FAILED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.TermsConditionsLoadFailed.getErrorMessage(context);
            }
        },

        /**
         * This state indicates that the device is no longer authorized or the auth token is invalid,
         * in which case the user should see the full login process.
         */
        SECONDARY_LOGIN_INVALID_AUTH_TOKEN {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.SecondaryLoginInvalidAuthToken.getErrorMessage(context);
            }
        },

        /**
         * This state indicates that the user's password is expired so that secondary login cannot be used.
         */
        SECONDARY_LOGIN_PASSWORD_EXPIRED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                // This message is built from the configured login id and password labels rather
                // than taken from LoginManager.
                return context.getString(R.string.wp_login_alertpasswordexpired_secondarylogin,
                        MyChartManager.getLoginIdLabel(), MyChartManager.getLoginPasswordLabel());
            }
        },

        /**
         * This state indicates that the user's password has changed so that secondary login cannot be used.
         */
        SECONDARY_LOGIN_PASSWORD_CHANGE {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return LoginManager.LoginResultCode.SecondaryLoginPasswordChanged.getErrorMessage(context);
            }
        },

        /**
         * This state indicates that passcode login failed but that it can be tried again.
         */
        SECONDARY_LOGIN_WRONG_PASSCODE {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                // Failed attempts are counted per current account key, so the remaining count is
                // per account.
                int retries = UsernameFormatter.getFailedPasscodeAttempts(InstructionsProvider.getCurrentAccountKey());
                // At most 5 passcode attempts are allowed
                int remain = 5 - retries;
                // Worked example: after 3 failures, remain is 2 and the attempts-remaining string
                // shows "2". After 4 failures, remain is 1 and the single-try message is used
                // instead.
                return remain == 1 ? context.getString(R.string.wp_login_alert_passcode_wrong_can_try) :
                        context.getString(R.string.wp_login_wrongpasscode_attempts_remaining, String.valueOf(remain));
            }
        },

        /**
         * This state indicates that passcode login failed and cannot be tried again.
         */
        SECONDARY_LOGIN_PASSCODE_NOT_SET {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return context.getString(R.string.wp_login_alert_passcode_wrong_no_try);
            }
        },

        /**
         * This state indicates that fingerprint authorization was attempted but failed.
         */
        SECONDARY_LOGIN_FINGERPRINT_FAILED {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                // A failed fingerprint attempt has no message text; the empty string is returned.
                return "";
            }
        },

        /**
         * This state indicates that fingerprint authorization was attempted but it is not available.
         */
        SECONDARY_LOGIN_FINGERPRINT_NOT_AVAILABLE {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return context.getString(R.string.wp_login_alert_disabled_error);
            }
        },

        /**
         * This state indicates that a failed login should not be tried again.
         */
        MAX_ATTEMPTS_EXCEEDED_CANNOT_RESET_PASSWORD {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                // Only the password label is substituted into this message.
                return context.getString(R.string.wp_login_max_attempts_exceeded_cannotresetpassword,
                        MyChartManager.getLoginPasswordLabel());
            }
        },

        /**
         * This state indicates that a failed login could be tried again if password reset by user.
         */
        MAX_ATTEMPTS_EXCEEDED_CAN_RESET_PASSWORD {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return context.getString(R.string.wp_login_max_attempts_exceeded_canresetpassword);
            }
        },

        /**
         * This state indicates that a failed login should not be tried again and user should get new password
         */
        INCORRECT_PASSWORD_CANNOT_RESET_PASSWORD {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return context.getString(R.string.wp_login_wrong_password_cannotresetpassword,
                        MyChartManager.getLoginIdLabel(), MyChartManager.getLoginPasswordLabel());
            }
        },

        /**
         * This state indicated that a server cannot process a login request because of a large number of requests
         */
        SERVER_OVERLOAD {
            @Override
            public String getErrorMessage(@NonNull Context context) {
                return context.getString(R.string.wp_login_alert_server_overload);
            }
        };

        /**
         * Maps the internal result code to the public enum, and several internal codes collapse to
         * one public value. A switch on a null enum throws NullPointerException, so resultCode
         * must be non-null.
         */
        static WPLoginResult getLoginResult(@NonNull LoginManager.LoginResultCode resultCode) {
            switch (resultCode) {
                case Success:
                    return SUCCESS;
                case Failed:
                    return FAILED;
                case PasswordExpired:
                    return PASSWORD_EXPIRED;
                case LoginInactive:
                    return ACCOUNT_INACTIVE;
                case LoginDeleted:
                    return ACCOUNT_DELETED;
                case LoginExpired:
                    return ACCOUNT_EXPIRED;
                case MaxAttemptsExceeded:
                    return MAX_ATTEMPTS_EXCEEDED;
                case ProxyOnly:
                    return PROXY_ONLY;
                case AppVersionTooLow:
                    return APP_VERSION_TOO_LOW;
                case ReadOnlyServer:
                    return READ_ONLY_SERVER;
                case NoPatientAccess:
                    return NO_PATIENT_ACCESS;
                case SecurityException:
                    return SECURITY_EXCEPTION;
                case PatientsLoadFailed:
                    return PATIENTS_LOAD_FAILED;
                case TermsConditionsDeclined:
                    return TERMS_CONDITIONS_DECLINED;
                case TermsConditionsLoadFailed:
                    return TERMS_CONDITIONS_LOAD_FAILED;
                // Inactive device, unknown device and invalid token are all reported as
                // SECONDARY_LOGIN_INVALID_AUTH_TOKEN. That tells the caller to run the full login
                // instead of passcode or fingerprint.
                case SecondaryLoginDeviceInActive:
                case SecondaryLoginDeviceNotFound:
                case SecondaryLoginInvalidAuthToken:
                    return SECONDARY_LOGIN_INVALID_AUTH_TOKEN;
                case SecondaryLoginPasswordChanged:
                    return SECONDARY_LOGIN_PASSWORD_CHANGE;
                case SecondaryLoginIncorrectPasscode:
                    return SECONDARY_LOGIN_WRONG_PASSCODE;
                case SecondaryLoginIncorrectPasscodeDisabled:
                    return SECONDARY_LOGIN_PASSCODE_NOT_SET;
                case SecondaryLoginPasswordExpired:
                    return SECONDARY_LOGIN_PASSWORD_EXPIRED;
                case MaxAttemptsExceededCannotResetPassword:
                    return MAX_ATTEMPTS_EXCEEDED_CANNOT_RESET_PASSWORD;
                case MaxAttemptsExceededCanResetPassword:
                    return MAX_ATTEMPTS_EXCEEDED_CAN_RESET_PASSWORD;
                // LibraryExpired is reported to callers as USER_CANCELED, not as a separate
                // result.
                case LibraryExpired:
                case UserCanceled:
                    return USER_CANCELED;
                case IncorrectPasswordCannotResetPassword:
                    return INCORRECT_PASSWORD_CANNOT_RESET_PASSWORD;
                case ServerOverload:
                    return SERVER_OVERLOAD;
                case SecondaryLoginIncorrectFingerprint:
                    return SECONDARY_LOGIN_FINGERPRINT_FAILED;
                case SecondaryLoginIncorrectFingerprintDisabled:
                    return SECONDARY_LOGIN_FINGERPRINT_NOT_AVAILABLE;
                // Any code not listed above, including LoginServerError, becomes SERVER_ERROR. A
                // new LoginManager code therefore surfaces as SERVER_ERROR until it is mapped
                // here.
                default:
                    return SERVER_ERROR;
            }
        }

        /**
         * Returns an error message for this login result that can be used to display to the user.
         */
        public abstract String getErrorMessage(@NonNull Context context);
    }
}
