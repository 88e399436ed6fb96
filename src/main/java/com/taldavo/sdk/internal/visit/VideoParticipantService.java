/*
 * Polls one video participant and sends updates out through an RxJava subject. The base class
 * drives the poll interval. For each tick, createPollFunction fetches the participant by id, and
 * any request error is turned into an empty result so the interval keeps running. Each non-null
 * result becomes the current entity and raises a participant event. An error that still reaches
 * the subscriber emits an error event and disposes all of the service's subscriptions.
 * sendConnected3 separately reports the participant as connected.
 */
package com.taldavo.sdk.internal.visit;

import com.taldavo.sdk.internal.entity.visit.VideoParticipantImpl;
import com.taldavo.sdk.internal.entity.wrapper.VideoParticipantWrapper;
import com.taldavo.sdk.internal.timer.VideoParticipantEvent;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * Manages polling and connection status of the video participant.
 */
public class VideoParticipantService extends BaseVisitService<PublishSubject<VideoParticipantEvent>, VideoParticipantWrapper, VideoParticipantImpl> {

    private static final String logTag = "com.taldavo.sdk.internal.d.d.c";
    private final PublishSubject<VideoParticipantEvent> subject = PublishSubject.create();
    private String participantId;

    /**
     * Instantiates a new Video participant service.
     *
     * @param videoConfig       the video config
     */
    public VideoParticipantService(final VideoConfig videoConfig) {
        super(videoConfig);
        // The same id is used by both the poll request and sendConnected3.
        participantId = videoConfig.getParticipantId();
    }

    @Override
    protected Disposable subscribeToPoll(final Observable observable, final PollConsumer pollConsumer) {
        // Results and failures are handled on the Android main thread, so entity updates and
        // subject emissions happen there.
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onPollResult((VideoParticipantWrapper) o), t -> onPollFailure((Throwable) t));
    }

    @Override
    public String getLogTag() {
        return logTag;
    }

    @Override
    public PublishSubject<VideoParticipantEvent> getSubject() {
        return subject;
    }

    /**
     * Send connected.
     */
    public void sendConnected3() {
        logInfo("sendConnected() - starting");
        // Sends the string "true" as the connection status, using the visit endpoint rather than a
        // per-entity link.
        visitApi.updateVideoParticipantConnectionStatus(participantId, apiUtil.getEndpoint(visitId), Boolean.TRUE.toString()).enqueue(createCallback(2, "sendConnected()"));
    }

    @Override
    protected VideoParticipantEvent createEvent(final int eventType, final int eventCode, final Throwable throwable) {
        return new VideoParticipantEvent(getCurrentEntity(), eventType, eventCode, throwable);
    }

    private void onPollResult(final VideoParticipantWrapper entity) throws Exception {
        if (entity != null) {
            logInfo("received updated video participant from poll");
            updateEntity(entity.getEntity());
        } else {
            logDebug("poll - video participant null. network unavailable ?");
        }
    }

    private void onPollFailure(final Throwable t) throws Exception {
        logError("video participant poll failed", t);
        // notifyError emits event type 0 with 1 as the event code. dispose2 then stops the
        // interval. Because a disposed CompositeDisposable also disposes anything added later,
        // startPolling cannot restart polling on this instance.
        notifyError(1, t);
        dispose2();
    }

    @Override
    public Function createPollFunction(final PollConsumer pollConsumer) {
        final Function errorHandler = throwable -> handlePollError((Throwable) throwable);
        // The input is the interval's tick count and is ignored. Every tick makes the same
        // request.
        return input -> pollParticipant(errorHandler, input);
    }

    private Object pollParticipant(final Function errorHandler, final Object input) throws Exception {
        // onErrorResumeNext replaces a failed request with handlePollError's empty Observable, so
        // the flatMap does not error and the next tick still polls.
        return visitApi.getVideoParticipant(participantId, apiUtil.getEndpoint(visitId)).onErrorResumeNext(errorHandler);
    }

    private ObservableSource handlePollError(final Throwable throwable) throws Exception {
        if (throwable == null) {
            logDebug("poll failure. sending empty.");
        } else {
            logError("poll failure. throwable: ", throwable);
        }
        return Observable.empty();
    }
}
