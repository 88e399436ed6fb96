/*
 * Holds the parameters of a visit request as a Gson-mapped object whose @Expose fields are written
 * under their @SerializedName keys, with a CREATOR built from this class for parceling. Callers
 * fill it through setters. The setters that take SDK entities (consumer, topics, legal texts, Id
 * values) cast them to their internal types and keep only encrypted id strings, so the request
 * carries plain strings, booleans and string lists plus one override-details object. Null handling
 * differs by setter: the Id and consumer setters ignore null and keep the earlier value, while the
 * two list setters always replace the list with a new one.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.consumer.ConsumerDetailsOverride;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.Id;
import com.taldavo.sdk.internal.entity.consumer.ConsumerDetailsOverrideImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VisitRequest extends AbsParcelableEntity {

    /**
     * Parcelable creator, constructed from this class object so that parceled requests come back
     * as VisitRequest instances.
     */
    public static final AbsParcelableEntity.Creator<VisitRequest> CREATOR = new AbsParcelableEntity.Creator<>(VisitRequest.class);

    @Expose
    @SerializedName("memberId")
    private String memberId;

    @Expose
    @SerializedName("providerId")
    private String providerId;

    @Expose
    @SerializedName("shareHealthSummary")
    private boolean shareHealthSummary;

    @Expose
    @SerializedName("otherTopic")
    private String otherTopic;

    @Expose
    @SerializedName("topicIds")
    private List<String> topicIds;

    @Expose
    @SerializedName("confirmedRelationship")
    private boolean confirmedRelationship;

    @Expose
    @SerializedName("disclaimerIds")
    private List<String> disclaimerIds;

    @Expose
    @SerializedName("callback")
    private String callback;

    @Expose
    @SerializedName("triageIntakeId")
    private String triageIntakeId;

    /**
     * The Java field name differs from its JSON key "triageIntakeAnswerList". The key, not the
     * field name, is what appears in the serialized request, so renaming the field alone leaves
     * the wire format unchanged.
     */
    @Expose
    @SerializedName("triageIntakeAnswerList")
    private List<String> triageIntakeAnswers;

    @Expose
    @SerializedName("transferFromEngagementId")
    private String transferFromEngagementId;

    @Expose
    @SerializedName("engagementId")
    private String engagementId;

    @Expose
    @SerializedName("onDemandSpecialtyId")
    private String onDemandSpecialtyId;

    @Expose
    @SerializedName("previousEngagementIdForSpeedPass")
    private String previousEngagementIdForSpeedPass;

    @Expose
    @SerializedName("accountKey")
    private String accountKey;

    @Expose
    @SerializedName("consumerOverrideDetails")
    private ConsumerDetailsOverrideImpl consumerOverrideDetails;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    /**
     * Serialized under "isQuickConnect" while the field and its setter drop the "is"; the same
     * split applies to quickTransfer and "isQuickTransfer" below.
     */
    @Expose
    @SerializedName("isQuickConnect")
    private boolean quickConnect;

    @Expose
    @SerializedName("ignorePropagation")
    private boolean ignorePropagation;

    @Expose
    @SerializedName("modality")
    private String modality;

    @Expose
    @SerializedName("isQuickTransfer")
    private boolean quickTransfer;

    /**
     * Takes both the encrypted member id and the account key from the consumer's Id. The consumer
     * must extend AbsIdEntity or the cast throws ClassCastException. A null consumer leaves
     * memberId and accountKey as they were.
     */
    public void setConsumerInfo(final ConsumerInfo consumer) {
        if (consumer != null) {
            memberId = ((AbsIdEntity) consumer).getId().getEncryptedId();
            setAccountKey(((AbsIdEntity) consumer).getId().getAccountKey());
        }
    }

    /**
     * Replaces topicIds with a fresh list on every call, so calls do not accumulate, and null or
     * empty input yields an empty list rather than null. Each topic is cast to AbsIdEntity and
     * contributes its encrypted id in input order.
     */
    public void setTopics(final List<Topic> topics) {
        topicIds = new ArrayList<>();
        if (topics != null && !topics.isEmpty()) {
            for (Topic topic : topics) {
                topicIds.add(((AbsIdEntity) topic).getId().getEncryptedId());
            }
        }
    }

    public String getTriageIntakeId() {
        return triageIntakeId;
    }

    /**
     * Also called from setConsumerInfo, so whichever of the two runs last decides the stored key.
     */
    public void setAccountKey(final String accountKey) {
        this.accountKey = accountKey;
    }

    public void setPreviousEngagementIdForSpeedPass(final String previousEngagementIdForSpeedPass) {
        this.previousEngagementIdForSpeedPass = previousEngagementIdForSpeedPass;
    }

    public String getModality() {
        return modality;
    }

    /**
     * Stored in the field serialized as "callback", not under a key containing "number".
     */
    public void setCallbackNumber(final String callback) {
        this.callback = callback;
    }

    public void setIsQuickConnect(final boolean quickConnect) {
        this.quickConnect = quickConnect;
    }

    public void setOtherTopic(final String otherTopic) {
        this.otherTopic = otherTopic;
    }

    public void setProviderId(final String providerId) {
        this.providerId = providerId;
    }

    public void setShareHealthSummary(final boolean shareHealthSummary) {
        this.shareHealthSummary = shareHealthSummary;
    }

    /**
     * Writes the field serialized as "sourceId"; the setter name adds "Visit" but the key does
     * not.
     */
    public void setVisitSourceId(final String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Sets the answers to the triage questions
     */
    public void setTriageIntakeAnswers(final List<String> triageIntakeAnswers) {
        this.triageIntakeAnswers = triageIntakeAnswers;
    }

    public void setOnDemandSpecialtyId(final String onDemandSpecialityId) {
        this.onDemandSpecialtyId = onDemandSpecialityId;
    }

    /**
     * Sets the triage intake id, if one is given.
     *
     * @param triageId the id of the triage
     */
    public void setTriageIntakeId(final Id triageId) {
        // A null id is ignored and keeps any id set earlier; otherwise only the encrypted form of
        // the Id is kept.
        if (triageId != null) {
            triageIntakeId = triageId.getEncryptedId();
        }
    }

    public void setEngagementId(final String engagementId) {
        this.engagementId = engagementId;
    }

    /**
     * Retrieves the answers to the triage questions
     */
    public List<String> getTriageIntakeAnswers() {
        return triageIntakeAnswers;
    }

    /**
     * Keeps only the ids of accepted legal texts of the disclaimer type.
     */
    public void setDisclaimerIds(final List<LegalText> disclaimers) {
        // Replaced on every call, so null or empty input leaves an empty list and earlier
        // disclaimer ids are discarded.
        disclaimerIds = new ArrayList<>();
        if (disclaimers != null && !disclaimers.isEmpty()) {
            for (LegalText disclaimer : disclaimers) {
                // Both conditions must hold, and the type match is an exact, case-sensitive
                // equals. Example: given an accepted "Disclaimer", an unaccepted "Disclaimer" and
                // an accepted text of another entity type, only the first one's encrypted id is
                // kept. Each element must be a LegalTextImpl or the cast throws
                // ClassCastException.
                if ("Disclaimer".equals(((LegalTextImpl) disclaimer).getEntityType()) && ((LegalTextImpl) disclaimer).isAccepted()) {
                    disclaimerIds.add(((AbsIdEntity) disclaimer).getId().getEncryptedId());
                }
            }
        }
    }

    /**
     * Package-private, unlike the other setters, so only classes in this package can set the
     * modality.
     */
    void setModality(@NonNull final String modality) {
        this.modality = modality;
    }

    public void setQuickTransfer(boolean quickTransfer) {
        this.quickTransfer = quickTransfer;
    }

    /**
     * Same rule as setTriageIntakeId: null keeps the earlier value, otherwise the encrypted form
     * of the Id is stored.
     */
    public void setTransferFromEngagementId(final Id transferFromEngagementId) {
        if (transferFromEngagementId != null) {
            this.transferFromEngagementId = transferFromEngagementId.getEncryptedId();
        }
    }

    public String getPreviousEngagementIdForSpeedPass() {
        return previousEngagementIdForSpeedPass;
    }

    /**
     * The override must be a ConsumerDetailsOverrideImpl or the cast throws ClassCastException.
     * Null passes the cast and clears the field.
     */
    public void setConsumerOverrideDetails(final ConsumerDetailsOverride overrideDetails) {
        consumerOverrideDetails = (ConsumerDetailsOverrideImpl) overrideDetails;
    }

    public void setIgnorePropagation(final boolean ignorePropagation) {
        this.ignorePropagation = ignorePropagation;
    }
}
