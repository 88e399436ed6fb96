/*
 * Holds state formulary restriction settings read from JSON by Gson: two flags and two message
 * resource strings. Only the flags are reachable through the StateFormularyRestriction getters.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.entity.visit.StateFormularyRestriction;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A set of properties containing state specific formulary restriction options.
 */
public class StateFormularyRestrictionImpl extends AbsSDKEntity implements StateFormularyRestriction {
    public static final AbsParcelableEntity.ParcelableCreator<StateFormularyRestrictionImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(StateFormularyRestrictionImpl.class);
    
    /**
     * The JSON keys carry an "is" prefix that the field names drop; a missing key leaves the
     * primitive at false.
     */
    @Expose
    @SerializedName("isStateFormularyActive")
    private boolean stateFormularyActive;
    @Expose
    @SerializedName("isRestrictedToOtc")
    private boolean restrictedToOtc;
    /**
     * Held as plain strings from JSON; nothing here resolves them into text.
     */
    @Expose
    @SerializedName("providerRestrictionMsgResource")
    private String providerRestrictionMsgResource;
    @Expose
    @SerializedName("memberRestrictionMsgResource")
    private String memberRestrictionMsgResource;
    
    @Override
    public boolean isRestrictedToOtc() {
        return restrictedToOtc;
    }

    @Override
    public boolean isStateFormularyActive() {
        return stateFormularyActive;
    }

}
