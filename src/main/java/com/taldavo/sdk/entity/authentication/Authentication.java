/*
 * Result of a login: the consumer's details, flags for generated credentials, full authentication
 * and pending enrollment, and any outstanding disclaimer or two-factor step.
 */
package com.taldavo.sdk.entity.authentication;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.legal.LegalText;

public interface Authentication extends SDKEntity {
    ConsumerInfo getConsumerInfo();
    boolean isCredentialsSystemGenerated();
    boolean isFullyAuthenticated();
    boolean needsToCompleteEnrollment();
    LegalText getOutstandingDisclaimer();
    TwoFactorAuthentication getTwoFactorAuthentication();
}
