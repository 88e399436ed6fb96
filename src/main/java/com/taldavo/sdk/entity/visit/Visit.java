package com.taldavo.sdk.entity.visit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.VisitModality;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.provider.Provider;

import java.util.Map;

/**
 * Entity model representing a single Visit request or live visit instance.
 */
public interface Visit extends SDKEntity {

    /**
     * Get the visit assigned provider
     *
     * @return the assigned provider
     */
    @NonNull
    Provider getAssignedProvider();

    /**
     * Get the consumer of this visit.
     *
     * @return the consumer of this visit
     */
    @NonNull
    Consumer getConsumer();

    /**
     * Get the consumer feedback question for this visit.
     *
     * @return the consumer feedback question for this visit
     */
    @Nullable
    ConsumerFeedbackQuestion getConsumerFeedbackQuestion();

    /**
     * Get the IVR call status of a consumer initiated IVR call.
     *
     * @return the string value of this visit's consumer initiated IVR status
     */
    @Nullable
    String getConsumerInitiatedIVRStatus();

    /**
     * Get the visit's current VisitTransfer (decline and transfer) information, if any.
     *
     * @return the visit's current VisitTransfer, if applicable for this visit
     */
    @Nullable
    VisitTransfer getDeclineAndTransfer();

    /**
     * Get the visit disposition.
     *
     * @return the visit disposition
     */
    String getDisposition();

    /**
     * Get the end reason for this visit.
     *
     * @return the end reason, if one exists
     */
    @Nullable
    String getEndReason();

    /**
     * Get the current formatted override phone number value
     *
     * @return the formatted phone number
     */
    String getFormattedOverridePhoneNumber();

    /**
     * Check to see if this visit has any associated consumer initiated IVR call information.
     *
     * @return true if this visit has any associated consumer initiated IVR call information
     */
    boolean getHasConsumerInitiatedIVR();

    /**
     * Get the number of times that this visit's consumer initiated IVR call information has been polled.
     *
     * @return the number of times this visit's consumer initiated IVR call information has been polled
     */
    int getIVRRetryCount();

    /**
     * Get the current initiator override phone number value.
     *
     * @return the phone number
     */
    @Nullable
    String getInitiatorOverridePhoneNumber();

    /**
     * Gets the modality of this visit.
     *
     * @return the modality
     */
    @Nullable
    VisitModality getModality();

    /**
     * Get the current override phone number value.
     *
     * @return the phone number
     */
    @Deprecated
    @Nullable
    String getOverridePhoneNumber();

    /**
     * Gets the number of patients that are ahead of you in the visit queue
     *
     * @return the patients ahead of you
     */
    Integer getPatientsAheadOfYou();

    /**
     * Gets the source id of this visit.
     *
     * @return the source id
     */
    String getSourceId();

    /**
     * Get the visit's suggested VisitTransfer (in queue) information, if any.
     *
     * @return the visit's suggested VisitTransfer, if applicable for this visit
     */
    @Nullable
    VisitTransfer getSuggestedTransfer();

    /**
     * Get the visit cost, if applicable for this visit.
     *
     * @return the visit cost, if applicable for this visit
     */
    @Nullable
    VisitCost getVisitCost();

    /**
     * Get the third party integration configuration data for this visit.
     *
     * @return the visit integration data
     */
    Map<String, VisitIntegration> getVisitIntegrations();

    /**
     * Check to see if the visit has any pending visit transfer information (decline and transfer and/or a suggestion for an in queue transfer).
     *
     * @return true if the visit has any pending transfer info
     */
    boolean hasVisitTransfer();

    /**
     * Get whether or not this visit was a first available visit (no provider was selected).
     *
     * @return true if this visit was started as a first available visit
     */
    boolean isFirstAvailableVisit();

    /**
     * Checks to see if a video callback is still active.
     *
     * @return if a callback is active
     */
    boolean isVideoCallbackActive();

    /**
     * Checks to see if a returned video callback was canceled.
     *
     * @return if a returned callback was canceled
     */
    boolean isVideoCallbackReturnCanceled();

    /**
     * Checks to see if a provider has or has not returned a callback.
     *
     * @return if a callback has been returned
     */
    boolean isVideoCallbackReturnInitiated();

    /**
     * Get whether or not this visit requires a payment method.
     *
     * @return true if this visit requires a payment method
     */
    boolean requiresPaymentMethod();

    /**
     * Gets whether Tyto live streaming is enabled for this visit.
     *
     * @return true if Tyto live streaming is enabled, false otherwise
     */
    boolean tytoLiveStreamingEnabled();
}
