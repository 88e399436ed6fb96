package epic.mychart.android.library.api.general;

/**
 * Whether the signed-in user may use a feature of the library, and if not, why.
 */
public enum WPAccessResult {
    ACCESS_ALLOWED,
    NOT_AUTHENTICATED,
    MISSING_SERVER_UPDATE,
    MISSING_SECURITY,
    FEATURE_DEPRECATED
}
