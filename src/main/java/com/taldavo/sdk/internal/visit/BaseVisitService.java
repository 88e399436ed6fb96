package com.taldavo.sdk.internal.visit;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.R;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.video.callback.VoidCallback;
import com.taldavo.sdk.internal.video.callback.WrapperCallback;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.logging.LogMessageEntity;
import com.taldavo.sdk.internal.entity.logging.LogMessageParamEntity;
import com.taldavo.sdk.internal.entity.wrapper.RestLinksWrapper;
import com.taldavo.sdk.internal.timer.ServiceEvent;
import com.taldavo.sdk.internal.util.APIUtil;
import com.taldavo.sdk.internal.util.ApiFactory;
import com.taldavo.sdk.internal.util.Logger;
import com.taldavo.sdk.internal.util.TokenManager;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Base visit service class.
 *
 * @param <S> the type parameter
 * @param <W> the type parameter
 * @param <V> the type parameter
 */
public abstract class BaseVisitService<S extends PublishSubject, W extends RestLinksWrapper<V>, V extends AbsIdEntity> {

    /**
     * Service used to resolve a URL into its endpoint for each request.
     */
    protected final APIUtil apiUtil = new APIUtil();
    private V currentEntity;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    protected String visitId;
    protected VisitAPI visitApi;
    private String configId;
    private ConfigurationAPI configurationApi;

    /**
     * The Poll interval ms.
     */
    protected long pollIntervalMs;

    protected int pollRetriesEnd;

    /**
     * Instantiates a new Base visit service.
     *
     * @param videoConfig the video config
     */
    public BaseVisitService(final VideoConfig videoConfig) {
        final Context context = videoConfig.getContext();
        final ApiFactory apiFactory = new ApiFactory(context, videoConfig.getPreferredLocale());
        visitId = videoConfig.getVisitUrl();
        visitApi = apiFactory.createVisitApi(visitId, VisitAPI.class);
        configId = videoConfig.getConfigurationUrl();
        configurationApi = apiFactory.createConfigurationApi(configId, ConfigurationAPI.class);
        final Resources res = context.getResources();
        // Interval and retry limit come from integer resources, so they can be changed per build
        // without code changes.
        pollIntervalMs = res.getInteger(R.integer.awsdk_visit_status_poll_interval_ms);
        pollRetriesEnd = res.getInteger(R.integer.awsdk_visit_status_poll_retries_end_only);
    }

    /**
     * Create callback.
     *
     * @param requestId the request id
     * @param tag       the tag
     * @return the wrapper callback
     */
    protected WrapperCallback<W, V> createCallback(final int requestId, final String tag) {
        return new WrapperCallback<>(this, requestId, tag);
    }

    /**
     * Create void callback.
     *
     * @param requestId the request id
     * @param tag       the tag
     * @return the void callback
     */
    protected VoidCallback<Void> createVoidCallback(final int requestId, final String tag) {
        return new VoidCallback<>(this, requestId, tag);
    }

    /**
     * Remote log.
     *
     * @param message the message
     */
    public void remoteLog2(@NonNull final String message) {
        logInfo("start remote log: \"" + message + "\"");
        final LogMessageEntity entity = new LogMessageEntity();
        entity.setLevel("INFO");
        final String id = getEntityId();
        if (!TextUtils.isEmpty(id)) {
            entity.setMessage(message + " {0}");
            final LogMessageParamEntity param = new LogMessageParamEntity();
            param.setEncryptedId(id);
            param.setType("engagement");
            entity.addParam(param);
        } else {
            entity.setMessage(message);
        }
        // Sent to the configuration URL, not the visit URL.
        configurationApi.logMessage(bearerToken(configId), apiUtil.getEndpoint(configId), entity).enqueue(createVoidCallback(9, "remoteLog()"));
    }

    /**
     * Log debug.
     *
     * @param placeholder the placeholder
     */
    protected void logDebug(final String placeholder) {
        Logger.debug("VISIT", getLogTag(), placeholder);
    }

