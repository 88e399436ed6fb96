/*
 * Drives a consumer's visit through the server: its context, creation, start, waiting room,
 * cancelling, feedback, ratings and transfers. Plain calls go through the VisitAPI and adapt, as
 * in the other managers. startVisit drops any visit already followed, then on a successful start
 * makes a VisitService whose polling events update the caller's Visit and fire StartVisitCallback
 * methods. waitingRoom and waitingRoomEvents are the shared state: abandonCurrentVisit disposes
 * both and clears waitingRoom, and each event handler ignores events once its service is no longer
 * current.
 */
package com.taldavo.sdk.internal.manager;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitSummary;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.VisitAPI;
import com.taldavo.sdk.internal.callback.SDKCallbackAdapter;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.SDKErrorImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl;
import com.taldavo.sdk.internal.entity.visit.ConsumerFeedbackQuestionImpl;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.entity.visit.VisitRequest;
import com.taldavo.sdk.internal.entity.wrapper.TransferWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitSummaryWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VisitWrapper;
import com.taldavo.sdk.internal.visit.VisitService;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.view.ConsumerVideoActivity;
import com.taldavo.sdk.internal.visitconsole.visit.PollConsumer;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;
import com.taldavo.sdk.manager.StartVisitCallback;
import com.taldavo.sdk.manager.VisitManager;
import com.taldavo.sdk.manager.VisitTransferCallback;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @see VisitManager
 */
public class VisitManagerImpl extends BaseManager implements VisitManager {

    private final VisitAPI api;

    /** The visit followed in the waiting room, and its polling. */
    private VisitService waitingRoom;
    /**
     * The subscription to waitingRoom's polling, set with it in followWaitingRoom and disposed
     * with it in abandonCurrentVisit.
     */
    private Disposable waitingRoomEvents;

