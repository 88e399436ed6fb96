package com.taldavo.sdk.internal.entity;

/**
 * Entity of the server that the SDK reads no field of.
 */
public class AttachmentReferenceImpl extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<AttachmentReferenceImpl> CREATOR = new AbsParcelableEntity.Creator<>(AttachmentReferenceImpl.class);
}
