/*
 * Named integer status codes, all negative, for callers to compare against a returned code. One
 * code is private and can only be tested through isFavoriteListEmpty.
 */
package com.galtalia.app.api;

public class ErrorMessage {

    /**
     * Every value here is distinct, so a switch over these constants has no clashing cases.
     */
    public static final int ERROR_TOKEN_EXPIRED = -102;
    public static final int ERROR_EMAIL_OR_PASSWORD_INVALID = -103;
    public static final int ERROR_EMAIL_NOT_FOUND = -110;
    /**
     * An email-not-found condition has two separate codes, -110 and -152, so a check for that case
     * must test both.
     */
    public static final int ERROR_EMAIL_NOT_FOUND_2 = -152;
    public static final int ERROR_USER_NOT_FOUND = -112;
    public static final int ERROR_OLD_PASSWORD_INCORRECT = -107;
    public static final int ERROR_ACCOUNT_DELETED = -116;
    public static final int ERROR_PHONE_ALREADY_EXIST = -213;
    public static final int ERROR_EMAIL_EXIST = -212;
    public static final int ERROR_ACCOUNT_LOCKED = -214;
    public static final int ERROR_ST_LUKE_ACCOUNT_NOT_CONFIRMED = -140;
    public static final int ERROR_ALREADY_FAVORITE = -309;
    public static final int ERROR_REFERRAL_CODE_INVALID = -122;
    /**
     * Private, so callers test for it through isFavoriteListEmpty instead of comparing the raw
     * value.
     */
    private static final int ERROR_FAVORITE_EMPTY_LIST = -306;
    public static final int ERROR_TIME_SLOT_RESERVATION_FAILED = -336;
    public static final int ERROR_SCHEDULING_FAILED = -330;
    public static final int ERROR_RESCHEDULING_FAILED = -335;
    public static final int ERROR_MYCHART_EXP_VERIFICATION_FAILED = -316;
    public static final int ERROR_PATIENT_NOT_FOUND = -322;
    public static final int ERROR_MYCHART_ACCOUNT_LOCKED = -323;
    public static final int ERROR_TOO_MANY_ATTEMPTS = -325;
    public static final int ERROR_EMAIL_EXIST_MRN = -354;
    public static final int ERROR_ST_LUKE_NON_EPIC_ACCOUNT_LOCKED = -348;
    public static final int ERROR_ST_LUKE_SSN_TOO_MANY_ATTEMPTS = -351;
    public static final int ERROR_24_HOUR_LIMIT = -353;
    public static final int ERROR_ST_LUCK_FULL_LOCKED = -347;
    public static final int ERROR_ST_LUKE_ACCOUNT_LOCKED = -349;
    public static final int ERROR_TEMP_PASSWORD = -342;

    /**
     * Returns true only for -306; any other code, including 0, gives false.
     */
    public static boolean isFavoriteListEmpty(int statusCode) {
        return statusCode == ERROR_FAVORITE_EMPTY_LIST;
    }

}
