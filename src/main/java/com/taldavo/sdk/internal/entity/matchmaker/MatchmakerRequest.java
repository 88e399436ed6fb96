/*
 * Carries the filters of a matchmaker request: a set of provider types, a practice id, a specialty
 * id and a spoken language, all Gson-mapped fields. Each setter replaces only its own field, so
 * they can be called in any order.
 */
package com.taldavo.sdk.internal.entity.matchmaker;

import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class MatchmakerRequest extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<MatchmakerRequest> CREATOR = new AbsParcelableEntity.Creator<>(MatchmakerRequest.class);
    /**
     * Stored and returned by reference: setProviderTypes keeps the caller's set and
     * getProviderTypes hands that same set back, so later changes to it show up in the request.
     */
    @SerializedName("providerTypes")
    @Expose
    private Set<ProviderType> providerTypes;
    @SerializedName("practiceId")
    @Expose
    private String practiceId;
    @SerializedName("specialtyId")
    @Expose
    private String specialtyId;
    @SerializedName("languageSpoken")
    @Expose
    private String languageSpoken;

    public String getPracticeId() {
        return practiceId;
    }

    public void setSpecialtyId(String specialtyId) {
        this.specialtyId = specialtyId;
    }

    public String getSpecialtyId() {
        return specialtyId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public Set<ProviderType> getProviderTypes() {
        return this.providerTypes;
    }

    public void setProviderTypes(Set<ProviderType> providerTypes) {
        this.providerTypes = providerTypes;
    }
}
