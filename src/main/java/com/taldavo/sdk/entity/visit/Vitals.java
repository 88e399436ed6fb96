package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * Entity model representing Vitals metrics.
 */

public interface Vitals extends SDKEntity {

    /**
     * Gets the diastolic measure for a blood pressure reading.
     *
     * @return the diastolic measure
     */
    @Nullable Integer getDiastolic();

    /**
     * Gets the first part of the height reading for the patient
     *
     * @return the height measure
     */
    @Nullable Integer getHeightMajor();

    /**
     * Gets the second part of the height reading for the patient
     *
     * @return the height measure
     */
    @Nullable Integer getHeightMinor();

    /**
     * Gets the systolic measure for a blood pressure reading.
     *
     * @return the systolic measure
     */
    @Nullable Integer getSystolic();

    /**
     * Gets the temperature measure
     *
     * @return the temperature measure
     */
    @Nullable Double getTemperature();

    /**
     * Gets the weight measure
     *
     * @return the weight measure
     */
    @Nullable Double getWeight();

    /**
     * Gets the first part of the weight reading
     *
     * @return the weight measure
     */
    @Nullable Integer getWeightMajor();

    /**
     * Gets the second part of the weight reading
     *
     * @return the weight measure
     */
    @Nullable Integer getWeightMinor();

    /**
     * Checks to see if this vitals object is empty
     *
     * @return if this is empty
     */
    boolean isEmpty();

    /**
     * Sets the diastolic measure for a blood pressure reading.
     *
     * @param diastolic value to set
     */
    void setDiastolic(@NonNull Integer diastolic);

    /**
     * Sets the first part of the height reading
     *
     * @param heightMajor to set
     */
    void setHeightMajor(@NonNull Integer heightMajor);

    /**
     * Sets the second part of the height reading
     *
     * @param heightMinor to set
     */
    void setHeightMinor(@NonNull Integer heightMinor);

    /**
     * Sets the systolic measure for a blood pressure reading.
     *
     * @param systolic value to set
     */
    void setSystolic(@NonNull Integer systolic);

    /**
     * Sets the temperature measure
     *
     * @param temperature value to set
     */
    void setTemperature(@NonNull Double temperature);

    /**
     * Set the weight measure
     *
     * @param weight value to set
     */
    void setWeight(@NonNull Double weight);

    /**
     * Sets the first part of the weight reading
     *
     * @param weightMajor to set
     */
    void setWeightMajor(@NonNull Integer weightMajor);

    /**
     * Sets the second part of the weight reading
     *
     * @param weightMinor to set
     */
    void setWeightMinor(@NonNull Integer weightMinor);
}
