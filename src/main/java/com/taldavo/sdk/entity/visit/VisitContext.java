package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.legal.LegalText;

import java.util.List;

/**
 * What a visit with a provider needs before it is built: the topics to choose from, the legal
 * texts to accept, and the consumer's answers.
 */
public interface VisitContext extends SDKEntity {
    List<Topic> getTopics();

    List<LegalText> getLegalTexts();

    void setCallbackNumber(String callbackNumber);

    void setModality(VisitModality modality);

    void setOtherTopic(String otherTopic);

    void setShareHealthSummary(boolean shareHealthSummary);
}
