package com.taldavo.sdk.manager;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitSummary;

/**
 * Video visits: from the context through the waiting room to the summary.
 */
public interface VisitManager {

    void getVisitContext(@NonNull Consumer consumer, @NonNull ProviderInfo provider, @NonNull SDKCallback<VisitContext, SDKError> callback);

    /**
     * Creates (or updates) the visit of a context, with its cost.
     */
    void buildVisit(@NonNull VisitContext visitContext, @NonNull SDKValidatedCallback<Visit, SDKError> callback);

    void applyCouponCode(@NonNull Visit visit, @NonNull String couponCode, @NonNull SDKCallback<Void, SDKError> callback);

    /**
     * Puts the consumer in the provider's waiting room and reports the visit's progress.
     *
     * @param location            where the consumer is, when known
     * @param visitFinishedIntent started when the visit screen closes, when given
     */
    void startVisit(@NonNull Visit visit, @Nullable Address location, @Nullable Intent visitFinishedIntent,
                    @NonNull StartVisitCallback callback);

    void cancelVisit(@NonNull Visit visit, @NonNull SDKCallback<Void, SDKError> callback);

    /** Stops following the current visit, without telling the server. */
    void abandonCurrentVisit();

    /** Stops following a visit joined as a guest. */
    void abandonGuestConference();

    void getVisitSummary(@NonNull Visit visit, @NonNull SDKCallback<VisitSummary, SDKError> callback);

    void sendVisitFeedback(@NonNull Visit visit, @NonNull ConsumerFeedbackQuestion question, @NonNull SDKValidatedCallback<Void, SDKError> callback);

    void sendRatings(@NonNull Visit visit, @Nullable Integer providerRating, @Nullable Integer visitRating, @NonNull SDKCallback<Void, SDKError> callback);

    void acceptDeclineAndTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback);

    void acceptSuggestedTransfer(@NonNull Visit visit, @NonNull VisitTransferCallback callback);

    /**
     * @param block whether the provider should not be suggested again
     */
    void declineTransfer(@NonNull Visit visit, boolean block, @NonNull SDKCallback<Void, SDKError> callback);
}
