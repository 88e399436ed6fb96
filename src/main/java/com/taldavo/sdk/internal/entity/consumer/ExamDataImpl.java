/*
 * Exam data entry that adds a url, filled by Gson from the url key, to the fields kept by
 * AbsExamDataImpl.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.ExamData;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamDataImpl extends AbsExamDataImpl implements ExamData {

    public static final AbsParcelableEntity.Creator<ExamDataImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(ExamDataImpl.class);

    @Expose
    @SerializedName("url")
    private String url;

    @Override
    public String getUrl() {
        return url;
    }
}
