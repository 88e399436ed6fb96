package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Entity with a server id. Two entities are equal when their ids are.
 */
public abstract class AbsIdEntity extends AbsSDKEntity {

    @Expose
    @SerializedName("id")
    private Id id;

    public Id getId() {
        return id;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o.getClass() == getClass() && getId() != null && getId().equals(((AbsIdEntity) o).getId());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{getId()});
    }
}
