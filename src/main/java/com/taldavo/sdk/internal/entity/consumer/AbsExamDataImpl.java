package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * Base of the exam data of a connected device.
 */
public abstract class AbsExamDataImpl extends AbsSDKEntity {
}
