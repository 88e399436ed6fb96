/*
 * Empty marker type for an integration's configuration, which VisitIntegration may return as null.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

public interface VisitIntegrationConfig extends SDKEntity {

}
