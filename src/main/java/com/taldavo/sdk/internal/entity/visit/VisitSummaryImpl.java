/*
 * Gson-filled summary of a visit, exposed through VisitSummary getters. Most getters hand back the
 * internal implementation objects (providers, consumer, pharmacy, cost, schedule, intake and
 * others) typed as their public interfaces, returning the stored reference itself. The one
 * computed result is getTriageQuestions. It builds TriageQuestionImpl objects by pairing the
 * parallel "triageQuestions" and "triageAnswers" string lists by position, and logs through Logger
 * when their sizes differ. The triage lists are package-visible for tests, and modality is
 * protected so subclasses can read it directly.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Intake;
import com.taldavo.sdk.entity.visit.ProviderEntries;
import com.taldavo.sdk.entity.visit.StateFormularyRestriction;
import com.taldavo.sdk.entity.visit.TriageQuestion;
import com.taldavo.sdk.entity.visit.VisitCost;
import com.taldavo.sdk.entity.visit.VisitSchedule;
import com.taldavo.sdk.entity.visit.VisitSummary;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.Id;
import com.taldavo.sdk.internal.entity.StateImpl;
import com.taldavo.sdk.internal.entity.VisitModalityImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl;
import com.taldavo.sdk.internal.entity.pharmacy.PharmacyImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl;
import com.taldavo.sdk.internal.util.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VisitSummaryImpl extends AbsSDKEntity implements VisitSummary {

    /**
     * Used as the log tag in getTriageQuestions. It is protected and static, so subclasses can log
     * under the same tag.
     */
    protected static final String visitSummaryClassName = VisitSummary.class.getName();

    public static final AbsParcelableEntity.Creator<VisitSummaryImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitSummaryImpl.class);

    @Expose
    @SerializedName("formularyRestriction")
    private StateFormularyRestrictionImpl formularyRestriction;

    @Expose
    @SerializedName("providerEntries")
    private ProviderEntriesImpl providerEntries;

    @Expose
    @SerializedName("cost")
    private VisitCostImpl cost;

    @Expose
    @SerializedName("pharmacy")
    private PharmacyImpl pharmacy;

    @Expose
    @SerializedName("shippingAddress")
    private AddressImpl shippingAddress;

    @Expose
    @SerializedName("engagementId")
    private Id engagementId;

    @Expose
    @SerializedName("assignedProvider")
    private ProviderInfoImpl assignedProvider;

    @Expose
    @SerializedName("providerProxy")
    private ProviderInfoImpl providerProxy;

    /**
     * A full ConsumerImpl, while memberProxy below is only a ConsumerInfoImpl. This is why
     * getConsumer returns Consumer and getConsumerProxy returns the narrower ConsumerInfo.
     */
    @Expose
    @SerializedName("member")
    private ConsumerImpl member;

    @Expose
    @SerializedName("memberProxy")
    private ConsumerInfoImpl memberProxy;

    /**
     * The field is named consumerLocation but is mapped to the key "memberLocation", and the key
     * decides what is read.
     */
    @Expose
    @SerializedName("memberLocation")
    private StateImpl consumerLocation;

    @Expose
    @SerializedName("practiceName")
    private String practiceName;

    @Expose
    @SerializedName("consumerFeedbackQuestion")
    private ConsumerFeedbackQuestionImpl consumerFeedbackQuestion;

    /**
     * Parallel to triageAnswers. getTriageQuestions matches entries by index, not by content, so
     * the order of both lists matters.
     */
    @Expose
    @SerializedName("triageQuestions")
    @VisibleForTesting
    List<String> triageQuestions;

    @Expose
    @SerializedName("triageAnswers")
    @VisibleForTesting
    List<String> triageAnswers;

    /**
     * Held in a Set, so duplicate strings in the JSON array collapse to one entry.
     */
    @Expose
    @SerializedName("videoInviteEmails")
    private Set<String> videoInviteEmails;

    @Expose
    @SerializedName("multiwayVideoEnabled")
    private boolean multiwayVideoEnabled;

    @Expose
    @SerializedName("schedule")
    private VisitScheduleImpl schedule;

    @Expose
    @SerializedName("hipaaNoticeText")
    private String hipaaNoticeText;

    @Expose
    @SerializedName("additionalHipaaNoticeText")
    private String additionalHipaaNoticeText;

    @Expose
    @SerializedName("endReason")
    private String endReason;

    @Expose
    @SerializedName("disposition")
    private String disposition;

    @Expose
    @SerializedName("modality")
    protected VisitModalityImpl modality;

    @Expose
    @SerializedName("intake")
    private IntakeImpl intake;

    public Id getEngagementId(){
        return engagementId;
    }

    @NonNull
    @Override
    public String getAdditionalHipaaNoticeText() {
        return additionalHipaaNoticeText;
    }

    @NonNull
    @Override
    public ProviderInfo getAssignedProviderInfo() {
        return assignedProvider;
    }

    @NonNull
    @Override
    public Consumer getConsumer() {
        return member;
    }

    @NonNull
    @Override
    public ConsumerFeedbackQuestion getConsumerFeedbackQuestion() {
        return consumerFeedbackQuestion;
    }

    @Override
    public State getConsumerLocation() {
        return consumerLocation;
    }

    @Override
    public ConsumerInfo getConsumerProxy() {
        return memberProxy;
    }

    @Override
    public String getDisposition() {
        return disposition;
    }

    @Override
    public String getEndReason() {
        return endReason;
    }

    @NonNull
    @Override
    public StateFormularyRestriction getFormularyRestriction() {
        return formularyRestriction;
    }

    @NonNull
    @Override
    public String getHipaaNoticeText() {
        return hipaaNoticeText;
    }

    @NonNull
    @Override
    public Intake getIntake() {
        return intake;
    }

    @NonNull
    @Override
    public Set<String> getInviteEmails() {
        return videoInviteEmails;
    }

    @Nullable
    @Override
    public VisitModality getModality() {
        return modality;
    }

    @Override
    public Pharmacy getPharmacy() {
        return pharmacy;
    }

    @NonNull
    @Override
    public String getPracticeName() {
        return practiceName;
    }

    @NonNull
    @Override
    public ProviderEntries getProviderEntries() {
        return providerEntries;
    }

    @Override
    public ProviderInfo getProviderProxy() {
        return providerProxy;
    }

    @Override
    public VisitSchedule getSchedule() {
        return schedule;
    }

    @Override
    public Address getShippingAddress() {
        return shippingAddress;
    }

    /**
     * Pairs each triage question with the answer at the same position; missing answers become empty.
     */
    @NonNull
    @Override
    public List<TriageQuestion> getTriageQuestions() {
        final List<TriageQuestion> triageQuestionList;
        // Both lists must be present. If either is null, the method returns null instead of an
        // empty list.
        if (triageQuestions != null && triageAnswers != null) {
            triageQuestionList = new ArrayList<>();
            // A size mismatch is only logged, and pairing still runs. Answers beyond the last
            // question are never read; for example, 2 questions with 3 answers yield 2 entries and
            // drop the third answer.
            if (triageQuestions.size() != triageAnswers.size()) {
                Logger.e(visitSummaryClassName, "Triage questions not equal to triage answers.");
            }

            // The loop bound is the question count, so the result has exactly one entry per
            // question. For example, questions [A, B, C] with answers [x] give A=x, B="", C="".
            for (int index = 0; index < triageQuestions.size(); index++) {
                final String triageQuestionText = triageQuestions.get(index);
                final TriageQuestionImpl triageQuestion = new TriageQuestionImpl();
                triageQuestion.setQuestion(triageQuestionText);

                // Each question takes the answer at its own position, so a repeated question keeps
                // its own answer. Example: questions [A, B, A] with answers [x, y, z] give A=x, B=y,
                // A=z.
                // The bounds check stops an IndexOutOfBoundsException when there are fewer answers
                // than questions.
                triageQuestion.setAnswer(index < triageAnswers.size() ? triageAnswers.get(index) : "");

                triageQuestionList.add(triageQuestion);
            }
        } else {
            triageQuestionList = null;
        }

        return triageQuestionList;
    }

    /**
     * Returns the parsed cost object as is; it stays null when "cost" was absent from the data.
     */
    @Override
    public VisitCost getVisitCost() {
        return cost;
    }
}
