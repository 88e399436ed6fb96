package epic.mychart.android.library.general;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.prelogin.WebServer;
import epic.mychart.android.library.utilities.SessionHelper;

/**
 * Texts the organization configures on its server (sent with the Authenticate answer as
 * CustomStrings), with the library's own texts where none is configured.
 */
public final class InstructionsProvider {

    public enum InstructionType {
        ECheckIn(R.string.wp_instructions_echeckin_name),
        EVisitTitle(R.string.wp_instructions_evisit_title),
        RescheduleInstructions(0);

        private final int defaultStringRes;

        InstructionType(int defaultStringRes) {
            this.defaultStringRes = defaultStringRes;
        }
    }

    private InstructionsProvider() {
    }

    /** The configured text, or null. */
    @Nullable
    public static String getCustomString(@NonNull Context context, @NonNull InstructionType type) {
        AuthenticateResponse response = SessionHelper.getAuthenticateResponse();
        return response == null ? null : response.getCustomString(type.name());
    }

    /** The configured text, or the library's own one (empty when it has none). */
    @NonNull
    public static String getString(@NonNull Context context, @NonNull InstructionType type) {
        String custom = getCustomString(context, type);
        if (custom != null) {
            return custom;
        }
        return type.defaultStringRes == 0 ? "" : context.getString(type.defaultStringRes);
    }

    @NonNull
    public static String getDisplayName(@NonNull Context context, @NonNull InstructionType type) {
        return getString(context, type);
    }

    @NonNull
    public static String getInstructions(@NonNull Context context, @NonNull InstructionType type) {
        return getString(context, type);
    }

    /** The key under which settings of the signed-in account are saved. */
    @NonNull
    public static String getCurrentAccountKey() {
        PatientAccess account = SessionHelper.getCurrentAccount();
        return WebServer.getSelectedServer(null).getIdentifier() + "|" + (account == null ? "" : account.getAccountId());
    }
}
