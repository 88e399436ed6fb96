/*
 * Stores the app's session, profile, search filters, configuration text, PIN settings and
 * coach-mark flags as entries in one SharedPreferences store obtained from
 * PreferenceUtilsSingleton, so every instance of this helper reads and writes the same data. Plain
 * values are stored directly. The profile, the relationship list, the filter lists and the
 * coach-mark settings are turned into JSON with Gson and parsed again on each read. Login state
 * comes from three entries together: the profile JSON, the soft-logout marker and the access
 * token. logout and the clear methods reset groups of entries through the individual setters, and
 * each coach-mark setter reads, changes and rewrites the whole stored object.
 */
package com.galtalia.app.model.preference;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.db.SearchDao;
import com.galtalia.app.model.entities.ProfileDetails;
import com.galtalia.app.model.entities.UserRelationship;
import com.galtalia.app.newfeature.coachmark.CoachMarkPrefs;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GeneralPreferenceHelper {

    /**
     * Shared with every other helper instance through the singleton, so a write made through one
     * instance is seen by reads through any other. Most setters use apply, which updates the
     * in-memory values at once and writes to disk in the background.
     */
    private final SharedPreferences mPreferences;
    private Application mApp;

    /**
     * The first call to getInstance triggers the singleton's key setup, so the first helper built
     * in a process may read or create the key file.
     */
    public GeneralPreferenceHelper(Application app) {
        PreferenceUtilsSingleton preferenceHelper = PreferenceUtilsSingleton.getInstance();
        mPreferences = preferenceHelper.getPreferences();
        mApp = app;
    }

    private static final String KEY_ACCESS_TOKEN = "access_token";

    /**
     * Returns null when no token has ever been saved, but "" after logout. isLoggedIn treats both
     * as absent because it checks with TextUtils.isEmpty.
     */
    public String getAccessToken(){
        return mPreferences.getString(KEY_ACCESS_TOKEN, null);
    }

    public void saveAccessToken(String accessToken) {
        mPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public static final String SEESION_USER_SOFT_LOGOUT = "soft_logout";

    /**
     * Defaults to "" so that isLoggedIn can call isEmpty on the result without a null check. Any
     * non-empty value stored here makes isLoggedIn return false even when a token and a profile
     * are present.
     */
    public String getSoftLogout(){
        return mPreferences.getString(SEESION_USER_SOFT_LOGOUT, "");
    }

    public void saveSoftLogout(String accessToken) {
        // commit writes synchronously and returns only after the write is done, unlike the apply
        // used by the other setters, so the marker is on disk when this method returns.
        mPreferences.edit().putString(SEESION_USER_SOFT_LOGOUT, accessToken).commit();
    }

    public static final String CURRENT_USER = "current_user";

    /**
     * Gson returns null for the empty default, so this yields null when no profile was saved or
     * after clearUserInfo blanked the entry; callers must handle null.
     */
    public ProfileDetails getUserProfile() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getString(CURRENT_USER, ""), ProfileDetails.class);
    }

    public static final String KEY_USER_RELATIONSHIPS = "user_relationships";

    /**
     * The TypeToken makes Gson build a List of UserRelationship objects rather than generic maps.
     * Returns null when nothing was saved.
     */
    public List<UserRelationship> getRelationShips() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getString(KEY_USER_RELATIONSHIPS, ""), new TypeToken<List<UserRelationship>>() {
        }.getType());
    }

    public void saveProfile(ProfileDetails profileDetails) {
        Timber.d("SAVE PROFILE:" + new Gson().toJson(profileDetails));
        // Each call replaces the whole stored profile. A null argument is written as the JSON text
        // "null", which getUserProfile parses back to null.
        mPreferences.edit().putString(CURRENT_USER,
                new Gson().toJson(profileDetails)).apply();
    }

    public void saveRelationShips(List<UserRelationship> lstRelationShips) {
        Timber.d("SAVE RELATIONSHIPS:" + new Gson().toJson(lstRelationShips));
        mPreferences.edit().putString(KEY_USER_RELATIONSHIPS,
                new Gson().toJson(lstRelationShips)).apply();
    }

    public boolean isLoggedIn() {
        // For example, after logout both the profile entry and the token are "", so the first and
        // third tests fail and the result is false. A fresh login needs a saved profile, a saved
        // token and an empty soft-logout value, all at once.
        return !TextUtils.isEmpty(mPreferences.getString(CURRENT_USER, "")) && getSoftLogout().isEmpty()&& !TextUtils.isEmpty(getAccessToken());
    }

    public static final String KEY_PRACTICES_FILTER = "practices_filter";

    /**
     * Returns null when nothing was ever saved. After logout or clearPreviousFilters it returns an
     * empty list instead, because those save a new ArrayList, which serializes to "[]".
     */
    public List<String> getPracticeFilter() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getString(KEY_PRACTICES_FILTER, ""), new TypeToken<List<String>>() {
        }.getType());
    }

    public void savePracticeFilter(List<String> lstPractices) {
        mPreferences.edit().putString(KEY_PRACTICES_FILTER, new Gson().toJson(lstPractices)).apply();
    }

    public static final String KEY_SPECIALITY_FILTER = "speciality_filter";

    /**
     * Follows the same pattern as getPracticeFilter: null before any save, and an empty list after
     * a reset.
     */
    public List<String> getSpecialityFilter() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getString(KEY_SPECIALITY_FILTER, ""), new TypeToken<List<String>>() {
        }.getType());
    }

    public void saveSpecialityFilter(List<String> lstPractices) {
        mPreferences.edit().putString(KEY_SPECIALITY_FILTER, new Gson().toJson(lstPractices)).apply();
    }

    public static final String KEY_FAVOURITE_TUTORIAL = "favourite_tutorial";

    public boolean isFavouriteTutorialDone() {
        return mPreferences.getBoolean(KEY_FAVOURITE_TUTORIAL, false);
    }

    public void setFavouriteTutorialDone(boolean isDone) {
        mPreferences.edit().putBoolean(KEY_FAVOURITE_TUTORIAL, isDone).apply();
    }

    public static final String KEY_APPOINTMENT_ID = "appointment_id";
    /**
     * logout stores "" here, so getAppointmentBookedId returns null only before the first save and
     * "" after a logout.
     */
    public void setAppointmentBookedId(String appointmentId) {
        mPreferences.edit().putString(KEY_APPOINTMENT_ID, appointmentId).apply();
    }

    @Nullable
    public String getAppointmentBookedId() {
        return mPreferences.getString(KEY_APPOINTMENT_ID, null);
    }

    public static final String KEY_CURRENT_PS = "current_password";

    /**
     * clearUsersCredentials resets this to "", which is also the default returned when nothing is
     * stored.
     */
    public void setCurrentPassword(String passowrd) {
        mPreferences.edit().putString(KEY_CURRENT_PS, passowrd).apply();
    }

    public String getCurrentPassword() {
        return mPreferences.getString(KEY_CURRENT_PS, "");
    }

    public static final String KEY_CURRENT_USER_EMAIL = "current_email";

    public void setCurrentUserEmail(String email) {
        mPreferences.edit().putString(KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Nullable
    public String getCurrentUserEmail() {
        return mPreferences.getString(KEY_CURRENT_USER_EMAIL, null);
    }

    public static final String KEY_AWS_USER_EMAIL = "aws_user_email";

    public void setAWSUserEmail(String email) {
        mPreferences.edit().putString(KEY_AWS_USER_EMAIL, email).apply();
    }

    @Nullable
    public String getAWSUserEmail() {
        return mPreferences.getString(KEY_AWS_USER_EMAIL, null);
    }

    public static final String KEY_ONLINE_SCHEDULING_FILTER = "online_scheduling_filter";

    public void setOnlineSchedulingFilter(boolean filterApplied) {
        mPreferences.edit().putBoolean(KEY_ONLINE_SCHEDULING_FILTER, filterApplied).apply();
    }

    public boolean isOnlineSchedulingFilterApplied() {
        return mPreferences.getBoolean(KEY_ONLINE_SCHEDULING_FILTER, false);
    }

    public static final String KEY_GENDER_FILTER = "gender_filter";

    /**
     * Read back by getGenderFilter further down. Both logout and clearPreviousFilters reset it to
     * "".
     */
    public void setProviderGenderFilter(String gender) {
        mPreferences.edit().putString(KEY_GENDER_FILTER, gender).apply();
    }

    public static final String KEY_DEFAULT_AVATAR_IMAGE_URL = "default_image_url";

    public void setDefaultAvatarImageUrl(String url) {
        mPreferences.edit().putString(KEY_DEFAULT_AVATAR_IMAGE_URL, url).apply();
    }

    public String getDefaultAvatarImageUrl() {
        return mPreferences.getString(KEY_DEFAULT_AVATAR_IMAGE_URL, "");
    }

    public static final String KEY_TERMS_AND_CONDITIONS = "terms_and_conditions";

    public void setTermsAndConditionUrl(String url) {
        mPreferences.edit().putString(KEY_TERMS_AND_CONDITIONS, url).apply();
    }

    private static final String MyChartNotifications = "MyChartNotifications";
    public void setMyChartNotifications(String text){
        mPreferences.edit().putString(MyChartNotifications, text).apply();
    }

    private static final String CovidSchedulingAgeRestriction = "CovidSchedulingAgeRestriction";
    public void setCovidSchedulingAgeRestriction(String text){
        mPreferences.edit().putString(CovidSchedulingAgeRestriction, text).apply();
    }

    private static final String LowBMIValue = "LowBMIValue";
    public void setLowBMIValue(String text){
        mPreferences.edit().putString(LowBMIValue, text).apply();
    }

    private static final String HighBMIValue = "HighBMIValue";
    public void setHighBMIValue(String text){
        mPreferences.edit().putString(HighBMIValue, text).apply();
    }

    private static final String StateRestrictionToOnlyShowSLUHNProvidersForVV = "StateRestrictionToOnlyShowSLUHNProvidersForVV";
    public void setStateRestrictionForSLUHNProvidersForVV(String text){
        mPreferences.edit().putString(StateRestrictionToOnlyShowSLUHNProvidersForVV, text).apply();
    }

    private static final String TimeRestrictionToOnlyShowSLUHNProvidersForVV = "TimeRestrictionToOnlyShowSLUHNProvidersForVV";
    public void setTimeRestrictionForSLUHNProvidersForVV(String text){
        mPreferences.edit().putString(TimeRestrictionToOnlyShowSLUHNProvidersForVV, text).apply();
    }

    private static final String VideoVisitsStartPrice = "VideoVisitStartPrice";
    public void setVideoVisitsStartPrice(String text){
        mPreferences.edit().putString(VideoVisitsStartPrice, text).apply();
    }

    public String getVideoVisitsStartPrice(){
        return mPreferences.getString(VideoVisitsStartPrice, "");
    }

    private static final String AboutVideoVisits = "AboutVideoVisits";
    public void setAboutVideoVisits(String text){
        mPreferences.edit().putString(AboutVideoVisits, text).apply();
    }

    public String getAboutVideoVisits(){
        return mPreferences.getString(AboutVideoVisits, "");
    }

    public String getTermsAndConditionUrl() {
        return mPreferences.getString(KEY_TERMS_AND_CONDITIONS, "");
    }

    public String getMyChartNotifications() {
        return mPreferences.getString(MyChartNotifications, "");
    }

    /**
     * The stored text must be a decimal integer. When nothing was saved, the "" default makes
     * Integer.valueOf throw NumberFormatException, so setCovidSchedulingAgeRestriction must have
     * run first.
     */
    public Integer getCovidSchedulingAgeRestriction() {
        return Integer.valueOf(mPreferences.getString(CovidSchedulingAgeRestriction, ""));
    }

    /**
     * Carries the same precondition as getCovidSchedulingAgeRestriction: setLowBMIValue must have
     * stored an integer string, or Integer.valueOf throws NumberFormatException.
     */
    public Integer getLowBMIValue() {
        return Integer.valueOf(mPreferences.getString(LowBMIValue, ""));
    }

    /**
     * Carries the same precondition: an unset or non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    public Integer getHighBMIValue() {
        return Integer.valueOf(mPreferences.getString(HighBMIValue, ""));
    }

    public String getStateRestrictionForSLUHNProvidersForVV() {
        return mPreferences.getString(StateRestrictionToOnlyShowSLUHNProvidersForVV, "");
    }

    public String getTimeRestrictionForSLUHNProvidersForVV() {
        return mPreferences.getString(TimeRestrictionToOnlyShowSLUHNProvidersForVV, "");
    }

    public static final String KEY_PRIVACY_POLICY = "privacy_and_policy";

    public void setPrivacyAndPolicyUrl(String url) {
        mPreferences.edit().putString(KEY_PRIVACY_POLICY, url).apply();
    }

    private static final String EpicTermsConditions = "EpicTermsConditions";
    public void setEpicTermsConditions(String url) {
        mPreferences.edit().putString(EpicTermsConditions, url).apply();
    }

    private static final String ExperianTermsConditions = "ExperianTermsConditions";
    public void setExperianTermsConditions(String url) {
        mPreferences.edit().putString(ExperianTermsConditions, url).apply();
    }

    private static final String ProfileImageCodes = "ProfileImageCodes";
    public void setProfileImageCodes(String text) {
        mPreferences.edit().putString(ProfileImageCodes, text).apply();
    }

    public String getProfileImageCodes() {
        return mPreferences.getString(ProfileImageCodes, "");
    }

    public String getEpicTermsConditions() {
        return mPreferences.getString(EpicTermsConditions, "");
    }

    public String getExperianTermsConditions() {
        return mPreferences.getString(ExperianTermsConditions, "");
    }

    public String getPrivacyAndPolicyUrl() {
        return mPreferences.getString(KEY_PRIVACY_POLICY, "");
    }

    public String getGenderFilter() {
        return mPreferences.getString(KEY_GENDER_FILTER, "");
    }

    public static final String KEY_IS_FINGERPRINT_ENABLED = "is_fingerprint_enabled";

    public void setFingerPrintEnabled(boolean isFingerPrintEnabled) {
        mPreferences.edit().putBoolean(KEY_IS_FINGERPRINT_ENABLED, isFingerPrintEnabled).apply();
    }

    public boolean isFingerPrintEnabled() {
        return mPreferences.getBoolean(KEY_IS_FINGERPRINT_ENABLED, false);
    }

    public static final String KEY_IS_PIN_ENABLED = "is_pin_enabled";
    public static final String KEY_PASS_CODE = "passcode";
    public static final String KEY_PASS_CODE_COUNTER = "pass_code_counter";

    public void setPinEnabled(boolean isPinEnabled) {
        mPreferences.edit().putBoolean(KEY_IS_PIN_ENABLED, isPinEnabled).apply();
    }

    public void setPassCode(String passCode) {
        mPreferences.edit().putString(KEY_PASS_CODE, passCode).apply();
    }

    public String getPassCode() {
        return mPreferences.getString(KEY_PASS_CODE, "");
    }

    /**
     * Both logout and clearPinData reset the counter to 0, which is also what getPassCodeCounter
     * returns when the entry is unset.
     */
    public void setPassCodeCounter(int counter) {
        mPreferences.edit().putInt(KEY_PASS_CODE_COUNTER, counter).apply();
    }

    public int getPassCodeCounter() {
        return mPreferences.getInt(KEY_PASS_CODE_COUNTER, 0);
    }

    public boolean isPinEnabled() {
        return mPreferences.getBoolean(KEY_IS_PIN_ENABLED, false);
    }

    /**
     * Deletes the search data through SearchDao, then blanks the token, the filters, the booked
     * appointment id, the profile and the selected state, and resets the passcode counter. It
     * leaves the PIN flag, the passcode, the saved password and email and the coach marks
     * unchanged. clearPinData and clearUsersCredentials reset those separately.
     */
    public void logout() {
        SearchDao searchDao = SearchDao.getInstance(GaltaLiaApplication.getApplicationInstance());
        searchDao.deleteAllData();
        // Writing "" instead of removing the key makes getAccessToken return "" rather than null
        // afterwards, which isLoggedIn still counts as absent.
        saveAccessToken("");
        savePracticeFilter(new ArrayList<>());
        setOnlineSchedulingFilter(false);
        setProviderGenderFilter("");
        saveSpecialityFilter(new ArrayList<>());
        setAppointmentBookedId("");
        // Blanks the profile JSON, so getUserProfile returns null afterwards and isLoggedIn fails
        // on its first test.
        clearUserInfo();
        setPassCodeCounter(0);
    }

    /**
     * Returns all three PIN entries to the values their getters give when unset: false, 0 and "".
     */
    public void clearPinData() {
        setPinEnabled(false);
        setPassCodeCounter(0);
        setPassCode("");
    }

    public void clearUsersCredentials() {
        setCurrentPassword("");
        setCurrentUserEmail("");
    }

    public void clearUserInfo() {
        mPreferences.edit().putString(CURRENT_USER, "").apply();
        setSelectedAmWellState("");
    }

    /**
     * Resets the same filters that logout resets but leaves the session entries alone, so filters
     * can be cleared while the user stays logged in.
     */
    public void clearPreviousFilters() {
        savePracticeFilter(new ArrayList<>());
        setOnlineSchedulingFilter(false);
        setProviderGenderFilter("");
        saveSpecialityFilter(new ArrayList<>());
    }

    public static final String KEY_AMWELL_STATE_UPDATED = "key_amwell_state_updated";

    /**
     * clearUserInfo, and therefore logout, resets this to "" along with the profile.
     */
    public void setSelectedAmWellState(String state) {
        mPreferences.edit().putString(KEY_AMWELL_STATE_UPDATED, state).apply();
    }

    public String getSelectedAmWellState() {
        return mPreferences.getString(KEY_AMWELL_STATE_UPDATED, "");
    }

    public void setStLukePhoneNumber(String phoneNumber) {
        mPreferences.edit().putString("GaltaLiaPhoneNumber", phoneNumber).apply();
    }

    public String getStLukePhoneNumber() {
        // The getter and its setter each repeat the same literal key, so both must change
        // together. The second argument is returned only when no number has been saved.
        return mPreferences.getString("GaltaLiaPhoneNumber", "1-800-555-0100");
    }

    public void setDefaultDoctorType(String defDrType){
        mPreferences.edit().putString("DefaultDoctorType", defDrType).apply();
    }

    public String getDefaultDoctorType() {
        return mPreferences.getString("DefaultDoctorType", "Family Medicine");
    }

    public static final String KEY_NAVIGATION_PREFERENCE = "navigation_preference";

    public String getNavigationPreference() {
        // The default text is returned until setNavigationPreference stores a value.
        return mPreferences.getString(KEY_NAVIGATION_PREFERENCE, "Google Maps");
    }

    public void setNavigationPreference(String preference) {
        mPreferences.edit().putString(KEY_NAVIGATION_PREFERENCE, preference).apply();
    }

    // region Coach marks
    public static final String KEY_COACH_MARKS = "key_coach_marks";
    /**
     * Gson returns null for the empty default, so each coach-mark method below checks for null.
     * Until setCoachMarks has stored an object, every getter returns false and every setter does
     * nothing.
     */
    public CoachMarkPrefs getCoachMarks() {
        Gson gson = new Gson();
        return gson.fromJson(mPreferences.getString(KEY_COACH_MARKS, ""), CoachMarkPrefs.class);
    }

    public void setCoachMarks(CoachMarkPrefs coachMarks) {
        // A null argument is skipped rather than written, so an existing stored object is never
        // replaced by the JSON text "null".
        if (coachMarks != null) {
            mPreferences.edit().putString(KEY_COACH_MARKS, new Gson().toJson(coachMarks)).apply();
        }
    }

    public boolean isCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isCoachMarkEnabled();
    }

    /**
     * Loads the stored object, changes one field and saves the whole object back, so the other
     * flags keep their stored values. Every setter below uses the same read-modify-write steps.
     */
    public void setGlobalCoachMarkEnabled(boolean isCoachMarkEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setCoachMarkEnabled(isCoachMarkEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public boolean isFindCareCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isFindCareCoachMarkEnabled();
    }

    public boolean isMyChartCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isMyChartCoachMarkEnabled();
    }

    public boolean isMyAppointmentsCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isMyAppointmentsCoachMarkEnabled();
    }

    public boolean isMoreCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isMoreCoachMarkEnabled();
    }

    public boolean isOneClickCalendarCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isOneClickCalendarCoachMarkEnabled();
    }

    public void setOneClickCalendarCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setOneClickCalendarCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public boolean isFavoriteCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isFavoriteCoachMarkEnabled();
    }

    public boolean isAccountSettingsCoachMark() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isAccountSettingsCoachMarkEnabled();
    }

    public void setAccountSettingsCoachMark(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setAccountSettingsCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public boolean isHomeCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isHomeCoachMarkEnabled();
    }

    public boolean isHomeIntroCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isHomeIntroCoachMarkEnabled();
    }

    public boolean isCompareCareCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isCompareCareCoachMarkEnabled();
    }

    public boolean isDoctorResultsCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        // Delegates to isDoctorResults on the stored object. setDoctorResultsCoachMarkEnabled
        // writes the same field through setDoctorResults.
        return (coachMarkPrefs != null) && coachMarkPrefs.isDoctorResults();
    }

    public boolean isLocationWalkInCareCoachMarkEnabled() {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        return (coachMarkPrefs != null) && coachMarkPrefs.isLocationWalkInCare();
    }

    public void setDoctorResultsCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setDoctorResults(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setLocationWalkInCareCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setLocationWalkInCare(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setCompareCareCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setCompareCareCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setHomeCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setHomeCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setFindCareCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setFindCareCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setMyChartCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setMyChartCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setMyAppointmentsCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setMyAppointmentsCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setMoreCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setMoreCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    public void setFavoritesCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setFavoriteCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }

    /**
     * Like the other setters, this has no effect until setCoachMarks has stored an object.
     */
    public void setHomeIntroCoachMarkEnabled(boolean isEnabled) {
        CoachMarkPrefs coachMarkPrefs = getCoachMarks();
        if (coachMarkPrefs != null) {
            coachMarkPrefs.setHomeIntroCoachMarkEnabled(isEnabled);
            setCoachMarks(coachMarkPrefs);
        }
    }
    // endregion

}
