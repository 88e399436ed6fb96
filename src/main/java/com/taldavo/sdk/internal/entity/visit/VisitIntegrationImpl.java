/*
 * Describes one visit integration as received in JSON: a context, its identifier, a status and a
 * raw config. getConfig turns the raw config into a typed wrapper only for the single context
 * value it checks, and returns null for any other value, including a null context.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.visit.VisitIntegration;
import com.taldavo.sdk.entity.visit.VisitIntegrationConfig;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base implementation of {@link VisitIntegration}
 */
public class VisitIntegrationImpl extends AbsSDKEntity implements VisitIntegration {

    /**
     * Parcelable Creator
     */
    public static final AbsParcelableEntity.Creator<VisitIntegrationImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitIntegrationImpl.class);

    @Expose
    @SerializedName("context")
    private String context;

    @Expose
    @SerializedName("contextIdentifier")
    private String contextIdentifier;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("config")
    private VisitIntegrationConfigImpl config;

    @Override
    @Nullable
    public VisitIntegrationConfig getConfig() {
        // The literal sits on the left of equals, so a null context gives false instead of
        // throwing. Each matching call builds a new wrapper around the same raw config rather than
        // returning the field.
        if ("ORBITA".equals(context)) {
            return new VisitIntegrationOrbitaConfigImpl(config);
        }
        return null;
    }

    @Override
    @NonNull
    public String getContext() {
        return context;
    }

    @Override
    @NonNull
    public String getContextIdentifier() {
        return contextIdentifier;
    }

    @Override
    @NonNull
    public String getStatus() {
        return status;
    }
}
