/*
 * Mutable set of vital readings, filled either by Gson from its @Expose fields or through the
 * Vitals setters, and read back through matching getters. Every reading is a boxed Integer or
 * Double, so null means not recorded. isEmpty relies on this to report whether any reading exists,
 * and getHashable hands all eight readings to the AbsHashableEntity base. Weight exists both as a
 * Double and as a major/minor Integer pair, while height exists only as a major/minor pair. The
 * code never derives one form of weight from the other.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.Vitals;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VitalsImpl extends AbsHashableEntity implements Vitals {

    public static final AbsParcelableEntity.Creator<VitalsImpl> CREATOR = new AbsParcelableEntity.Creator<>(VitalsImpl.class);

    /**
     * Boxed so that an absent key stays null rather than 0, which isEmpty depends on; the same
     * holds for every reading below.
     */
    @Expose
    @SerializedName("systolic")
    private Integer systolic;

    @Expose
    @SerializedName("diastolic")
    private Integer diastolic;

    @Expose
    @SerializedName("temperature")
    private Double temperature;

    @Expose
    @SerializedName("weight")
    private Double weight;

    @Expose
    @SerializedName("weightMajor")
    private Integer weightMajor;

    @Expose
    @SerializedName("weightMinor")
    private Integer weightMinor;

    @Expose
    @SerializedName("heightMajor")
    private Integer heightMajor;

    @Expose
    @SerializedName("heightMinor")
    private Integer heightMinor;

    @Override
    public Integer getDiastolic() {
        return diastolic;
    }

    /**
     * The array order is weight, temperature, diastolic, systolic, then the four major/minor
     * values. Reordering or dropping an entry changes what the base class receives.
     */
    @Override
    protected Object[] getHashable() {
        // All eight readings are hashed, so vitals that differ in any reading give different
        // hashable arrays.
        return new Object[]{weight, temperature, diastolic, systolic, weightMajor, weightMinor, heightMajor, heightMinor};
    }

    @Override
    public Integer getHeightMajor() {
        return heightMajor;
    }

    @Override
    public Integer getHeightMinor() {
        return heightMinor;
    }

    @Override
    public Integer getSystolic() {
        return systolic;
    }

    @Override
    public Double getTemperature() {
        return temperature;
    }

    @Override
    public Double getWeight() {
        return weight;
    }

    @Override
    public Integer getWeightMajor() {
        return weightMajor;
    }

    @Override
    public Integer getWeightMinor() {
        return weightMinor;
    }

    @Override
    public boolean isEmpty() {
        // True only when all eight readings are null. For example, temperature 37.0 with
        // everything else null gives false. A reading of 0 counts as present, because the check is
        // for null, not zero.
        return systolic == null
                && diastolic == null
                && weight == null
                && temperature == null
                && weightMajor == null
                && weightMinor == null
                && heightMajor == null
                && heightMinor == null;
    }

    @Override
    public void setDiastolic(@NonNull final Integer diastolic) {
        this.diastolic = diastolic;
    }

    @Override
    public void setHeightMajor(@NonNull final Integer heightMajor) {
        this.heightMajor = heightMajor;
    }

    @Override
    public void setHeightMinor(@NonNull final Integer heightMinor) {
        this.heightMinor = heightMinor;
    }

    @Override
    public void setSystolic(@NonNull final Integer systolic) {
        this.systolic = systolic;
    }

    @Override
    public void setTemperature(@NonNull final Double temperature) {
        this.temperature = temperature;
    }

    /**
     * Sets only the Double weight. weightMajor and weightMinor are left unchanged, and the reverse
     * holds for their setters.
     */
    @Override
    public void setWeight(@NonNull final Double weight) {
        this.weight = weight;
    }

    @Override
    public void setWeightMajor(@NonNull final Integer weightMajor) {
        this.weightMajor = weightMajor;
    }

    @Override
    public void setWeightMinor(@NonNull final Integer weightMinor) {
        this.weightMinor = weightMinor;
    }
}
