/*
 * A feedback question with its text, non-null response options, a show flag, and an answer, which
 * is the only value a caller can set.
 */
package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import com.taldavo.sdk.entity.SDKEntity;
import java.util.List;

public interface ConsumerFeedbackQuestion extends SDKEntity {
    String getQuestionAnswer();
    String getQuestionText();
    @NonNull List<String> getResponseOptions();
    boolean isShow();
    void setQuestionAnswer(@NonNull String answer);
}
