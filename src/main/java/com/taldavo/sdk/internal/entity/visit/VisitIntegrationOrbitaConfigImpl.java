/*
 * Marks an integration configuration as the ORBITA kind. It adds no fields, is built from an
 * existing configuration by passing it to the parent constructor, and is parcelled through
 * CREATOR.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * The configuration of an integration of the "ORBITA" context.
 */
public class VisitIntegrationOrbitaConfigImpl extends VisitIntegrationConfigImpl {
    public static final AbsParcelableEntity.Creator<VisitIntegrationOrbitaConfigImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitIntegrationOrbitaConfigImpl.class);

    VisitIntegrationOrbitaConfigImpl(final VisitIntegrationConfigImpl config) {
        super(config);
    }
}
