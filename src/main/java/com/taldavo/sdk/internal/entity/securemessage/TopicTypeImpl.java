package com.taldavo.sdk.internal.entity.securemessage;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * Secure-message entity of the server; the SDK reads no field of it.
 */
public class TopicTypeImpl extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<TopicTypeImpl> CREATOR = new AbsParcelableEntity.Creator<>(TopicTypeImpl.class);
}
