/*
 * Answer to an email recovery: a status and the redacted email.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;

public interface RecoverEmailResponse extends SDKEntity {
    String getRedactedEmail();
    String getStatus();
}
