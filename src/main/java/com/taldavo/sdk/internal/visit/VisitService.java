/*
 * Manages a video visit. It polls its state, keeps the latest copy both in the base class and in
 * the shared VisitContainer, and emits VisitEvents on a subject. Most actions read a URL from a
 * named link on the current visit, add a bearer token, and enqueue a Retrofit call whose callback
 * carries a numeric request id and a tag. Those actions therefore need a visit to be stored first,
 * by a poll or updateEntity. Poll errors are swallowed until the consumer has ended and its
 * failure count reaches pollRetriesEnd. At that point the error ends polling.
 */
package com.taldavo.sdk.internal.visit;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.video.callback.ChatMessageCallback;
import com.taldavo.sdk.internal.video.callback.GuestInvitesCallback;
import com.taldavo.sdk.internal.video.callback.VoidCallback;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;
import com.taldavo.sdk.internal.timer.VisitEvent;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.player.ConferencePlayerMetrics;
import com.taldavo.sdk.internal.visitconsole.visit.PollConsumer;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Service for managing video visits between the SDK and the ConferencePlayer.
 */
public class VisitService extends BaseVisitService<PublishSubject<VisitEvent>, VisitWrapper, VisitImpl> {

    private static final String logTag = "com.taldavo.sdk.internal.d.d.b";

    @Override
    protected Disposable subscribeToPoll(final Observable observable, final PollConsumer pollConsumer) {
        // The consumer is passed through so that a final failure can log whether the visit had
        // already ended.
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onPollResult((VisitWrapper) o), t -> onPollFailure(pollConsumer, (Throwable) t));
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    /**
     * An instance field, so it is created after super(config) returns. Each service has its own
     * subject.
     */
    private final PublishSubject<VisitEvent> subject = PublishSubject.create();

    /**
     * Cancel visit due to failure.
     */
    public void cancelVisit() {
        logInfo("cancelVisitDueToFailure() - starting");
        // Throws if no visit has been stored yet. The true argument is sent on every cancel.
        final String url = getCurrentEntity().getLink("cancelVisit").getUrl();
        visitApi.cancelVisit(bearerToken(url), apiUtil.getEndpoint(url), true).enqueue(createVoidCallback(5, "cancelVisitDueToFailure()"));
    }

    /**
     * End visit.
     */
    public void endVisit2() {
        logInfo("endVisit() - starting");
        final String url = getCurrentEntity().getLink("endVisit").getUrl();
        // The end reason is set locally before the request is enqueued, so it stays set even if
        // the call fails.
        getCurrentEntity().setEndReason("MEMBER_END");
        visitApi.endVisit(bearerToken(url), apiUtil.getEndpoint(url)).enqueue(createVoidCallback(1, "endVisit()"));
    }

    /**
     * Fetch the existing guest invites
     */
    public void fetchGuestInvites() {
        logInfo("getGuestInvites() - starting");
        final String url = getCurrentEntity().getLink("existingInvites").getUrl();
        final String token = bearerToken(url);
        // The response goes to GuestInvitesCallback rather than the generic callbacks, using
        // request id 11.
        visitApi.getGuestInvites(token, apiUtil.getEndpoint(url)).enqueue(new GuestInvitesCallback(this, 11, "getGuestInvites()"));
    }

    /**
     * Initiate ivr.
     */
    public void initiateIvr2() {
        logInfo("initiateIvr() - starting");
        final String url = getCurrentEntity().getLink("callback").getUrl();
        final String token = bearerToken(url);
        // Both boolean flags are always sent as false.
        visitApi.initiateIVRInternal(token, apiUtil.getEndpoint(url), false, false).enqueue(createVoidCallback(8, "initiateIvr()"));
    }

