/*
 * Maps an accepted health plan: the id comes from AbsIdEntity, and this class adds only the
 * display name, read from the key "name".
 */
package com.taldavo.sdk.internal.entity.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * A health plan the server accepts.
 */
public class HealthPlanImpl extends AbsIdEntity implements HealthPlan {
    public static final AbsParcelableEntity.Creator<HealthPlanImpl> CREATOR = new AbsParcelableEntity.Creator<>(HealthPlanImpl.class);

    /**
     * Null when the server sends no "name".
     */
    @Expose
    @SerializedName("name")
    private String name;

    @Override
    public String getName() {
        return name;
    }
}
