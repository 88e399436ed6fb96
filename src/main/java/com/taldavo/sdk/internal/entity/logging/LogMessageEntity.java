/*
 * Builds a log record in memory. Callers set the message and level and append parameter entities,
 * which map to the JSON keys "message", "level" and "params".
 */
package com.taldavo.sdk.internal.entity.logging;

import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LogMessageEntity extends AbsSDKEntity {
    public static final AbsParcelableEntity.Creator<LogMessageEntity> CREATOR = new AbsParcelableEntity.Creator<>(LogMessageEntity.class);
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Starts as "INFO", so a record whose level is never set keeps that value; setLevel stores any
     * string, including null.
     */
    @Expose
    @SerializedName("level")
    private String level = "INFO";
    @Expose
    @SerializedName("params")
    private List<LogMessageParamEntity> params = new ArrayList<>();

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Appends in call order with no check for duplicates or null. The list starts empty rather
     * than null, so adding works on a fresh object.
     */
    public void addParam(LogMessageParamEntity paramEntity) {
        params.add(paramEntity);
    }
}
