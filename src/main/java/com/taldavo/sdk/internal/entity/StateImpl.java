/*
 * Describes a state parsed by Gson with its code, display name, nested country and a
 * legal-residence flag, all exposed read-only through the State interface.
 */
package com.taldavo.sdk.internal.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.State;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateImpl extends AbsHashableEntity implements State {
    public static final AbsParcelableEntity.Creator<StateImpl> CREATOR = new AbsParcelableEntity.Creator<>(StateImpl.class);

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("country")
    private CountryImpl country;

    @Expose
    @SerializedName("legalResidence")
    private boolean legalResidence;

    @SuppressWarnings("NullableProblems")
    @Override
    @NonNull
    public String getCode() {
        return code;
    }

    @Nullable
    @Override
    public Country getCountry() {
        // Returns the nested CountryImpl as a Country. It is null when the payload has no country
        // object.
        return country;
    }

    @Override
    protected Object[] getHashable() {
        // Only code goes to the hashable base, so name, country and legalResidence play no part in
        // what this returns.
        return new Object[] {code};
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isLegalResidence() {
        return legalResidence;
    }
}
