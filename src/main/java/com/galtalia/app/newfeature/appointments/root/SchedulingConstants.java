/*
 * Holds the string keys the scheduling flow uses for intent extras and bundle entries, and a set
 * of enums that each tie a constant to a small positive integer code. Each enum builds a static
 * SparseArray from code to constant once, when the enum class is initialised, so valueOf(int)
 * turns a stored or passed code back into its constant. An unknown code yields null rather than an
 * exception. ScheduleAppointmentActivity compares SchedulingTypeScreen codes and uses the ACTION_
 * keys as extra names on its result intents.
 */
package com.galtalia.app.newfeature.appointments.root;

import android.util.SparseArray;

public class SchedulingConstants {

    public static final String KEY_APPOINTMENT_DETAIL = "AppointmentDetail";

    public static final String OS_NAME = "Android";
    /**
     * Extra key that handleSchedulingError sets to true on the result intent when the flow ends on
     * an error.
     */
    public static final String ACTION_SCHEDULING_ERROR = "SchedulingError";
    public static final String ACTION_APPOINTMENT_SCHEDULED = "AppointmentScheduled";
    /**
     * Extra key under which handleSchedulingError returns the selected patient id, and only when
     * that id is non-zero.
     */
    public static final String ACTION_PATIENT_SELECTED = "PatientSelected";
    /**
     * Extra key set to true on the result intent after a sign-in started from this flow; on errors
     * it carries the factory's signed-from-scheduling flag instead.
     */
    public static final String ACTION_SIGNED_IN = "SignedIn";
    public static final String NOT_LOGGED_ACTION_APPOINTMENT_SCHEDULED = "NotLoggedInAppointmentScheduled";

    /**
     * showPrimaryScreen copies the launching intent's non-empty value for this key into the first
     * screen's arguments, or an empty string when the value is absent or empty.
     */
    public static final String ACTION_MFROM = "mFrom";


    /**
     * Codes run from 1 for Monday to 5 for Friday and there are no weekend constants, so
     * valueOf(6) and valueOf(0) both return null.
     */
    public enum WeekDayType {
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5);

        private final int mIndex;
        /**
         * Shared lookup from code to constant, filled only by the static block below. The
         * constructor cannot fill it, because enum constants are built before this field is
         * initialised, so the map would still be null at that point.
         */
        private static SparseArray<WeekDayType> map = new SparseArray<>();

        private WeekDayType(int index) {
            this.mIndex = index;
        }

        /**
         * Overloads the built-in valueOf(String). SparseArray.get returns null for a code that was
         * never put, so valueOf(9) gives null and callers must check for it.
         */
        public static WeekDayType valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            // This block runs after every constant and the map field exist. If two constants
            // shared a code, the later one in declaration order would replace the earlier one in
            // the map.
            WeekDayType[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                WeekDayType pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    /**
     * Code 5, RESCHEDULE_APPOINTMENT, is the value showPrimaryScreen compares against the time
     * slot request's screen code to choose the rescheduling screen.
     */
    public enum SchedulingTypeScreen {

        ONLINE_SCHEDULING_TYPE_DOCTOR(1),
        ONLINE_SCHEDULING_TYPE_LOCATION(2),
        SCHEDULING_TYPE_WALK_IN_LABS(3),
        SCHEDULING_TYPE_WALK_IN_NOW(4),
        RESCHEDULE_APPOINTMENT(5);

        private final int mIndex;
        private static SparseArray<SchedulingTypeScreen> map = new SparseArray<>();

        private SchedulingTypeScreen(int index) {
            this.mIndex = index;
        }

        public static SchedulingTypeScreen valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            SchedulingTypeScreen[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                SchedulingTypeScreen pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    public enum SchedulingType {

        ONLINE_SCHEDULING(1),
        MESSAGE_REQUEST(2),
        VIA_PHONE(3);

        private final int mIndex;
        private static SparseArray<SchedulingType> map = new SparseArray<>();

        private SchedulingType(int index) {
            this.mIndex = index;
        }

        public static SchedulingType valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            SchedulingType[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                SchedulingType pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    public enum LocationType {

        CARE_NOW(1),
        LAB_SERVICES(2),
        EPIC(3);

        private final int mIndex;
        private static SparseArray<LocationType> map = new SparseArray<>();

        private LocationType(int index) {
            this.mIndex = index;
        }

        public static LocationType valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            LocationType[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                LocationType pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    /**
     * The codes do not line up with AppointmentVisitType: FOLLOWUP is 4 here but 2 there, so a
     * code from one enum cannot be passed to the other's valueOf.
     */
    public enum SchedulingVisitType {

        STANDARD(1),
        TIME_TOLERANCE(2),
        NEW_PROBLEM(3),
        FOLLOWUP(4);

        private final int mIndex;
        private static SparseArray<SchedulingVisitType> map = new SparseArray<>();

        private SchedulingVisitType(int index) {
            this.mIndex = index;
        }

        public static SchedulingVisitType valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            SchedulingVisitType[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                SchedulingVisitType pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    /**
     * Only two codes exist here, so valueOf(3) returns null even though SchedulingVisitType
     * accepts 3.
     */
    public enum AppointmentVisitType {

        NEWPROBLEM(1),
        FOLLOWUP(2);

        private final int mIndex;
        private static SparseArray<AppointmentVisitType> map = new SparseArray<>();

        private AppointmentVisitType(int index) {
            this.mIndex = index;
        }

        public static AppointmentVisitType valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            AppointmentVisitType[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                AppointmentVisitType pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    /**
     * Codes 1 to 10 record where the flow was started. loadReasonFragment checks for COMPARE_CARE
     * to fetch visit types through the presenter without a sign-in.
     */
    public enum AppointmentStartFrom {

        FIND_CARE(1),
        FIND_DOCTOR(2),
        SCHEDULING(3),
        NOT_FEELING_WELL(4),
        COMPARE_CARE(5),
        MY_HEALTH_TAB(6),
        SCHEDULING_TAB(7),
        COMPARE_CARE_MORE(8),
        FIND_LOCATION_DOCTOR(9),
        FIND_FAV_LOCATION(10);

        private final int mIndex;
        private static SparseArray<AppointmentStartFrom> map = new SparseArray<>();

        private AppointmentStartFrom(int index) {
            this.mIndex = index;
        }

        public static AppointmentStartFrom valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            AppointmentStartFrom[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                AppointmentStartFrom pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }

    public enum ScheduleAppointmentWith {
        CARE_TEAM(1),
        FAVOURITE_DOCTOR(2),
        FAVOURITE_LOCATION(3);
        private final int mIndex;
        private static SparseArray<ScheduleAppointmentWith> map = new SparseArray<>();

        private ScheduleAppointmentWith(int index) {
            this.mIndex = index;
        }

        public static ScheduleAppointmentWith valueOf(int typeId) {
            return map.get(typeId);
        }

        public int getIndex() {
            return this.mIndex;
        }

        static {
            ScheduleAppointmentWith[] pagerTypes = values();
            int count = pagerTypes.length;

            for (int position = 0; position < count; ++position) {
                ScheduleAppointmentWith pageType = pagerTypes[position];
                map.put(pageType.mIndex, pageType);
            }

        }
    }
}
