/*
 * Maps the server's encounter-kind number to a constant through Gson's SerializedName values 0 to
 * 3. Each constant carries a description string and a header color. The text getters build card
 * strings from the description, the patient's nickname and the encounter location. The drawable
 * getters give no image (0 or null), except getIcon.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brivitra.patientengagement.core.session.IPEPatient;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.core.utilities.DateUtil;
import com.brivitra.patientengagement.core.utilities.StringUtils;
import com.brivitra.patientengagement.mychartnow.R;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The kind of encounter the patient is in now; the server sends its number (NowContextID). It
 * decides the encounter's texts and how its card looks.
 */
public enum NowContext {
    /**
     * Gson matches the JSON value against these names, so 1 reads as Inpatient and a number
     * outside 0 to 3 reads as null.
     */
    @SerializedName("0")
    None(R.string.wp_now_context_none, Color.DKGRAY),
    /**
     * Header colors are ARGB literals with full alpha (FF), while None uses the platform's dark
     * gray.
     */
    @SerializedName("1")
    Inpatient(R.string.wp_now_context_inpatient, 0xFF1565C0),
    @SerializedName("2")
    Emergency(R.string.wp_now_context_emergency, 0xFFC62828),
    @SerializedName("3")
    Outpatient(R.string.wp_now_context_outpatient, 0xFF2E7D32);

    @StringRes
    private final int description;
    @ColorInt
    private final int headerColor;

    NowContext(@StringRes int description, @ColorInt int headerColor) {
        this.description = description;
        this.headerColor = headerColor;
    }

    /** The context with the name (any case), or null. */
    @Nullable
    public static NowContext getValueFromString(@Nullable String value) {
        // Matches the constant name, not the server number. For example, "emergency" gives
        // Emergency, but "2" gives null, and so does a null value, since equalsIgnoreCase is false
        // for null.
        for (NowContext context : values()) {
            if (context.name().equalsIgnoreCase(value)) {
                return context;
            }
        }
        return null;
    }

    @Nullable
    public static String getStringFromValue(@Nullable NowContext context) {
        // Inverse of getValueFromString, so Outpatient round-trips as "Outpatient" and null stays
        // null.
        return context == null ? null : context.name();
    }

    public CharSequence getShortDescription(@NonNull Context context, @Nullable PatientContext patientContext) {
        return context.getString(description);
    }

    public CharSequence getStartDateString(@NonNull Context context, @NonNull Date date) {
        // Formats the date in DateUtil's medium month-date-year style and puts it into the
        // wp_now_started template, and getEndDateString does the same with wp_now_ended.
        return context.getString(R.string.wp_now_started, DateUtil.getDateString(date, DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR));
    }

    public CharSequence getEndDateString(@NonNull Context context, @NonNull Date date) {
        return context.getString(R.string.wp_now_ended, DateUtil.getDateString(date, DateUtil.DateFormatStyle.MEDIUM_MONTH_DATE_YEAR));
    }

    /** Welcome, and the patient's name when there is one. */
    public CharSequence getWelcomeHeader(@NonNull Context context, @NonNull PatientContext patientContext, @NonNull NowEncounter encounter) {
        IPEPatient patient = patientContext.getPatient();
        String name = patient == null ? null : patient.getNickname();
        // A missing patient and a blank nickname both fall back to the header without a name.
        return StringUtils.isNullOrWhiteSpace(name) ? context.getString(R.string.wp_now_welcome_header_no_name)
                : context.getString(R.string.wp_now_welcome_header, name);
    }

    /** What the encounter is and where. */
    public CharSequence getWelcomeGreeting(@NonNull Context context, @NonNull PatientContext patientContext, @NonNull NowEncounter encounter) {
        String location = encounter.getLocationName();
        String kind = context.getString(description);
        // With no location the greeting is only the kind text, and with one both go into the
        // wp_now_welcome_greeting template, kind first.
        return StringUtils.isNullOrWhiteSpace(location) ? kind : context.getString(R.string.wp_now_welcome_greeting, kind, location);
    }

    @DrawableRes
    public int getIcon() {
        return R.drawable.wp_now_icon_missing;
    }

    @DrawableRes
    public int getStartDateIcon() {
        // Zero is never a valid resource id, so it stands for no image here and in the getters
        // below.
        return 0;
    }

    @DrawableRes
    public int getEndDateIcon() {
        return 0;
    }

    @DrawableRes
    public int getItemFeedLocationIcon() {
        return 0;
    }

    @DrawableRes
    public int getItemFeedStartBackgroundImage() {
        return 0;
    }

    @DrawableRes
    public int getItemFeedEndBackgroundImage() {
        return 0;
    }

    @ColorInt
    public int getHeaderBackgroundColor(@Nullable Context context) {
        return headerColor;
    }

    @Nullable
    public Drawable getItemFeedHeaderBackgroundImage(@Nullable Context context) {
        return null;
    }

    @ColorInt
    public int getItemFeedHeaderTextColor(@Nullable Context context) {
        return Color.WHITE;
    }
}
