/*
 * A country read from the server, as a code and the list of its states. Two countries are equal,
 * and hash alike, when their codes are, whatever their states.
 */
package com.taldavo.sdk.internal.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.Country;

import java.util.List;

/**
 * A country served, with its states.
 */
public class CountryImpl extends AbsHashableEntity implements Country {
    public static final AbsParcelableEntity.Creator<CountryImpl> CREATOR = new AbsParcelableEntity.Creator<>(CountryImpl.class);

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("states")
    private List<StateImpl> states;

    @Override
    public String getCode() {
        return code;
    }

    public List<StateImpl> getStates() {
        return states;
    }

    @Override
    protected Object[] getHashable() {
        // Only the code counts, so a country read without its states equals the same country read
        // with them.
        return new Object[] {code};
    }
}
