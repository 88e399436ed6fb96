/*
 * Shows a ServerError in a BaseDialogFragment built from the error's title, message and positive,
 * negative and neutral labels, and turns each button press into a Type value passed to the
 * caller's Callbacks. The error code picks the action separately for each button. The positive
 * button always reports one value, falling back to CONFIRM_OK, while the negative and neutral
 * buttons report nothing for codes they don't list. The caller does the actual work in onCall;
 * this class only maps codes to actions.
 */
package com.galtalia.app.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.galtalia.app.baseui.fragment.dialog.BaseDialogFragment;
import com.galtalia.app.model.entities.ServerError;

import org.jetbrains.annotations.NotNull;

public class ErrorController {

    /**
     * Actions a button press can request; several codes share one value, and some values, such as
     * EMAIL_FOCUS, are reached from different codes on different buttons.
     */
    public enum Type {
        NAVIGATE_FORGOT_PASSWORD,
        EMAIL_FOCUS,
        RESEND_CONFIRM_EMAIL,
        CREATE_ACCOUNT,
        DELETE_USER_ACCOUNT,
        CALL_GALTALIA,
        NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION,
        ACCOUNT_LOCKED_POSITIVE_ACTION,
        IDENTITY_NOT_VERIFIED_POSITIVE_ACTION,
        CLEAR_REFERRAL_CODE,
        PHONE_EXIST_NEGATIVE_ACTION,
        PHONE_EXIST_POSITIVE_ACTION,
        CONFIRM_OK,
        SIGN_IN,
        NEGATIVE_PATIENT_NOT_FOUND,
        SCHEDULING_ERROR,
        RESCHEDULING_ERROR,
        ERROR_TIME_SLOT_RESERVATION_FAILED,
        TEMP_PASSWORD,
        SSN_TOO_MANY_ATTEMPT
    }

    /**
     * Implemented by the screen that shows the dialog; onCall can run more than once for a single
     * press, as it does for code -140.
     */
    public interface Callbacks {
        void onCall(@NotNull Type errorActionType);
    }

    /**
     * The listeners capture error, so its code is read when a button is pressed rather than when
     * the dialog is built; activity supplies the fragment manager used to show the dialog.
     */
    public static void showError(final FragmentActivity activity,
                                 final ServerError error,
                                 @NonNull final Callbacks callbacks) {
        BaseDialogFragment dialogFragment = BaseDialogFragment.newInstance(
                error.getTitle(),
                error.getMessage(),
                error.getPositiveAction(),
                error.getNegativeAction(),
                error.getNeutralAction());

        // One code can map to different actions per button. For example, -354 gives SIGN_IN here
        // and CALL_GALTALIA on the negative button.
        dialogFragment.setPositiveListener((dialog, which) -> {
            switch (error.getErrorCode()) {
                case -354:
                    callbacks.onCall(Type.SIGN_IN);
                    break;
                case -353:
                case -330:
                    callbacks.onCall(Type.SCHEDULING_ERROR);
                    break;
                // -212 differs by button: CALL_GALTALIA here and SIGN_IN on the negative button.
                case -351:
                case -347:
                case -212:
                    callbacks.onCall(Type.CALL_GALTALIA);
                    break;
                case -349:
                case -325:
                case -323:
                    callbacks.onCall(Type.ACCOUNT_LOCKED_POSITIVE_ACTION);
                    break;
                case -348:
                    callbacks.onCall(Type.NON_LINKED_MYCHART_ACCOUNT_LOCKED_POSITIVE_ACTION);
                    break;
                case -342:
                    callbacks.onCall(Type.TEMP_PASSWORD);
                    break;
                case -336:
                    callbacks.onCall(Type.ERROR_TIME_SLOT_RESERVATION_FAILED);
                    break;
                case -335:
                    callbacks.onCall(Type.RESCHEDULING_ERROR);
                    break;
                case -316:
                    callbacks.onCall(Type.IDENTITY_NOT_VERIFIED_POSITIVE_ACTION);
                    break;
                case -213:
                    callbacks.onCall(Type.PHONE_EXIST_POSITIVE_ACTION);
                    break;
                case -152:
                case -110:
                    callbacks.onCall(Type.CREATE_ACCOUNT);
                    break;
                case -122:
                    callbacks.onCall(Type.CLEAR_REFERRAL_CODE);
                    break;
                case -116:
                    callbacks.onCall(Type.DELETE_USER_ACCOUNT);
                    break;
                case -112:
                case -107:
                case -103:
                    callbacks.onCall(Type.EMAIL_FOCUS);
                    break;
                case -102:
                    callbacks.onCall(Type.NAVIGATE_FORGOT_PASSWORD);
                    break;
                // Any unlisted code reports CONFIRM_OK, so a positive press always reaches the
                // callback.
                default:
                    callbacks.onCall(Type.CONFIRM_OK);
                    break;
            }
        });

        dialogFragment.setNegativeListener((dialog, which) -> {
            switch (error.getErrorCode()) {
                case -354:
                case -353:
                case -349:
                case -330:
                    callbacks.onCall(Type.CALL_GALTALIA);
                    break;
                // -322 is the only code handled by the neutral button as well, which reports
                // CALL_GALTALIA for it.
                case -322:
                    callbacks.onCall(Type.NEGATIVE_PATIENT_NOT_FOUND);
                    break;
                case -152:
                case -110:
                    callbacks.onCall(Type.EMAIL_FOCUS);
                    break;
                // Two callbacks in order from one press: EMAIL_FOCUS first, then
                // RESEND_CONFIRM_EMAIL.
                case -140:
                    callbacks.onCall(Type.EMAIL_FOCUS);
                    callbacks.onCall(Type.RESEND_CONFIRM_EMAIL);
                    break;
                case -107:
                    callbacks.onCall(Type.NAVIGATE_FORGOT_PASSWORD);
                    break;
                case -213:
                    callbacks.onCall(Type.PHONE_EXIST_NEGATIVE_ACTION);
                    break;
                case -212:
                    callbacks.onCall(Type.SIGN_IN);
                    break;
                default:
                    break;
            }
        });

        dialogFragment.setNeutralListener((dialog, b) -> {
            switch (error.getErrorCode()) {
                case -322: {
                    callbacks.onCall(Type.CALL_GALTALIA);
                    break;
                }
                default:
                    break;
            }
        });

        dialogFragment.show(activity.getSupportFragmentManager());
    }
}
