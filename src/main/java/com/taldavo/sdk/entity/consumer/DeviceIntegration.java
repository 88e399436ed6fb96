/*
 * Device integration record with a type, an encrypted id and its exam data links.
 */
package com.taldavo.sdk.entity.consumer;

import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface DeviceIntegration extends SDKEntity {
    String getEncryptedId();
    List<ExamData> getExamData();
    String getType();
}
