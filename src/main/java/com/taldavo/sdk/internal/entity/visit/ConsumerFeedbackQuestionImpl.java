package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class contains the details for a single feedback question shown to the consumer,
 * along with the consumer's answer.
 */
public class ConsumerFeedbackQuestionImpl extends AbsHashableEntity implements ConsumerFeedbackQuestion {
    public static final AbsParcelableEntity.ParcelableCreator<ConsumerFeedbackQuestionImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(ConsumerFeedbackQuestionImpl.class);

    @Expose
    @SerializedName("show")
    private boolean show;
    @Expose
    @SerializedName("questionText")
    private String questionText;
    @Expose
    @SerializedName("responseOptions")
    private List<String> responseOptions;

    private String questionAnswer;

    /**
     * Gets the question answer from the patient.
     *
     * @return the question answer from the patient.
     */
    public String getQuestionAnswer() {
        return questionAnswer;
    }

    /**
     * Equality and hash use only the question text and options, so two copies that differ only in
     * show or the answer compare equal.
     */
    @Override
    protected Object[] getHashable() {
        return new Object[]{
                questionText, responseOptions
        };
    }

    @Override
    public String getQuestionText() {
        return questionText;
    }

    @Override
    @NonNull
    public List<String> getResponseOptions() {
        return responseOptions;
    }

    @Override
    public boolean isShow() {
        return show;
    }

    @Override
    public void setQuestionAnswer(@NonNull String answer) {
        this.questionAnswer = answer;
    }
}
