package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.internal.AWSDKImpl;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Changes the consumer makes to their own account; the fields keep their own names.
 */
public abstract class AbsConsumerUpdateImpl extends BaseConsumerUpdateImpl {

    protected AbsConsumerUpdateImpl() {
    }

    protected AbsConsumerUpdateImpl(final Consumer consumer, final Set<String> fieldsToUpdate, final AWSDKImpl awsdk) {
        super(consumer, fieldsToUpdate);
    }

    @Override
    protected Map<String, String> getPathMappings() {
        return Collections.emptyMap();
    }
}
