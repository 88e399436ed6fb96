/*
 * Holds the health plans read from the "healthPlans" key of a server answer and returns that same
 * list, unchanged, as the wrapper's entity.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.insurance.HealthPlanImpl;

import java.util.List;

/**
 * Answer holding "healthPlans".
 */
public class HealthPlansWrapper extends RestLinksWrapper<List<HealthPlanImpl>> {

    @Expose
    @SerializedName("healthPlans")
    private List<HealthPlanImpl> healthPlans;

    @NonNull
    @Override
    public List<HealthPlanImpl> getEntity() {
        return healthPlans;
    }
}
