/*
 * Holds what the server sends for starting a visit (consumer, provider, topics, legal texts,
 * triage questions, flags) together with choices the caller adds through setters, and turns both
 * into a VisitRequest. Fields marked @Expose come from JSON, while the unmarked ones are set only
 * in code. toVisitRequest reads all of them at call time, so setters must run before it. Calling
 * setVisitId after a first build makes later builds name that visit.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.entity.visit.TriageQuestion;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @see VisitContext
 */
public class VisitContextImpl extends AbsSDKEntity implements VisitContext {
    public static final AbsParcelableEntity.Creator<VisitContextImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitContextImpl.class);

    /**
     * The consumer's own record. toVisitRequest sends it as the consumer info, and
     * getVisitConsumer wraps it when no visitConsumer was sent.
     */
    @Expose
    @SerializedName("consumer")
    private ConsumerImpl consumer;

    @Expose
    @SerializedName("provider")
    private ProviderImpl provider;

    @Expose
    @SerializedName("visitConsumer")
    private VisitConsumer visitConsumer;

    @Expose
    @SerializedName("topics")
    private List<TopicImpl> topics;

    @Expose
    @SerializedName("legalTexts")
    private List<LegalTextImpl> legalTexts;

    @Expose
    @SerializedName("triageQuestions")
    private List<TriageQuestionImpl> triageQuestions;

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    private ConsumerFeedbackQuestionImpl consumerFeedbackQuestion;

    @Expose
    @SerializedName("paymentRequired")
    private boolean paymentRequired;

    @Expose
    @SerializedName("firstAvailableVisit")
    private boolean firstAvailableVisit;

    @Expose
    @SerializedName("searchRequested")
    private boolean searchRequested;

    @Expose
    @SerializedName("invitedGuestEmails")
    private Set<String> invitedGuestEmails;

    @Expose
    @SerializedName("reason")
    private String reason;

    private String otherTopic;
    private String callbackNumber;
    private boolean shareHealthSummary;
    private VisitModality modality;
    private Date firstAvailableSearchStartTime;
    private Date firstAvailableSearchEndTime;
    /** The visit built from this context, if any: building again updates that visit. */
    private String visitId;

    /**
     * Views the held list as List<Topic> without copying, so the topics returned are the same
     * objects toVisitRequest later checks with isSelected. It is null when the server sent none.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<Topic> getTopics() {
        return (List<Topic>) (List) topics;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<LegalText> getLegalTexts() {
        return (List<LegalText>) (List) legalTexts;
    }

    @SuppressWarnings("unchecked")
    public List<TriageQuestion> getTriageQuestions() {
        return (List<TriageQuestion>) (List) triageQuestions;
    }

    public ConsumerFeedbackQuestion getConsumerFeedbackQuestion() {
        return consumerFeedbackQuestion;
    }

    public ProviderImpl getProvider() {
        return provider;
    }

    /**
     * @return the consumer the visit is for; the server's, or else one made of the consumer
     */
    public VisitConsumer getVisitConsumer() {
        // A visitConsumer sent by the server wins. Otherwise a new wrapper is made on every call,
        // around a consumer that may itself be null, so two calls do not return the same object.
        return visitConsumer != null ? visitConsumer : new VisitConsumer(consumer);
    }

    public boolean isPaymentRequired() {
        return paymentRequired;
    }

    public boolean isFirstAvailableVisit() {
        return firstAvailableVisit;
    }

    public boolean isSearchRequested() {
        return searchRequested;
    }

    public Set<String> getInvitedGuestEmails() {
        return invitedGuestEmails;
    }

    public String getReason() {
        return reason;
    }

    public String getOtherTopic() {
        return otherTopic;
    }

    @Override
    public void setOtherTopic(final String otherTopic) {
        this.otherTopic = otherTopic;
    }

    public String getCallbackNumber() {
        return callbackNumber;
    }

    @Override
    public void setCallbackNumber(final String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public boolean isShareHealthSummary() {
        return shareHealthSummary;
    }

    @Override
    public void setShareHealthSummary(final boolean shareHealthSummary) {
        this.shareHealthSummary = shareHealthSummary;
    }

    @Override
    public void setModality(final VisitModality modality) {
        this.modality = modality;
    }

    public Date getFirstAvailableSearchStartTime() {
        return firstAvailableSearchStartTime;
    }

    public Date getFirstAvailableSearchEndTime() {
        return firstAvailableSearchEndTime;
    }

    /**
     * @param ignorePropagation whether the server should not pass the consumer's changes on
     * @return the request that builds the visit of this context: the chosen topics, the accepted
     * disclaimers and the consumer's answers
     */
    public VisitRequest toVisitRequest(final boolean ignorePropagation) {
        // A fresh request is built each call, so building twice yields two independent requests
        // from the current state.
        final VisitRequest request = new VisitRequest();
        request.setConsumerInfo(consumer);
        // Without a provider, no provider id is set at all.
        if (provider != null) {
            request.setProviderId(provider.getId().getEncryptedId());
        }
        // Keeps only selected topics in their original order; for example, A selected, B not and C
        // selected gives [A, C]. With no topics from the server, an empty list is still set.
        final List<Topic> selected = new ArrayList<>();
        if (topics != null) {
            for (TopicImpl topic : topics) {
                if (topic.isSelected()) {
                    selected.add(topic);
                }
            }
        }
        request.setTopics(selected);
        request.setOtherTopic(otherTopic);
        request.setCallbackNumber(callbackNumber);
        request.setShareHealthSummary(shareHealthSummary);
        // Passes the whole legal-text list as the disclaimers; it is null when the server sent
        // none.
        request.setDisclaimerIds(getLegalTexts());
        // Answers follow the order of the triage questions, one per question, with null kept for
        // unanswered ones. When there are no questions, the answers are not set at all.
        if (triageQuestions != null) {
            final List<String> answers = new ArrayList<>();
            for (TriageQuestionImpl question : triageQuestions) {
                answers.add(question.getAnswer());
            }
            request.setTriageIntakeAnswers(answers);
        }
        // Only the modality's type goes into the request; with no modality chosen, nothing is set.
        if (modality != null) {
            request.setModality(modality.getModalityType());
        }
        request.setIgnorePropagation(ignorePropagation);
        // Null until setVisitId is called; after that, each request names that engagement.
        request.setEngagementId(visitId);
        return request;
    }

    public void setVisitId(final String visitId) {
        this.visitId = visitId;
    }
}
