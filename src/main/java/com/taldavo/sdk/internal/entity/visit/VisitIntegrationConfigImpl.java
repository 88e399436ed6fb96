/*
 * Holds the configuration attached to a visit integration: two URLs and a status, read by Gson
 * from the waitingRoomAIUrl, waitingRoomStatusUrl and status keys.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.entity.visit.VisitIntegrationConfig;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base implementation of {@link VisitIntegrationConfig}
 */
public class VisitIntegrationConfigImpl extends AbsSDKEntity implements VisitIntegrationConfig {

    /**
     * Parcelable Creator
     */
    public static final AbsParcelableEntity.Creator<VisitIntegrationConfigImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitIntegrationConfigImpl.class);

    @Expose
    @SerializedName("waitingRoomAIUrl")
    protected String waitingRoomAiUrl;

    @Expose
    @SerializedName("waitingRoomStatusUrl")
    protected String waitingRoomStatusUrl;

    @Expose
    @SerializedName("status")
    protected String status;

    /**
     * Package-private copy constructor that copies the three field references into the new
     * instance. The config argument must not be null, or the first read throws
     * NullPointerException.
     */
    VisitIntegrationConfigImpl(VisitIntegrationConfigImpl config) {
        this.waitingRoomAiUrl = config.waitingRoomAiUrl;
        this.waitingRoomStatusUrl = config.waitingRoomStatusUrl;
        this.status = config.status;
    }
}
