/*
 * Input that ties a list of exam data requests to one Visit. Both are set through setters declared
 * non-null.
 */
package com.taldavo.sdk.entity.consumer;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.visit.Visit;
import java.util.List;

public interface DeviceIntegrationRequest extends SDKEntity {
    List<ExamDataRequest> getExamData();
    Visit getVisit();
    void setExamData(@NonNull List<ExamDataRequest> examData);
    void setVisit(@NonNull Visit visit);
}
