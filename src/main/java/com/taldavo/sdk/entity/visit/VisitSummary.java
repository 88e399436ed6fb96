/*
 * The full picture of a visit: consumer, proxy and location; assigned provider and provider proxy;
 * practice, modality and schedule; intake, triage questions and provider entries; pharmacy,
 * shipping address and formulary restriction; HIPAA notice texts, invite emails, feedback question
 * and cost; disposition and end reason. VisitReportDetail extends this type, so any change here
 * reaches that type too.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerInfo;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import java.util.List;
import java.util.Set;

public interface VisitSummary extends SDKEntity {
    String getAdditionalHipaaNoticeText();
    ProviderInfo getAssignedProviderInfo();
    Consumer getConsumer();
    ConsumerFeedbackQuestion getConsumerFeedbackQuestion();
    State getConsumerLocation();
    ConsumerInfo getConsumerProxy();
    String getDisposition();
    String getEndReason();
    StateFormularyRestriction getFormularyRestriction();
    String getHipaaNoticeText();
    Intake getIntake();
    Set<String> getInviteEmails();
    VisitModality getModality();
    Pharmacy getPharmacy();
    String getPracticeName();
    ProviderEntries getProviderEntries();
    ProviderInfo getProviderProxy();
    VisitSchedule getSchedule();
    Address getShippingAddress();
    List<TriageQuestion> getTriageQuestions();
    VisitCost getVisitCost();
}
