/*
 * App-wide constants: integer request codes, intent extra keys and action strings, phone-type
 * numbers, fixed text labels, and one mutable static flag with a getter and setter. Values are
 * unique only within a group, not across the whole class.
 */
package com.galtalia.app.api;

public class RequestCodes {

    public static final int INVALID_ZIPCODE = 1;
    public static final int INVALID_ZIPCODE_LENGTH = 2;
    public static final int SEARCH_REQUEST_CODE = 111;
    /**
     * The request codes 111 through 116, 123, 999, 9871 and 9876 are all different from one
     * another.
     */
    public static final int LOGIN_REQUEST_CODE = 9876;
    public static final int BEDSIDE_REQUEST_CODE = 9871;
    public static final int REQUEST_CODE_MY_CHART_REFRESH = 999;
    public static final int REQUEST_CODE_GENDER = 112;
    public static final int REQUEST_CODE_DOB = 113;
    public static final int REQUEST_CODE_PREFERRED_PHONE = 114;
    public static final int REQUEST_CODE_STATES = 115;
    public static final int REQUEST_CODE_EDIT_PROFILE = 116;
    public static final int REQUEST_CODE_UPDATE_PIC = 123;
    public static final String EXTRA_ENUM = "extra_enum";
    public static final String EXTRA_IS_CANCELLED = "is_cancelled";
    public static final String ACTION_GALLERY = "action-gallery";
    public static final String ACTION_CAMERA = "action-camera";

    /**
     * The phone types reuse 1 and 2, the same numbers as INVALID_ZIPCODE and
     * INVALID_ZIPCODE_LENGTH, so a bare int tells the two groups apart only by context.
     */
    public static final int HOME_PHONE = 1;
    public static final int WORK_PHONE = 2;
    public static final int MOBILE_PHONE = 3;
    public static final int DEFAULT_PHONE = 4;
    public static final String CHECK = "ic_white_check";
    public static final String MEDIA_PROVIDER = "org.sluhn.Android.fileprovider";
    public static final String IMAGE_PATH = "image-path";
    public static final int PROFILE_OWNER_ID = 1;
    public static final String NEW = "new";
    public static final String UPDATE = "update";
    public static final boolean AMWELL_STATE_REVERT = true;
    public static final String STANDARD = "Standard";
    public static final String FAMILY_MEDICINE = "Family Medicine";
    public static final String WALK_IN_CARE = "Walk-In Care";
    public static final String FOLLOW_UP = "Follow-up";
    public static final String ACCEPTING_NEW_PATIENTS = "Accepting New Patients";
    public static final String URGENT_CARE_SERVICES = "Urgent Care Services";
    public static final String NEW_PROBLEM = "New Problem";
    public static final String BOOK_APPT_ONLINE = "Book Appt Online";
    public static final String TIME_TOLERANCE = "Timed Tolerance";


    /**
     * Mutable static state shared by every caller in the process. It starts as false when the
     * process starts and changes only through the setter below, so readers see the last value
     * written.
     */
    private static boolean DOCTOR_LOCATION_FAVORITE_INITIATE = false;

    public static boolean isDoctorLocationFavoriteInitiate() {
        return DOCTOR_LOCATION_FAVORITE_INITIATE;
    }

    public static void setDoctorLocationFavoriteInitiate(boolean doctorLocationFavoriteInitiate) {
        DOCTOR_LOCATION_FAVORITE_INITIATE = doctorLocationFavoriteInitiate;
    }

    /**
     * A URI string with scheme and host, kept in a single constant.
     */
    public static final String APP_DEEP_LINK = "GaltaLiaPatientApp://GaltaLiaPatientapp.com";
}
