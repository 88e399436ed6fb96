/*
 * Two flags: whether the state formulary is active, and whether it restricts to OTC.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;

public interface StateFormularyRestriction extends SDKEntity {
    boolean isRestrictedToOtc();
    boolean isStateFormularyActive();
}
