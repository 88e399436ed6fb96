/*
 * Extends a visit summary with the detail shown in a full visit report: accepted disclaimers,
 * transfer origin, billing address, payment, coupon, summary topics, ratings, title and a chat
 * report. Every field is filled by Gson from JSON, with some keys renamed from member to consumer
 * wording. Each getter returns its field directly, with no copying or defaulting.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.visit.ChatReport;
import com.taldavo.sdk.entity.visit.Topic;
import com.taldavo.sdk.entity.visit.VisitReportDetail;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Implementation of {@link VisitReportDetail}.
 */

public class VisitReportDetailImpl extends VisitSummaryImpl implements VisitReportDetail {

    /**
     * Parcelable Creator.
     */
    public static final AbsParcelableEntity.Creator<VisitReportDetailImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitReportDetailImpl.class);

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("acceptedDisclaimers")
    private List<String> acceptedDisclaimers;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("transferredFromProviderName")
    private String transferredFromProviderName;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("transferredFromSpecialty")
    private ProviderTypeImpl transferredFromSpecialty;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("transferNote")
    private String transferNote;
    /**
     * Mapped from the memberBillingAddress key; getConsumerBillingAddress returns the concrete
     * AddressImpl rather than an interface type.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberBillingAddress")
    private AddressImpl consumerBillingAddress;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * Primitive, so a payload without paymentAmount reads as 0.0, which looks the same as a zero
     * payment.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("paymentAmount")
    private double paymentAmount;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberSummaryTopics")
    private List<TopicImpl> consumerSummaryTopics;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("visitRating")
    private Integer visitRating;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("providerRating")
    private Integer providerRating;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Returned as is by getChatReport; it is null when the JSON has no chatReport key.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("chatReport")
    private ChatReportImpl chatReport;

    @NonNull
    @Override
    public List<String> getAcceptedDisclaimers() {
        return acceptedDisclaimers;
    }

    @NonNull
    @Override
    public ChatReport getChatReport() {
        return chatReport;
    }

    @NonNull
    @Override
    public List<Topic> getConsumerSummaryTopics() {
        // The raw-type double cast views the TopicImpl list as List<Topic> without copying, so
        // changes through the result alter this object's list. The result is null when the key was
        // absent.
        return (List<Topic>) (List) consumerSummaryTopics;
    }

    @Override
    public String getCouponCode() {
        return couponCode;
    }

    @Override
    public double getPaymentAmount() {
        return paymentAmount;
    }

    @Override
    public String getPaymentType() {
        return paymentType;
    }

    @Nullable
    @Override
    public Integer getProviderRating() {
        return providerRating;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTransferNote() {
        return transferNote;
    }

    @Override
    public String getTransferredFromProviderName() {
        return transferredFromProviderName;
    }

    @Nullable
    @Override
    public Integer getVisitRating() {
        return visitRating;
    }

    @Override
    public AddressImpl getConsumerBillingAddress() {
        return consumerBillingAddress;
    }

    @Override
    public ProviderTypeImpl getTransferredFromSpecialty() {
        return transferredFromSpecialty;
    }
}
