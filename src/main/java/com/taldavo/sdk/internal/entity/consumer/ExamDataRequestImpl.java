/*
 * Exam data for a visit, with no fields beyond those of its base classes. CREATOR rebuilds it from
 * its JSON when it is unparcelled.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.ExamDataRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * Exam data sent for a visit.
 */
public class ExamDataRequestImpl extends AbsExamDataImpl implements ExamDataRequest {
    public static final AbsParcelableEntity.Creator<ExamDataRequestImpl> CREATOR = new AbsParcelableEntity.Creator<>(ExamDataRequestImpl.class);
}