    /**
     * Wrap up.
     */
    public void wrapUp2() {
        logInfo("wrapUp()");
        // Uses the visit URL from the config instead of a link, so it works without a stored
        // visit. It passes a null poll parameter. Its result goes through the wrapper callback
        // with id 10.
        final String token = bearerToken(visitId);
        visitApi.getVisit(token, apiUtil.getEndpoint(visitId), null).enqueue(createCallback(10, "wrapUp()"));
    }

    @Override
    public PublishSubject<VisitEvent> getSubject() {
        return subject;
    }

    @Override
    protected VisitEvent createEvent(final int eventType, final int eventCode, final Throwable throwable) {
        return new VisitEvent(getCurrentEntity(), eventType, eventCode, throwable);
    }

    @Override
    protected String getEntityId() {
        // Returns null before the first visit is stored, so remoteLog2 then sends the bare message
        // without an engagement parameter.
        return getCurrentEntity() != null ? getCurrentEntity().getId().getEncryptedId() : null;
    }

    private void onPollResult(final VisitWrapper entity) throws Exception {
        if (entity != null) {
            logInfo("received update from poll");
            updateEntity(entity.getEntity());
        } else {
            logDebug("poll - visit response null. Network unavailable?");
        }
    }

    private void onPollFailure(final PollConsumer pollConsumer, final Throwable t) throws Exception {
        logError("Visit poll failed - consumer ended = " + pollConsumer.isEnded(), t);
        // Event type 0 carrying code 1. dispose2 then cancels the interval for good.
        notifyError(1, t);
        dispose2();
    }

    @Override
    protected Function createPollFunction(final PollConsumer pollConsumer) {
        final Function errorHandler = throwable -> handlePollError(pollConsumer, (Throwable) throwable);
        // The interval tick is ignored. The consumer's state is read again on every request.
        return input -> pollVisit(pollConsumer, errorHandler, input);
    }

    private Object pollVisit(final PollConsumer pollConsumer, final Function errorHandler, final Object input) throws Exception {
        logInfo("sending visit poll request");
        final String token = bearerToken(visitId);
        // Reads the poll parameter from the consumer on each request, so changes to the consumer
        // affect the next poll.
        return visitApi.getVisitRx(token, apiUtil.getEndpoint(visitId), pollConsumer.getPollParameter(), true)
                .onErrorResumeNext(errorHandler);
    }

    private ObservableSource handlePollError(final PollConsumer pollConsumer, final Throwable throwable) throws Exception {
        if (pollConsumer.isEnded()) {
            // Only applies after the consumer has ended. When the failure count equals
            // pollRetriesEnd, the error is passed on instead of being swallowed. It fails the
            // flatMap, which causes onPollFailure to emit an error and stop polling. Otherwise the
            // count is incremented with pollRetriesEnd passed in, and the failure is swallowed.
            if (pollConsumer.getFailureCount() == pollRetriesEnd) {
                logInfo("polling failed during end");
                return Observable.error(throwable);
            } else {
                pollConsumer.incrementFailureCount(pollRetriesEnd);
                logInfo("incremented poll failure");
            }
        }
        logError("poll failure - returning empty", throwable);
        // Any swallowed failure marks the consumer unsuccessful, whether or not it has ended.
        pollConsumer.setSuccessful(false);
        return Observable.empty();
    }

    /**
     * Send metrics.
     *
     * @param playerMetrics   the player metrics
     * @param includeAllStats the include all stats
     */
    public void sendMetrics2(final ConferencePlayerMetrics playerMetrics, final boolean includeAllStats) {
        // Dereferences the current visit twice, so a visit must already be stored.
        logInfo("sendMetrics() for visit ID: " + getCurrentEntity().getId().getEncryptedId() + " - starting");
        final String url = getCurrentEntity().getLink("videoMetricsMember").getUrl();
        visitApi.sendVideoMetrics(bearerToken(url), apiUtil.getEndpoint(url), playerMetrics.isUserConnected(),
                playerMetrics.isConferenceActive(), playerMetrics.getFailureReason(),
                playerMetrics.getManualRefreshCount(), playerMetrics.getAutoRefreshCount(),
                playerMetrics.getVideoPlatform(), includeAllStats).enqueue(createVoidCallback(3, "sendMetrics()"));
    }

