/*
 * Describes one parameter of a log record, an encrypted id and its type, set by callers and mapped
 * to the JSON keys "encryptedId" and "type"; instances reach LogMessageEntity through addParam.
 */
package com.taldavo.sdk.internal.entity.logging;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogMessageParamEntity extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<LogMessageParamEntity> CREATOR = new AbsParcelableEntity.Creator<>(LogMessageParamEntity.class);
    @SerializedName("encryptedId")
    @Expose
    private String encryptedId;
    @SerializedName("type")
    @Expose
    private String type;

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
