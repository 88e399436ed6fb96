/*
 * A biological sex read from the server. It adds no fields, so it carries only the links of
 * AbsSDKEntity and is parcelled as JSON through CREATOR.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.BiologicalSex;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * @see BiologicalSex
 */
public class BiologicalSexImpl extends AbsSDKEntity implements BiologicalSex {
    public static final AbsParcelableEntity.Creator<BiologicalSexImpl> CREATOR = new AbsParcelableEntity.Creator<>(BiologicalSexImpl.class);
}