    /**
     * Gets current entity.
     *
     * @return the current entity
     */
    public V getCurrentEntity() {
        return currentEntity;
    }

    /**
     * Dispose.
     */
    public void dispose2() {
        logInfo("dispose()");
        disposables.dispose();
    }

    /**
     * Start polling.
     *
     * @param pollConsumer the poll consumer
     * @return the event subject
     */
    public S startPolling(final PollConsumer pollConsumer) {
        final Disposable pollDisposable = subscribeToPoll(Observable.interval(0, pollIntervalMs, TimeUnit.MILLISECONDS,
                Schedulers.from(AsyncTask.THREAD_POOL_EXECUTOR))
                .flatMap(createPollFunction(pollConsumer)), pollConsumer);
        // Registered so that dispose2() stops the interval.
        disposables.add(pollDisposable);
        return getSubject();
    }

    /**
     * Update entity.
     *
     * @param entity the entity
     */
    public void updateEntity(final V entity) {
        updateEntityAndNotify(entity, 0);
    }

    /**
     * Update entity and notify.
     *
     * @param entity the entity
     * @param type   the type
     */
    public void updateEntityAndNotify(final V entity, final int type) {
        setEntity(entity);
        notifyStatus(type, 0);
    }

    /**
     * Notify error.
     *
     * @param type      the type
     * @param throwable the throwable
     */
    protected void notifyError(final int type, final Throwable throwable) {
        emitEvent(0, type, throwable);
    }

    /**
     * Notify status.
     *
     * @param type       the type
     * @param statusCode the status code
     */
    public void notifyStatus(final int type, final int statusCode) {
        emitEvent(type, statusCode, null);
    }

    /**
     * Emit event.
     *
     * @param eventType  the event type;
     * @param eventCode  the event code;
     * @param throwable the throwable
     */
    public void emitEvent(final int eventType, final int eventCode, final Throwable throwable) {
        getSubject().onNext(createEvent(eventType, eventCode, throwable));
    }

    /**
     * Log info.
     *
     * @param s the s
     */
    protected void logInfo(final String s) {
        Logger.info("VISIT", getLogTag(), s);
    }

    /**
     * Log error.
     *
     * @param msg       the msg
     * @param throwable the throwable
     */
    protected void logError(final String msg, final Throwable throwable) {
        Logger.error("VISIT", getLogTag(), msg, throwable);
    }

    /**
     * Gets log tag.
     *
     * @return the log tag
     */
    public abstract String getLogTag();

    /**
     * Subscribe to poll disposable.
     *
     * @param observable   the observable
     * @param pollConsumer the poll consumer
     * @return the disposable
     */
    protected abstract Disposable subscribeToPoll(Observable observable, PollConsumer pollConsumer);

    /**
     * Create poll function function.
     *
     * @param pollConsumer the poll consumer
     * @return the function
     */
    protected abstract Function createPollFunction(PollConsumer pollConsumer);

    /**
     * Create event base class.
     *
     * @param eventType  the event type
     * @param eventCode  the event code
     * @param throwable the throwable
     * @return the base class
     */
    protected abstract ServiceEvent createEvent(final int eventType, final int eventCode, final Throwable throwable);

    /**
     * Gets event subject.
     *
     * @return the subject
     */
    protected abstract S getSubject();

    /**
     * Set the current entity
     *
     * @param entity the entity
     */
    @CallSuper
    protected void setEntity(final V entity) {
        currentEntity = entity;
    }

    /**
     * Get this service's entity id
     *
     * @return the entity id
     */
    @Nullable
    protected String getEntityId() {
        return null;
    }

    /**
     * from the TM, return the token with the bearer string prepended
     * @param endpoint the endpoint
     * @return the token with the Bearer prepended or null if no token present
     */
    @Nullable
    protected String bearerToken(@NonNull final String endpoint) {
        final String token = TokenManager.getInstance().getToken(endpoint);
        return !TextUtils.isEmpty(token) ? "Bearer " + token : null;
    }
}
