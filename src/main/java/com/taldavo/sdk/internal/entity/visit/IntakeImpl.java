/*
 * Holds a patient's conditions, allergies, medications and topics as lists that Gson fills from
 * the matching JSON keys, and hands them out as lists of the Intake interface types.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.health.ConsumerHealthItem;
import com.taldavo.sdk.entity.visit.Intake;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.health.ConsumerHealthItemImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Intake defines the conditions, allergies, medications and topics of a patient.
 */
public class IntakeImpl extends AbsParcelableEntity implements Intake {

    public static final AbsParcelableEntity.ParcelableCreator<IntakeImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(IntakeImpl.class);

    @Expose
    @SerializedName("conditions")
    private List<ConsumerHealthItemImpl> conditions;
    @Expose
    @SerializedName("allergies")
    private List<ConsumerHealthItemImpl> allergies;
    @Expose
    @SerializedName("medications")
    private List<ConsumerHealthItemImpl> medications;
    /**
     * Topics are TopicImpl objects, whose selected flag is set later through setSelected.
     */
    @Expose
    @SerializedName("topics")
    private List<TopicImpl> topics;

    @NonNull
    @Override
    public List<ConsumerHealthItem> getAllergies() {
        // Each getter casts through List<?> so the list of implementation objects is returned as a
        // list of the interface type. The cast makes no copy, so callers get the entity's own list
        // and any change they make shows up here.
        return (List<ConsumerHealthItem>) (List<?>) allergies;
    }

    @NonNull
    @Override
    public List<ConsumerHealthItem> getConditions() {
        return (List<ConsumerHealthItem>) (List<?>) conditions;
    }

    @NonNull
    @Override
    public List<ConsumerHealthItem> getMedications() {
        return (List<ConsumerHealthItem>) (List<?>) medications;
    }

    @NonNull
    @Override
    public List<Topic> getTopics() {
        return (List<Topic>) (List<?>) topics;
    }

}
