/*
 * Connection counters for a conference, which Gson reads under the "metrics" key of Conference.
 * They hold the allConnected and aProviderAndMemberConnected flags and counts of connected
 * members, providers, facilitators and translators. They also hold in-flight, disconnected and
 * failed counts.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Metrics for a conference (telehealth session).
 */
public class ConferenceMetrics extends AbsSDKEntity {

    public static final AbsParcelableEntity.Creator<ConferenceMetrics> CREATOR = new AbsParcelableEntity.Creator<>(ConferenceMetrics.class);

    @Expose
    @SerializedName("allConnected")
    private boolean allConnected;

    @Expose
    @SerializedName("aProviderAndMemberConnected")
    private boolean aProviderAndMemberConnected;

    /**
     * Each int count is 0 and each flag false when its key is missing, so an absent key and a real
     * zero look the same.
     */
    @Expose
    @SerializedName("membersConnected")
    private int membersConnected;

    @Expose
    @SerializedName("providersConnected")
    private int providersConnected;

    @Expose
    @SerializedName("facilitatorsConnected")
    private int facilitatorsConnected;

    @Expose
    @SerializedName("translatorsConnected")
    private int translatorsConnected;

    @Expose
    @SerializedName("inflightCount")
    private int inflightCount;

    @Expose
    @SerializedName("disconnected")
    private int disconnected;

    @Expose
    @SerializedName("failed")
    private int failed;

    // we never make any of these values available to the caller
}
