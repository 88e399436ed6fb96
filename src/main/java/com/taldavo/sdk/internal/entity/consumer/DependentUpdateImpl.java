/*
 * Builds an update to a dependent's profile on top of BaseConsumerUpdateImpl. It adds the middle
 * name and a fixed table, returned by getPathMappings, that maps field names such as firstName to
 * dotted paths such as details.firstName. The constructor that takes a consumer copies its middle
 * name, so an unchanged value carries over into the update. With a null consumer the middle name
 * stays null until it is set.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.DependentUpdate;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * {@link DependentUpdate}
 */
public class DependentUpdateImpl extends BaseConsumerUpdateImpl implements DependentUpdate {

    /**
     * Built once in the static block and wrapped as unmodifiable, so every instance shares it and
     * no caller can alter it.
     */
    private static final Map<String, String> pathMappings;

    static {
        final Map<String, String> temp = new HashMap<>();
        temp.put("middleInitial", "details.middleInitial");
        temp.put("middleName", "details.middleName");
        temp.put("firstName", "details.firstName");
        temp.put("lastName", "details.lastName");
        temp.put("gender", "details.gender");
        temp.put("gender", "genderIdentity");
        temp.put("biologicalSex", "details.gender");
        // The name changes here: dob goes to details.birthDate.
        temp.put("dob", "details.birthDate");
        pathMappings = Collections.unmodifiableMap(temp);
    }

    public static final AbsParcelableEntity.Creator<DependentUpdateImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(DependentUpdateImpl.class);

    @Expose
    @SerializedName("middleName")
    private String middleName;

    public DependentUpdateImpl() {
        super();
    }

    @Override
    protected Map<String, String> getPathMappings() {
        return pathMappings;
    }

    @Nullable
    @Override
    public String getMiddleInitial() {
        // Derived rather than stored. For "Anne" it returns "A"; for null or "" it returns null.
        return middleName != null && middleName.length() > 0 ? middleName.substring(0, 1) : null;
    }

    @Nullable
    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public void setMiddleInitial(@NonNull final String middleName) {
        // The given value is stored as the whole middle name. After setMiddleInitial("J"), both
        // getMiddleName and getMiddleInitial return "J".
        setMiddleName(middleName);
    }

    @Override
    public void setMiddleName(@NonNull final String middleName) {
        this.middleName = middleName;
    }

    public DependentUpdateImpl(@Nullable final Consumer consumer, @NonNull final Set<String>
            fieldsToUpdate) {
        super(consumer, fieldsToUpdate);
        if (consumer != null) {
            this.middleName = consumer.getMiddleName();
        }
    }

}