    /**
     * Send connected.
     *
     * @param isConnected the is connected
     * @param reason      the reason
     */
    public void sendConnected2(final boolean isConnected, @Nullable final String reason) {
        logInfo("sendConnected() - starting");
        // The consumer must be an AbsIdEntity. Its encrypted id identifies who is connected. The
        // endpoint comes from the visit URL, not a link.
        final String encryptedId = ((AbsIdEntity)getCurrentEntity().getConsumer()).getId().getEncryptedId();
        final String token = bearerToken(visitId);
        // Boolean.toString sends "true" or "false". The reason may be null. Request id 2 matches
        // the id used by the participant service's connection call.
        visitApi.updateVisitConnectionStatus(token, apiUtil.getEndpoint(visitId), encryptedId, Boolean.toString(isConnected), reason)
                .enqueue(createCallback(2, "sendConnected()"));
    }

    /**
     * Invite guests.
     *
     * @param emailAddresses the email addresses
     */
    public void inviteGuests2(final List<String> emailAddresses) {
        logInfo("inviteGuests() - starting");
        final String url = getCurrentEntity().getLink("inviteGuests").getUrl();
        final String token = bearerToken(url);
        // Builds the VoidCallback directly, which is equivalent to createVoidCallback(7, ...).
        visitApi.inviteVideoGuests(token, apiUtil.getEndpoint(url), emailAddresses).enqueue(new VoidCallback<>(this, 7, "inviteGuests()"));
    }

    /**
     * Confirm extension.
     *
     * @param isExtended the is extended
     */
    public void confirmExtension2(boolean isExtended) {
        logInfo("confirmExtension(): " + (isExtended ? "Yes" : "No") + " - staring");
        final String url = getCurrentEntity().getLink("extendVisit").getUrl();
        // Sends the member's choice as a flag. The request is made whether the answer is yes or
        // no.
        visitApi.extendVisit(bearerToken(url), apiUtil.getEndpoint(url), isExtended).enqueue(createVoidCallback(4, "confirmExtension()"));
    }

    /**
     * Add chat message.
     * @param sentTs the timestamp when the message was sent
     * @param message the message to be sent
     */
    public void addChatMessage2(final Long sentTs, final String message) {
        logInfo("addChatMessage() - starting");
        final String url = getCurrentEntity().getLink("addChatMessage").getUrl();
        final String token = bearerToken(url);
        // The message text and send timestamp go as separate arguments. The reply is handled by
        // ChatMessageCallback with id 12.
        visitApi.addChatMessage(token, apiUtil.getEndpoint(url), message, sentTs).enqueue(new ChatMessageCallback(this, 12, "addChatMessage()"));
    }

    @Override
    protected void setEntity(final VisitImpl entity) {
        // super runs first so the base copy is updated before the container receives the same
        // visit.
        super.setEntity(entity);
        visitContainer.setVisit(entity);
    }

    /**
     * Emit a custom payload in the event.
     * @param data the data to be sent to the internal subject
     * @param type the type to be used for the internal subject message
     */
    public void emitPayload(@Nullable final Object data, final int type) {
        // Builds the event with code 0 and attaches the payload before onNext. Plain emitEvent
        // cannot carry a payload.
        final VisitEvent visitEvent = createEvent(type, 0, null);
        visitEvent.setPayload(data);
        getSubject().onNext(visitEvent);
    }

    /**
     * Assigned in the constructor after super(config). setEntity writes each stored visit here,
     * and it is not called during construction.
     */
    private VisitContainer visitContainer;

    /**
     * Instantiates a new Visit service.
     *
     * @param config the config
     */
    public VisitService(final VideoConfig config) {
        super(config);
        visitContainer = config.getVisitContainer();

    }
}
