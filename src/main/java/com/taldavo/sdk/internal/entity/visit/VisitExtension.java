package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * An extension of a visit's time offered by the provider; the SDK reads no field of it.
 */
public class VisitExtension extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<VisitExtension> CREATOR = new AbsParcelableEntity.Creator<>(VisitExtension.class);
}
