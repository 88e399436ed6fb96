/*
 * Extends VisitSummary with report details: accepted disclaimers, the chat report, summary topics,
 * coupon and payment, billing address and transfer data. Both ratings are boxed Integer, so a
 * caller must handle null.
 */
package com.taldavo.sdk.entity.visit;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.provider.ProviderType;
import java.util.List;

public interface VisitReportDetail extends VisitSummary {
    List<String> getAcceptedDisclaimers();
    ChatReport getChatReport();
    List<Topic> getConsumerSummaryTopics();
    String getCouponCode();
    double getPaymentAmount();
    String getPaymentType();
    Integer getProviderRating();
    String getTitle();
    String getTransferNote();
    String getTransferredFromProviderName();
    Integer getVisitRating();
    Address getConsumerBillingAddress();
    ProviderType getTransferredFromSpecialty();
}
