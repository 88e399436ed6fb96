/*
 * Maps a coded medical term from JSON into three strings and hands all three to AbsHashableEntity
 * as its hashable values.
 */
package com.taldavo.sdk.internal.entity.health;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * A coded medical term: {"code", "name", "description"}.
 */
public class TermImpl extends AbsHashableEntity {
    public static final AbsParcelableEntity.Creator<TermImpl> CREATOR = new AbsParcelableEntity.Creator<>(TermImpl.class);

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The order is code, name, description. A new field has to be added here to be among the
     * hashable values.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[] {code, name, description};
    }
}
