/*
 * Names a library activity and carries its string parameters in insertion order. The static
 * factories build known activities, and fromUri reads the name from an address's host and the
 * parameters from its query.
 */
package epic.mychart.android.library.api.shared;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An activity of the library, addressed as "epichttp://name" with parameters.
 */
public final class WPAPIActivity {
    public static final String FUTURE_APPOINTMENT_DETAILS = "futureappointmentdetails";

    private final String name;
    private final Map<String, String> parameters = new LinkedHashMap<>();

    private WPAPIActivity(@NonNull String name) {
        this.name = name;
    }

    public static WPAPIActivity AppointmentAVS(String csn) {
        return new WPAPIActivity("visits").with("csn", csn);
    }

    public static WPAPIActivity ECheckIn(String csn, boolean isFromCheckInAllTab) {
        // The flag is stored as the string "true" or "false".
        return new WPAPIActivity("echeckin").with("csn", csn).with("fromcheckinall", String.valueOf(isFromCheckInAllTab));
    }

    public static WPAPIActivity FutureAppointmentDetails(String csn) {
        return new WPAPIActivity(FUTURE_APPOINTMENT_DETAILS).with("csn", csn);
    }

    /** The activity an "epichttp://name?key=value" address names. */
    public static WPAPIActivity fromUri(@NonNull String uri) {
        Uri parsed = Uri.parse(uri);
        WPAPIActivity activity = new WPAPIActivity(parsed.getHost() == null ? "" : parsed.getHost());
        // Opaque addresses such as "mailto:x" are skipped because getQueryParameterNames throws on
        // them. For a repeated key, getQueryParameter keeps only the first value.
        if (!parsed.isOpaque()) {
            for (String key : parsed.getQueryParameterNames()) {
                activity.with(key, parsed.getQueryParameter(key));
            }
        }
        return activity;
    }

    /**
     * put replaces any earlier value for the same key.
     */
    private WPAPIActivity with(String key, String value) {
        parameters.put(key, value);
        return this;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Callers receive the internal map itself, so any change they make shows up in this object.
     */
    @NonNull
    public Map<String, String> getParameters() {
        return parameters;
    }
}
