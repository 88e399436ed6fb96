/*
 * Pairs a triage question with the consumer's answer; VisitContextImpl.toVisitRequest reads each
 * answer in list order to build the visit request.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.visit.TriageQuestion;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * A triage question of a visit with the consumer's answer.
 */
public class TriageQuestionImpl extends AbsSDKEntity implements TriageQuestion {
    public static final AbsParcelableEntity.Creator<TriageQuestionImpl> CREATOR = new AbsParcelableEntity.Creator<>(TriageQuestionImpl.class);

    @Expose
    @SerializedName("question")
    private String question;

    @Expose
    @SerializedName("answer")
    private String answer;

    /**
     * This class exposes no getter for the question.
     */
    public void setQuestion(final String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Stored as given; toVisitRequest passes a null answer on as a null entry.
     */
    public void setAnswer(final String answer) {
        this.answer = answer;
    }
}
