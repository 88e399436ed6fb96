package com.taldavo.sdk.internal.entity;

/**
 * Entity of the server that the SDK reads no field of.
 */
public class SDKAuthentication extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<SDKAuthentication> CREATOR = new AbsParcelableEntity.Creator<>(SDKAuthentication.class);
}
