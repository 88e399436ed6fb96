/*
 * Read-only device integration record, which Gson fills with an encrypted id, a type string and a
 * list of exam data entries, exposed through DeviceIntegration.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.DeviceIntegration;
import com.taldavo.sdk.entity.consumer.ExamData;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The default implementation of {@link DeviceIntegration}
 */
public class DeviceIntegrationImpl extends AbsSDKEntity implements DeviceIntegration {

    public static final AbsParcelableEntity.Creator<DeviceIntegrationImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(DeviceIntegrationImpl.class);

    @Expose
    @SerializedName("encryptedId")
    private String encryptedId;

    @Expose
    @SerializedName("examData")
    private List<ExamDataImpl> examData;

    @Expose
    @SerializedName("type")
    private String type;

    @Override
    public String getEncryptedId() {
        return encryptedId;
    }

    @Override
    public List<ExamData> getExamData() {
        // Returns the stored list of ExamDataImpl typed as List<ExamData> through a double cast.
        // No copy is made, and a null list stays null.
        return (List<ExamData>) (List<?>) examData;
    }

    @Override
    public String getType() {
        return type;
    }

}
