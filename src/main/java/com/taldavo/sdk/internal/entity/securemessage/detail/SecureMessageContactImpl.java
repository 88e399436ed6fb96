package com.taldavo.sdk.internal.entity.securemessage.detail;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * Secure-message entity of the server; the SDK reads no field of it.
 */
public class SecureMessageContactImpl extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<SecureMessageContactImpl> CREATOR = new AbsParcelableEntity.Creator<>(SecureMessageContactImpl.class);
}
