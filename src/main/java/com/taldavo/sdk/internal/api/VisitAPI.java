/*
 * Retrofit interface for the whole visit flow: context, creation, coupons, start, polling, cancel
 * and end, summary, feedback and ratings, transfers, connection status, guest invites, IVR, video
 * metrics and participants, extension, chat and device pairing. Most methods return a Call, which
 * the caller runs with execute or enqueue. getVisitRx and getVideoParticipant return RxJava
 * Observables instead. The FormUrlEncoded methods send their @Field values as a form body, not as
 * JSON.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.tytoLiveStream.DevicePairingCodeRequest;
import com.taldavo.sdk.internal.entity.tytoLiveStream.DeviceResponseWrapper;
import com.taldavo.sdk.internal.entity.visit.ChatReportImpl;
import com.taldavo.sdk.internal.entity.visit.GuestInvite;
import com.taldavo.sdk.internal.entity.visit.VisitRequest;
import com.taldavo.sdk.internal.entity.wrapper.TransferWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitContextWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitSummaryWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Interface used to interact with the Visit API. Every method takes the full URL; the first
 * argument is the Authorization header.
 */
public interface VisitAPI {

    /**
     * providerId goes into the query string and is left out when null.
     */
    @GET
    Call<VisitContextWrapper> getVisitContext(@Header("Authorization") String auth, @Url String url, @Query("providerId") String providerId);

    /**
     * The VisitRequest is sent as the body; the created visit comes back in the wrapper.
     */
    @POST
    Call<VisitWrapper> createVisit(@Header("Authorization") String auth, @Url String url, @Body VisitRequest request);

    /**
     * The coupon code goes as a map body; the answer is the resulting cost in a VisitCostWrapper.
     */
    @POST
    Call<VisitCostWrapper> applyCouponCode(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> couponCode);

    /**
     * The location data goes as a map body.
     */
    @POST
    Call<VisitWrapper> startVisit(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> location);

    /**
     * pollType is a query parameter that is left out when null.
     */
    @GET
    Call<VisitWrapper> getVisit(@Header("Authorization") String auth, @Url String url, @Query("pollType") String pollType);

    /**
     * Same request as getVisit plus a poll flag. It returns an Observable, so nothing is sent
     * until it is subscribed.
     */
    @GET
    Observable<VisitWrapper> getVisitRx(@Header("Authorization") String auth, @Url String url, @Query("pollType") String pollType,
                                        @Query("poll") boolean poll);

    /**
     * dueToFailure always goes into the query string, as true or false.
     */
    @POST
    Call<Void> cancelVisit(@Header("Authorization") String auth, @Url String url, @Query("dueToFailure") boolean dueToFailure);

    /**
     * Has no body or query parameters; the URL alone identifies what is ended.
     */
    @POST
    Call<Void> endVisit(@Header("Authorization") String auth, @Url String url);

    @GET
    Call<VisitSummaryWrapper> getVisitSummary(@Header("Authorization") String auth, @Url String url);

    /**
     * Feedback answers go as a map body.
     */
    @POST
    Call<Void> sendVisitFeedback(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> feedback);

    /**
     * Ratings go as a map body.
     */
    @POST
    Call<Void> sendRatings(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> ratings);

    /**
     * Accepting sends a map body and returns a TransferWrapper; declining below returns no body.
     */
    @POST
    Call<TransferWrapper> acceptTransfer(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> transfer);

    /**
     * The decline data goes as a map body.
     */
    @POST
    Call<Void> declineTransfer(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> decline);

    /**
     * A form-encoded PUT. Retrofit leaves out a null field, so memberId or reason can be omitted.
     */
    @FormUrlEncoded
    @PUT
    Call<VisitWrapper> updateVisitConnectionStatus(@Header("Authorization") String auth, @Url String url, @Field("memberId") String memberId,
                                                   @Field("connected") String connected, @Field("reason") String reason);

    /**
     * Returns a bare list of GuestInvite rather than a wrapper type.
     */
    @GET
    Call<List<GuestInvite>> getGuestInvites(@Header("Authorization") String auth, @Url String url);

    /**
     * retry and cancel always go into the query string because they are primitives.
     */
    @POST
    Call<Void> initiateIVRInternal(@Header("Authorization") String auth, @Url String url, @Query("retry") boolean retry,
                                   @Query("cancel") boolean cancel);

    /**
     * Metrics go as form fields. The primitive ones are always sent, while failureReason and
     * videoPlatform are left out when null.
     */
    @FormUrlEncoded
    @POST
    Call<Void> sendVideoMetrics(@Header("Authorization") String auth, @Url String url, @Field("userConnected") boolean userConnected,
                                @Field("conferenceActive") boolean conferenceActive, @Field("failureReason") String failureReason,
                                @Field("manualRefreshCount") int manualRefreshCount, @Field("autoRefreshCount") int autoRefreshCount,
                                @Field("videoPlatform") String videoPlatform, @Field("includeAllStats") boolean includeAllStats);

    /**
     * The email addresses go as a list body.
     */
    @POST
    Call<Void> inviteVideoGuests(@Header("Authorization") String auth, @Url String url, @Body List<String> emailAddresses);

    /**
     * The extend flag always goes into the query string, as true or false.
     */
    @POST
    Call<Void> extendVisit(@Header("Authorization") String auth, @Url String url, @Query("extend") boolean extend);

    /**
     * The message and its send time go as form fields; sentTimestamp is a boxed Long, so null
     * leaves it out. The response is a ChatReportImpl directly, not a wrapper.
     */
    @FormUrlEncoded
    @POST
    Call<ChatReportImpl> addChatMessage(@Header("Authorization") String auth, @Url String url, @Field("message") String message,
                                       @Field("sentTimestamp") Long sentTimestamp);

    /**
     * The participant id goes in the Authorization header, without "Bearer".
     */
    @GET
    Observable<VideoParticipantWrapper> getVideoParticipant(@Header("Authorization") String participantId, @Url String url);

    /**
     * Takes the participant id in the Authorization header, as getVideoParticipant does; connected
     * goes as a form field.
     */
    @FormUrlEncoded
    @PUT
    Call<VideoParticipantWrapper> updateVideoParticipantConnectionStatus(@Header("Authorization") String participantId, @Url String url,
                                                                         @Field("connected") String connected);

    /**
     * The pairing request goes as the body; the answer and getDevicePairingStatus share
     * DeviceResponseWrapper.
     */
    @POST
    Call<DeviceResponseWrapper> getDevicePairingCode(@Header("Authorization") String auth, @Url String url, @Body DevicePairingCodeRequest request);

    /**
     * A plain GET on the pairing URL that returns the same wrapper type as getDevicePairingCode.
     */
    @GET
    Call<DeviceResponseWrapper> getDevicePairingStatus(@Header("Authorization") String auth, @Url String url);
}
