/*
 * Holds one visit's state in two layers. Fields marked @Expose are filled by Gson from server JSON
 * under the names in @SerializedName; for example, the key "member" lands in consumer. Unexposed
 * fields carry client-side choices such as topics, triage questions, the first-available flags and
 * the visit consumer. Those client fields are set by applyContext from a VisitContextImpl, by
 * applySpeedPass from a SpeedPassImpl, by copyFrom from another VisitImpl, or by individual
 * setters. Most getters return the stored reference unchanged. A few derive values: getTypeLabel
 * from firstAvailableVisit, hasVisitTransfer from the manual-transfer provider, and
 * requiresPaymentMethod from paymentRequired and the visit cost.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.visit.ChatReport;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitCost;
import com.taldavo.sdk.entity.visit.VisitIntegration;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.VisitModalityImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of {@link Visit}
 */

public class VisitImpl extends AbsIdEntity implements Visit {

    /**
     * Parcelable Creator
     */
    public static final AbsParcelableEntity.Creator<VisitImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitImpl.class);

    /**
     * No setter in this class writes this field, so it stays null unless the JSON carries the key;
     * only getFormattedOverridePhoneNumber reads it.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("formattedInitiatorEngagementOverridePhone")
    private String formattedOverridePhoneNumber;
    /**
     * Backs both getInitiatorOverridePhoneNumber and getOverridePhoneNumber, which return this
     * same value.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("initiatorEngagementOverridePhone")
    private String initiatorOverridePhoneNumber;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("sourceId")
    private String sourceId;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("paidExtensionOffered")
    private boolean paidExtensionOffered;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("finished")
    private boolean finished;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("providerConnected")
    private boolean providerConnected;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("endReason")
    private String endReason;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("disposition")
    private String disposition;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("providerSuggestEnd")
    private boolean providerSuggestEnd;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("hidePatientTimer")
    private boolean hidePatientTimer;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("tytoLiveStreamingEnabled")
    private boolean tytoLiveStreamingEnabled;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("hasMemberInitiatedIVR")
    private boolean hasConsumerInitiatedIVR;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberInitiatedIVRStatus")
    private String consumerInitiatedIVRStatus;
    /**
     * Primitive, so it reads 0 when the payload omits ivrRetryCount, the same as a real count of
     * zero.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("ivrRetryCount")
    private int ivrRetryCount;
    /**
     * The JSON key uses member wording while the field uses consumer wording; the same renaming
     * applies to consumer, consumerInitiatedIVRStatus and hasConsumerInitiatedIVR.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberProxy")
    private ConsumerImpl consumerProxy;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("providerProxy")
    private ProviderImpl providerProxy;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("chatReport")
    private ChatReportImpl chatReport;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("visitCost")
    private VisitCostImpl visitCost;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("multiwayVideoEnabled")
    private boolean multiwayVideoEnabled;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("videoInvitesSent")
    private int videoInvitesSent;
    // members for mapping
    private boolean firstAvailableVisit = false;
    private boolean searchRequested;
    /**
     * Public for tests, but the code shown assigns it only in applyContext and copyFrom; when true
     * it short-circuits requiresPaymentMethod.
     */
    @VisibleForTesting
    public boolean paymentRequired;
    /**
     * Starts as an empty list, but applyContext, copyFrom and setTopics replace the reference
     * wholesale, so it becomes null if the source supplies null.
     */
    private List<TopicImpl> topics = new ArrayList<>();
    private String otherTopic;
    private List<TriageQuestionImpl> triageQuestions;
    private String reason;
    private Date firstAvailableSearchStartTime;
    private Date firstAvailableSearchEndTime;
    @Expose
    @SerializedName("member")
    private ConsumerImpl consumer;
    @Expose
    @SerializedName("assignedProvider")
    private ProviderImpl assignedProvider;
    /**
     * Long, short and no-extension options are separate entities, each null when the payload omits
     * it; only the long one has a getter here.
     */
    @Expose
    @SerializedName("longExtensionEntity")
    private VisitExtension longExtension;
    @Expose
    @SerializedName("shortExtensionEntity")
    private VisitExtension shortExtension;
    @Expose
    @SerializedName("noExtensionEntity")
    private VisitExtension noExtension;
    @Expose
    @SerializedName("callback")
    protected String callbackNumber;
    @Expose
    @SerializedName("isVideoCallbackActive")
    protected boolean videoCallbackActive;
    @Expose
    @SerializedName("isVideoCallbackReturnInitiated")
    protected boolean videoCallbackReturnInitiated;
    @Expose
    @SerializedName("isVideoCallbackReturnCanceled")
    protected boolean videoCallbackReturnCanceled;
    @Expose
    @SerializedName("suggestedTransferType")
    protected String suggestedTransferType;
    /**
     * timeRemaining and timeRemainingMilliseconds are stored independently as sent; nothing here
     * converts one into the other, so read the one whose unit you need.
     */
    @Expose
    @SerializedName("timeRemaining")
    private long timeRemaining;
    @Expose
    @SerializedName("timeRemainingMilliseconds")
    private long timeRemainingMilliseconds;
    @Expose
    @SerializedName("modality")
    protected VisitModalityImpl modality;
    /**
     * Client-side only; assigned by applyContext, copyFrom or setVisitConsumer, or built new
     * around the pass's consumer by applySpeedPass.
     */
    private VisitConsumer visitConsumer;
    @Expose
    @SerializedName("invitedGuestEmails")
    private Set<String> invitedGuestEmails;
    private boolean shareHealthSummary;
    /**
     * Boxed Integer, so an absent value stays null instead of reading as 0 patients.
     */
    @Expose
    @SerializedName("patientsAheadOfYou")
    private Integer patientsAheadOfYou;
    @Expose
    @SerializedName("providerForManualTransfer")
    private ProviderImpl providerForManualTransfer;
    @Expose
    @SerializedName("isSuggestedProviderEligibleForQuickTransfer")
    private boolean suggestedProviderEligibleForQuickTransfer;

    @Expose
    @SerializedName("suggestedProviderForTransfer")
    private ProviderImpl suggestedProviderForTransfer;

    @Expose
    @SerializedName("suggestedProviderForAskMeTransfer")
    protected boolean suggestedProviderForAskMeTransfer;

    @Expose
    @SerializedName("isProviderForManualTransferEligibleForQuickTransfer")
    private boolean providerForManualTransferEligibleForQuickTransfer;

    @Expose
    @SerializedName("possibleFirstAvailableTransferAcceptedByMember")
    protected boolean possibleFirstAvailableTransferAcceptedByMember;

    /**
     * Neither transfer object is mapped from JSON; they change only through setDeclineAndTransfer
     * and setSuggestedTransfer.
     */
    private VisitTransferImpl declineAndTransfer;
    private VisitTransferImpl suggestedTransfer;

    @Expose
    @SerializedName("providerConnectionType")
    private String providerConnectionType;

    /**
     * Keys are whatever strings the JSON object carries; getVisitIntegrations exposes this same
     * map under the interface value type.
     */
    @Expose
    @SerializedName("integrations")
    private Map<String, VisitIntegrationImpl> integrations;

    /**
     * Consumer-Feedback Question
     */
    @Expose
    @SerializedName("consumerFeedbackQuestion")
    private ConsumerFeedbackQuestionImpl consumerFeedbackQuestion;

    @Expose
    @SerializedName("conference")
    private Conference conference;

    public void setAssignedProvider(ProviderImpl assignedProvider) {
        this.assignedProvider = assignedProvider;
    }

    /**
     * Get the reason that the {@link Consumer} entered for creating this visit.
     *
     * @return the reason that the {@link Consumer} entered for creating this visit.
     */
    public String getReason() {
        return reason;
    }

    public String getOtherTopic() {
        return otherTopic;
    }

    /**
     * Gets the long visit extension entity.
     *
     * @return the long visit extension entity
     */
    public VisitExtension getLongExtension() {
        return longExtension;
    }

    /**
     * Gets the provider connection type.
     *
     * @return the provider connection type
     */
    public String getProviderConnectionType() {
        return providerConnectionType;
    }

    /**
     * The provider selected for a manual transfer
     *
     * @return {@link ProviderImpl}
     */
    public ProviderImpl getProviderForManualTransfer() {
        return providerForManualTransfer;
    }

    @Override
    @NonNull
    public Provider getAssignedProvider() {
        // Returns the field unchanged; applySpeedPass sets it to null when the pass has no
        // selected provider, which is also the case that marks the visit first-available.
        return assignedProvider;
    }

    public String getCallbackNumber() {
        return callbackNumber;
    }

    public ChatReport getChatReport() {
        return chatReport;
    }

    @Override
    @NonNull
    public Consumer getConsumer() {
        return consumer;
    }

    @Override
    public ConsumerFeedbackQuestion getConsumerFeedbackQuestion() {
        return consumerFeedbackQuestion;
    }

    @Override
    public String getConsumerInitiatedIVRStatus() {
        return consumerInitiatedIVRStatus;
    }

    @Override
    public String getDisposition() {
        return disposition;
    }

    @Override
    public String getEndReason() {
        return endReason;
    }

    public Date getFirstAvailableSearchEndTime() {
        return firstAvailableSearchEndTime;
    }

    public Date getFirstAvailableSearchStartTime() {
        return firstAvailableSearchStartTime;
    }

    @Override
    @Nullable
    public String getFormattedOverridePhoneNumber() {
        return formattedOverridePhoneNumber;
    }

    @Override
    public boolean getHasConsumerInitiatedIVR() {
        return hasConsumerInitiatedIVR;
    }

    @Override
    public int getIVRRetryCount() {
        return ivrRetryCount;
    }

    @Override
    @Nullable
    public String getInitiatorOverridePhoneNumber() {
        return initiatorOverridePhoneNumber;
    }

    @NonNull
    @Override
    public VisitModality getModality() {
        return modality;
    }

    @Override
    @Nullable
    public String getOverridePhoneNumber() {
        // Returns initiatorOverridePhoneNumber, the same value as getInitiatorOverridePhoneNumber;
        // the formatted form comes only from getFormattedOverridePhoneNumber.
        return initiatorOverridePhoneNumber;
    }

    @Override
    public Integer getPatientsAheadOfYou() {
        return patientsAheadOfYou;
    }

    @Override
    public VisitCost getVisitCost() {
        return visitCost;
    }

    /**
     * Get the map of visit integrations
     *
     * @return the map of visit integrations
     */
    @Override
    public Map<String, VisitIntegration> getVisitIntegrations() {
        // The double cast through a raw Map reinterprets the map of VisitIntegrationImpl values as
        // Map<String, VisitIntegration> without copying. The result is the field itself, or null
        // when the JSON had no integrations.
        return (Map<String, VisitIntegration>) (Map) integrations;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    public List<TopicImpl> getTopics() {
        return topics;
    }

    public List<TriageQuestionImpl> getTriageQuestions() {
        return triageQuestions;
    }

    public String getTypeLabel() {
        // Maps the first-available flag to a label: true gives "ASK_ME" and false gives "DIRECT".
        return isFirstAvailableVisit() ? "ASK_ME" : "DIRECT";
    }

    @Override
    public boolean hasVisitTransfer() {
        // Depends only on providerForManualTransfer; a suggested transfer or a
        // decline-and-transfer alone leaves this false.
        return getProviderForManualTransfer() != null;
    }

    /**
     * Get the provider suggested transfer.
     *
     * @return the suggested transfer
     */
    public ProviderImpl getSuggestedProviderForTransfer() {
        return suggestedProviderForTransfer;
    }

    @Override
    public boolean isFirstAvailableVisit() {
        return firstAvailableVisit;
    }

    @Override
    public boolean isVideoCallbackActive() {
        return videoCallbackActive;
    }

    @Override
    public boolean isVideoCallbackReturnCanceled() {
        return videoCallbackReturnCanceled;
    }

    @Override
    public boolean isVideoCallbackReturnInitiated() {
        return videoCallbackReturnInitiated;
    }

    /**
     * Gets the suggested transfer type.
     *
     * @return the suggested transfer type
     */
    public String getSuggestedTransferType() {
        return suggestedTransferType;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public long getTimeRemainingMilliseconds() {
        return timeRemainingMilliseconds;
    }

    public VisitConsumer getVisitConsumer() {
        return visitConsumer;
    }

    /**
     * Is finished boolean
     *
     * @return the boolean
     */
    public boolean isFinished() {
        return finished;
    }

    public boolean isHidePatientTimer() {
        return hidePatientTimer;
    }

    /**
     * Search requested in first available visits
     *
     * @return the boolean
     */
    public boolean isSearchRequested() {
        return searchRequested;
    }

    /**
     * Is Multiway video enabled boolean
     *
     * @return the boolean
     */
    public boolean isMultiwayVideoEnabled() {
        return multiwayVideoEnabled;
    }

    public boolean isPaidExtensionOffered() {
        return paidExtensionOffered;
    }

    @Override
    public boolean requiresPaymentMethod() {
        // When paymentRequired is true, the || short-circuits and the cost is never consulted.
        // Otherwise visitCost must already be set, from JSON, setVisitCost or copyFrom, and a cost
        // that is not free makes the result true. Example: paymentRequired false with isFree false
        // gives false || true, which is true.
        return paymentRequired || !getVisitCost().isFree();
    }

    /**
     * Whether the consumer accepted a possible first available transfer.
     *
     * @return the boolean
     */
    public boolean isPossibleFirstAvailableTransferAcceptedByMember() {
        return possibleFirstAvailableTransferAcceptedByMember;
    }

    /**
     * Gets suggested transfer.
     *
     * @return the suggested transfer
     */
    @Override
    public VisitTransferImpl getSuggestedTransfer() {
        return suggestedTransfer;
    }

    /**
     * Gets decline and transfer.
     *
     * @return the decline and transfer
     */
    @Override
    public VisitTransferImpl getDeclineAndTransfer() {
        return declineAndTransfer;
    }

    public void setCallbackNumber(String callbackNumber) {
        this.callbackNumber = callbackNumber;
    }

    public void setOtherTopic(@NonNull String otherTopic) {
        this.otherTopic = otherTopic;
    }

    public void setShareHealthSummary(@NonNull boolean shareHealthSummary) {
        this.shareHealthSummary = shareHealthSummary;
    }

    /**
     * Is provider connected boolean
     *
     * @return the boolean
     */
    public boolean isProviderConnected() {
        return providerConnected;
    }

    /**
     * Is tyto live streaming enabled boolean
     *
     * @return the boolean
     */
    @Override
    public boolean tytoLiveStreamingEnabled() {
        return tytoLiveStreamingEnabled;
    }

    public boolean isProviderForManualTransferEligibleForQuickTransfer() {
        return providerForManualTransferEligibleForQuickTransfer;
    }

    /**
     * Is payment required boolean
     *
     * @return the boolean
     */
    public boolean isPaymentRequired() {
        return paymentRequired;
    }

    /**
     * Is share health summary boolean
     *
     * @return the boolean
     */
    public boolean isShareHealthSummary() {
        return shareHealthSummary;
    }

    public boolean isSuggestedProviderEligibleForQuickTransfer() {
        return suggestedProviderEligibleForQuickTransfer;
    }

    /**
     * Is suggested provider for ask me transfer boolean
     *
     * @return the boolean
     */
    public boolean isSuggestedProviderForAskMeTransfer() {
        return suggestedProviderForAskMeTransfer;
    }

    public void setEndReason(String endReason) {
        this.endReason = endReason;
    }

    public Set<String> getInvitedGuestEmails() {
        return invitedGuestEmails;
    }

    public void setVisitCost(VisitCost visitCost) {
        // Casts to VisitCostImpl, so any other VisitCost implementation throws ClassCastException;
        // null passes through the cast.
        this.visitCost = (VisitCostImpl) visitCost;
    }

    public void setSearchRequested(boolean searchRequested) {
        this.searchRequested = searchRequested;
    }

    /**
     * Overwrites every client-side field from the context in one pass. Unlike copyFrom, it leaves
     * visitCost as it was.
     */
    public void applyContext(VisitContextImpl context) {
        this.firstAvailableVisit = context.isFirstAvailableVisit();
        this.searchRequested = context.isSearchRequested();
        this.paymentRequired = context.isPaymentRequired();
        this.visitConsumer = context.getVisitConsumer();
        this.invitedGuestEmails = context.getInvitedGuestEmails();
        // The raw-list double casts reinterpret the context's lists as TopicImpl and
        // TriageQuestionImpl lists without checking elements. An element of another type fails
        // only when it is later read as the Impl type.
        this.topics = (List<TopicImpl>) (List) context.getTopics();
        this.otherTopic = context.getOtherTopic();
        this.callbackNumber = context.getCallbackNumber();
        this.shareHealthSummary = context.isShareHealthSummary();
        this.triageQuestions = (List<TriageQuestionImpl>) (List) context.getTriageQuestions();
        this.reason = context.getReason();
        this.firstAvailableSearchStartTime = context.getFirstAvailableSearchStartTime();
        this.firstAvailableSearchEndTime = context.getFirstAvailableSearchEndTime();
        // Replaces any consumerFeedbackQuestion that Gson read from JSON, and casts it to the Impl
        // type.
        this.consumerFeedbackQuestion = (ConsumerFeedbackQuestionImpl) context.getConsumerFeedbackQuestion();
    }

    public void setTriageQuestions(List<TriageQuestionImpl> triageQuestions) {
        this.triageQuestions = triageQuestions;
    }

    public void setFirstAvailableSearchStartTime(Date firstAvailableSearchStartTime) {
        this.firstAvailableSearchStartTime = firstAvailableSearchStartTime;
    }

    /**
     * The parameter named suggestedTransfer sets suggestedTransferType, the string; use
     * setSuggestedTransfer for the VisitTransferImpl object.
     */
    public void setSuggestedTransferType(String suggestedTransfer) {
        this.suggestedTransferType = suggestedTransfer;
    }

    /**
     * Builds a new VisitConsumer around the pass's consumer and takes the reason and provider from
     * the pass. A null selected provider both clears assignedProvider and sets
     * firstAvailableVisit, so getTypeLabel returns "ASK_ME"; a selected provider gives "DIRECT".
     * Both casts require the Impl types. Topics, triage questions and other client fields are left
     * untouched.
     */
    public void applySpeedPass(SpeedPassImpl speedPass) {
        this.visitConsumer = new VisitConsumer((ConsumerImpl) speedPass.getConsumer());
        this.reason = speedPass.getReason();
        this.assignedProvider = (ProviderImpl) speedPass.getSelectedProvider();
        this.firstAvailableVisit = (speedPass.getSelectedProvider() == null);
    }

    /**
     * Takes over the client-side state of another visit plus its visitCost and
     * consumerFeedbackQuestion. Values are assigned by reference, so the lists, the set, the Date
     * objects and visitConsumer end up shared by both instances. Server-mapped fields such as
     * assignedProvider, modality and the transfer data keep this instance's values.
     */
    public void copyFrom(VisitImpl other) {
        this.firstAvailableVisit = other.isFirstAvailableVisit();
        this.searchRequested = other.isSearchRequested();
        this.paymentRequired = other.isPaymentRequired();
        this.visitConsumer = other.getVisitConsumer();
        this.invitedGuestEmails = other.getInvitedGuestEmails();
        this.topics = other.getTopics();
        this.otherTopic = other.getOtherTopic();
        this.callbackNumber = other.getCallbackNumber();
        this.shareHealthSummary = other.isShareHealthSummary();
        this.triageQuestions = other.getTriageQuestions();
        this.reason = other.getReason();
        this.firstAvailableSearchStartTime = other.getFirstAvailableSearchStartTime();
        this.firstAvailableSearchEndTime = other.getFirstAvailableSearchEndTime();
        this.visitCost = (VisitCostImpl) other.getVisitCost();
        this.consumerFeedbackQuestion = (ConsumerFeedbackQuestionImpl) other.getConsumerFeedbackQuestion();
    }

    public Conference getConference() {
        return conference;
    }

    public void setHasConsumerInitiatedIVR(boolean hasConsumerInitiatedIVR) {
        this.hasConsumerInitiatedIVR = hasConsumerInitiatedIVR;
    }

    public void setVisitConsumer(VisitConsumer visitConsumer) {
        this.visitConsumer = visitConsumer;
    }

    public void setDeclineAndTransfer(VisitTransferImpl declineAndTransfer) {
        this.declineAndTransfer = declineAndTransfer;
    }

    public void setTopics(List<TopicImpl> topics) {
        this.topics = topics;
    }

    public void setFirstAvailableSearchEndTime(Date firstAvailableSearchEndTime) {
        this.firstAvailableSearchEndTime = firstAvailableSearchEndTime;
    }

    public void setSuggestedTransfer(VisitTransferImpl suggestedTransfer) {
        this.suggestedTransfer = suggestedTransfer;
    }
}