    public VisitManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        api = sdk.getApiFactory().createVisitApi(sdk.url(""), VisitAPI.class);
    }

    /**
     * @return the URL of a visit
     */
    private String visitUrl(final Visit visit) {
        // The visit requests in this class are built under this URL, apart from cancel when the
        // visit carries its own link.
        return url("v1/visits/" + id(visit));
    }

    /**
     * @return the URL of the visit's link of that name, or else of the path under the visit
     */
    private String visitLink(final Visit visit, final String name, final String path) {
        // The visit must be a VisitImpl; a link from the server wins over the built path, so with
        // no "cancelVisit" link cancel goes to the visit URL plus "/cancel".
        final RestLink link = ((VisitImpl) visit).getLink(name);
        return link != null ? sdk.url(link.getUrl()) : visitUrl(visit) + "/" + path;
    }

    @Override
    public void getVisitContext(@NonNull final Consumer consumer, @NonNull final ProviderInfo provider, @NonNull final SDKCallback<VisitContext, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/visitcontext");
        api.getVisitContext(auth(url), url, id(provider)).enqueue(adapt(callback, body -> body.getEntity()));
    }

    /**
     * Every required legal text must be accepted.
     */
    @Override
    public void buildVisit(@NonNull final VisitContext visitContext, @NonNull final SDKValidatedCallback<Visit, SDKError> callback) {
        // errors stays empty when there are no legal texts; several unaccepted texts all write the
        // same key, so one entry results.
        final Map<String, String> errors = new HashMap<>();
        if (visitContext.getLegalTexts() != null) {
            for (LegalText legalText : visitContext.getLegalTexts()) {
                if (legalText.isRequired() && !((LegalTextImpl) legalText).isAccepted()) {
                    errors.put("legalTexts", "not accepted");
                }
            }
        }
        // The visit is created only when valid accepts the errors map; a new visit built here has
        // no transfer source.
        if (valid(errors, callback)) {
            createVisit((VisitContextImpl) visitContext, null, callback);
        }
    }

    private void createVisit(final VisitContextImpl context, @Nullable final Visit transferFrom, final SDKCallback<Visit, SDKError> callback) {
        final VisitRequest request = context.toVisitRequest(sdk.getIgnorePropagation());
        if (transferFrom != null) {
            // A visit made by a transfer carries the id of the visit it comes from.
            request.setTransferFromEngagementId(((VisitImpl) transferFrom).getId());
        }
        final String url = url("v1/visits");
        api.createVisit(auth(url), url, request).enqueue(adapt(callback, (VisitWrapper body) -> {
            final VisitImpl visit = body.getEntity();
            // On success the returned visit takes the context's data and the context records the
            // new visit's encrypted id, so the context refers to the last visit created from it.
            visit.applyContext(context);
            context.setVisitId(visit.getId().getEncryptedId());
            return visit;
        }));
    }

    @Override
    public void applyCouponCode(@NonNull final Visit visit, @NonNull final String couponCode, @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = visitUrl(visit) + "/coupon";
        // The returned cost is written onto the caller's Visit, which must be a VisitImpl, and the
        // callback gets null as its value.
        api.applyCouponCode(auth(url), url, map("couponCode", couponCode)).enqueue(adapt(callback, (VisitCostWrapper body) -> {
            ((VisitImpl) visit).setVisitCost(body.getEntity());
            return null;
        }));
    }

    /**
     * Starts the visit, then polls it until the provider joins or it ends. The visit given is kept
     * up to date with the end reason and the transfers the server reports.
     */
    @Override
    public void startVisit(@NonNull final Visit visit, @Nullable final Address location, @Nullable final Intent visitFinishedIntent,
                           @NonNull final StartVisitCallback callback) {
        // Any visit already followed is stopped before the start request, so an older waiting room
        // ends before a new one begins.
        abandonCurrentVisit();
        final String url = visitUrl(visit) + "/start";
        api.startVisit(auth(url), url, map("location", location)).enqueue(new Callback<VisitWrapper>() {
            @Override
            public void onResponse(@NonNull final Call<VisitWrapper> call, @NonNull final Response<VisitWrapper> response) {
                // Polling begins only after a successful start; an error status becomes an
                // SDKErrorImpl for onResponse, and a network failure goes to onFailure.
                if (response.isSuccessful()) {
                    followWaitingRoom((VisitImpl) visit, visitFinishedIntent, callback);
                } else {
                    callback.onResponse(null, SDKCallbackAdapter.toError(response, SDKErrorImpl.class));
                }
            }

            @Override
            public void onFailure(@NonNull final Call<VisitWrapper> call, @NonNull final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    private void followWaitingRoom(final VisitImpl visit, final Intent visitFinishedIntent, final StartVisitCallback callback) {
        final VisitContainer container = new VisitContainer();
        // The config points at this visit's URL and the log URL; the handler below reads the
        // latest visit back from container.
        final VideoConfig config = new VideoConfig(sdk.getContext(), sdk.getPreferredLocale(), visitUrl(visit), sdk.getLogUrl(), null, container);
        final VisitService service = new VisitService(config);
        // Set before polling starts, so the identity check in the handler sees this service as
        // current.
        waitingRoom = service;
        // Single-element arrays let the lambda change these values; -1 means no count yet, so the
        // first count received, even 0, is reported.
        final int[] patientsAhead = {-1};
        final boolean[] transferReported = {false};
        waitingRoomEvents = service.startPolling(new PollConsumer("WAITING_ROOM")).subscribe(event -> {
            // Events of a service that is no longer current are dropped, and so is every event
            // whose type is not 0.
            if (service != waitingRoom || event.getEventType() != 0) {
                return;
            }
            // A failed poll stops following the visit and passes the throwable to onFailure.
            if (event.getThrowable() != null) {
                abandonCurrentVisit();
                callback.onFailure(event.getThrowable());
                return;
            }
            final VisitImpl update = container.getVisit();
            // These fields are copied onto the caller's Visit on every update, before any outcome
            // is chosen, so the callbacks below see them already set.
            visit.setEndReason(update.getEndReason());
            visit.setDeclineAndTransfer(update.getDeclineAndTransfer());
            visit.setSuggestedTransfer(update.getSuggestedTransfer());
            visit.setSuggestedTransferType(update.getSuggestedTransferType());
            // A connected provider is checked first: polling stops and the caller gets an intent
            // for the video activity, built from the latest visit.
            if (update.isProviderConnected()) {
                abandonCurrentVisit();
                callback.onProviderEntered(ConsumerVideoActivity.newIntent(sdk.getContext(), update, visitUrl(visit), sdk.getLogUrl(), visitFinishedIntent));
            } else if (update.isFinished() || update.getEndReason() != null) {
                abandonCurrentVisit();
                // The end reason is given when there is one; otherwise the disposition is passed
                // as text through String.valueOf.
                callback.onStartVisitEnded(update.getEndReason() != null ? update.getEndReason() : String.valueOf(update.getDisposition()));
            } else {
                // A suggested transfer is reported once per followed visit, however many polls
                // carry it.
                if (update.getSuggestedTransfer() != null && !transferReported[0]) {
                    transferReported[0] = true;
                    callback.onSuggestedTransfer();
                }
                // The count is reported only when it changes, so polls giving 3, 3, then 2 fire
                // onPatientsAheadOfYouChanged with 3 and then 2.
                if (update.getPatientsAheadOfYou() != null && update.getPatientsAheadOfYou() != patientsAhead[0]) {
                    patientsAhead[0] = update.getPatientsAheadOfYou();
                    callback.onPatientsAheadOfYouChanged(patientsAhead[0]);
                }
            }
        });
    }

    @Override
    public void cancelVisit(@NonNull final Visit visit, @NonNull final SDKCallback<Void, SDKError> callback) {
        // Following stops before the cancel request, whatever the server answers.
        abandonCurrentVisit();
        final String url = visitLink(visit, "cancelVisit", "cancel");
        api.cancelVisit(auth(url), url, false).enqueue(adapt(callback, body -> null));
    }

    @Override
    public void abandonCurrentVisit() {
        // Does nothing when no visit is followed; clearing waitingRoom makes any late event of the
        // old service fail the handler's identity check.
        if (waitingRoom != null) {
            waitingRoom.dispose2();
            waitingRoomEvents.dispose();
            waitingRoom = null;
        }
    }

    /**
     * The consumer joins no visit as a guest here; this stops following any visit.
     */
    @Override
    public void abandonGuestConference() {
        abandonCurrentVisit();
    }

    @Override
    public void getVisitSummary(@NonNull final Visit visit, @NonNull final SDKCallback<VisitSummary, SDKError> callback) {
        final String url = visitUrl(visit) + "/summary";
        api.getVisitSummary(auth(url), url).enqueue(adapt(callback, VisitSummaryWrapper::getEntity));
    }

    /**
     * A question shown needs an answer.
     */
    @Override
    public void sendVisitFeedback(@NonNull final Visit visit, @NonNull final ConsumerFeedbackQuestion question,
                                  @NonNull final SDKValidatedCallback<Void, SDKError> callback) {
        // The question must be a ConsumerFeedbackQuestionImpl to reach its answer.
        final String answer = ((ConsumerFeedbackQuestionImpl) question).getQuestionAnswer();
        final Map<String, String> errors = new HashMap<>();
        // A question that is not shown passes without an answer, and its null answer is still
        // sent.
        if (question.isShow() && (answer == null || answer.isEmpty())) {
            errors.put("questionAnswer", "required");
        }
        if (valid(errors, callback)) {
            final String url = visitUrl(visit) + "/feedback";
            api.sendVisitFeedback(auth(url), url, map("questionText", question.getQuestionText(), "questionAnswer", answer))
                    .enqueue(adapt(callback, body -> null));
        }
    }

    @Override
    public void sendRatings(@NonNull final Visit visit, @Nullable final Integer providerRating, @Nullable final Integer visitRating,
                            @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = visitUrl(visit) + "/ratings";
        // Either rating may be null and is passed to map as it is.
        api.sendRatings(auth(url), url, map("providerRating", providerRating, "visitRating", visitRating)).enqueue(adapt(callback, body -> null));
    }

    @Override
    public void acceptDeclineAndTransfer(@NonNull final Visit visit, @NonNull final VisitTransferCallback callback) {
        transfer(visit, "DECLINE_AND_TRANSFER", callback);
    }

    @Override
    public void acceptSuggestedTransfer(@NonNull final Visit visit, @NonNull final VisitTransferCallback callback) {
        transfer(visit, "SUGGESTED", callback);
    }

    /**
     * Accepts a transfer; when the server gives the new visit's context, the new visit is built
     * from it.
     */
    private void transfer(final Visit visit, final String type, final VisitTransferCallback callback) {
        final String url = visitUrl(visit) + "/transfer";
        api.acceptTransfer(auth(url), url, map("type", type)).enqueue(new Callback<TransferWrapper>() {
            @Override
            public void onResponse(@NonNull final Call<TransferWrapper> call, @NonNull final Response<TransferWrapper> response) {
                final TransferWrapper body = response.body();
                // An error status or an empty body becomes an error for onResponse.
                if (!response.isSuccessful() || body == null) {
                    callback.onResponse(null, SDKCallbackAdapter.toError(response, SDKErrorImpl.class));
                } else if (body.isProviderUnavailable()) {
                    callback.onProviderUnavailable();
                } else if (body.getRedirectVisit() != null) {
                    new VisitContainer().setVisit(body.getRedirectVisit());
                    callback.onVisitRedirect(body.getRedirectVisit());
                } else if (body.getEntity() != null) {
                    // A returned context becomes a new visit linked to the old one; if creating it
                    // fails, onResponse gets that context together with the error.
                    createVisit(body.getEntity(), visit, new SDKCallback<Visit, SDKError>() {
                        @Override
                        public void onResponse(@Nullable final Visit newVisit, @Nullable final SDKError error) {
                            if (newVisit != null) {
                                callback.onNewVisit(newVisit);
                            } else {
                                callback.onResponse(body.getEntity(), error);
                            }
                        }

                        @Override
                        public void onFailure(@NonNull final Throwable throwable) {
                            callback.onFailure(throwable);
                        }
                    });
                } else {
                    // A successful body with none of these outcomes gives onResponse a null value
                    // and a null error.
                    callback.onResponse(null, null);
                }
            }

            @Override
            public void onFailure(@NonNull final Call<TransferWrapper> call, @NonNull final Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    @Override
    public void declineTransfer(@NonNull final Visit visit, final boolean block, @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = visitUrl(visit) + "/transfer/decline";
        // block is sent as given, in the body of the decline request.
        api.declineTransfer(auth(url), url, map("block", block)).enqueue(adapt(callback, body -> null));
    }
}
