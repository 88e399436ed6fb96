/*
 * Lists the kinds of feature an encounter can open. Each constant pairs a default-name string
 * resource with at most one alert type. Custom has neither, so its name resolves to an empty
 * string and it counts no alerts. The alert type feeds getEncounterSpecificAlertTypes, so a badge
 * sums zero or one alert type. Both icon getters return the same drawable for every constant.
 */
package com.brivitra.patientengagement.mychartnow.models;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brivitra.patientengagement.core.alerts.IPEAlert;
import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.mychartnow.R;

import java.util.Collections;
import java.util.List;

/**
 * What a feature of an encounter opens; decides its default name, icon and the alerts counted on
 * its badge. Custom features open their launch URI.
 */
public enum FeatureActivity {
    Custom(0, null),
    Messages(R.string.wp_feature_messages, IPEAlert.PEAlertType.NEW_MESSAGES),
    TestResults(R.string.wp_feature_test_results, IPEAlert.PEAlertType.TEST_RESULTS),
    ToDo(R.string.wp_feature_todo, IPEAlert.PEAlertType.TODO_TASKS),
    Questionnaires(R.string.wp_feature_questionnaires, IPEAlert.PEAlertType.QUESTIONNAIRES),
    Education(R.string.wp_now_feature_education, IPEAlert.PEAlertType.EDUCATION),
    Medications(R.string.wp_feature_medications, IPEAlert.PEAlertType.MEDICATIONS),
    Billing(R.string.wp_feature_billing, IPEAlert.PEAlertType.BILLING);

    @StringRes
    private final int defaultName;
    @Nullable
    private final IPEAlert.PEAlertType alertType;

    FeatureActivity(@StringRes int defaultName, @Nullable IPEAlert.PEAlertType alertType) {
        this.defaultName = defaultName;
        this.alertType = alertType;
    }

    @NonNull
    public String getDefaultName(@NonNull Context context, @Nullable PatientContext patientContext) {
        // A resource id of zero marks Custom, and it maps to an empty string because getString
        // throws for id 0.
        return defaultName == 0 ? "" : context.getString(defaultName);
    }

    /** The alert types whose counts make the feature's badge. */
    @NonNull
    public List<IPEAlert.PEAlertType> getEncounterSpecificAlertTypes() {
        // Returns an immutable list of size zero or one. For example, Messages gives
        // [NEW_MESSAGES] and Custom gives an empty list.
        return alertType == null ? Collections.<IPEAlert.PEAlertType>emptyList() : Collections.singletonList(alertType);
    }

    @DrawableRes
    public int getIcon() {
        return R.drawable.wp_now_icon_missing;
    }

    @DrawableRes
    public int getClassicIcon() {
        return R.drawable.wp_now_icon_missing;
    }
}
