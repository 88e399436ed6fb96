/*
 * Drives the in-visit screen from polling. onCreate builds a status text and an end button,
 * creates a VisitService over a fresh VisitContainer and subscribes to its events, which
 * onVisitEvent routes to show for redraws or to finishWith to close. endVisit marks the shared
 * PollConsumer ended and asks the server to end the visit. Closing always waits for an event that
 * reports the outcome.
 */
package com.taldavo.sdk.internal.visitconsole.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taldavo.sdk.R;
import com.taldavo.sdk.entity.visit.VisitTransfer;
import com.taldavo.sdk.internal.entity.visit.VisitImpl;
import com.taldavo.sdk.internal.timer.VisitEvent;
import com.taldavo.sdk.internal.visit.VisitService;
import com.taldavo.sdk.internal.visitconsole.config.VideoConfig;
import com.taldavo.sdk.internal.visitconsole.visit.PollConsumer;
import com.taldavo.sdk.internal.visitconsole.visit.VisitContainer;

import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * The screen of a visit once the provider has joined. The video itself is a device and a
 * renderer that are not part of this screen: it shows the visit's state as the server reports it
 * (waiting, joined, transfer offered, ended) and lets the consumer end the visit. It finishes
 * with a result code that tells how the visit ended.
 */
public class ConsumerVideoActivity extends Activity {

    private static final String EXTRA_VISIT = "awsdk.visit";
    private static final String EXTRA_VISIT_URL = "awsdk.visitUrl";
    private static final String EXTRA_LOG_URL = "awsdk.logUrl";
    private static final String EXTRA_FINISHED_INTENT = "awsdk.finishedIntent";

    /**
     * Result codes handed to the caller that started this screen for a result; resultOf and
     * onVisitEvent choose among them.
     */
    private static final int RESULT_PROVIDER_GONE = 1000;
    private static final int RESULT_READY_FOR_SUMMARY = 1001;
    private static final int RESULT_TIMED_OUT = 1002;
    private static final int RESULT_CONSUMER_CANCEL = 1003;
    private static final int RESULT_DECLINED = 1005;
    private static final int RESULT_FAILED_TO_END = 1007;
    private static final int RESULT_NETWORK_FAILURE = 1008;

    private VisitService visitService;
    private PollConsumer pollConsumer;
    private Disposable events;
    private TextView status;
    /**
     * Set on the first shown visit that has a consumer, so sendConnected2 goes out once per
     * screen.
     */
    private boolean connectedSent;

    /**
     * @param visitFinishedIntent started when this screen closes, when given
     */
    public static Intent newIntent(final Context context, final VisitImpl visit, final String visitUrl, final String logUrl,
                                   @Nullable final Intent visitFinishedIntent) {
        return new Intent(context, ConsumerVideoActivity.class)
                .putExtra(EXTRA_VISIT, visit)
                .putExtra(EXTRA_VISIT_URL, visitUrl)
                .putExtra(EXTRA_LOG_URL, logUrl)
                .putExtra(EXTRA_FINISHED_INTENT, visitFinishedIntent);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Converts 24 dp to pixels and truncates, e.g. density 2.625 gives 63 px.
        final int padding = (int) (24 * getResources().getDisplayMetrics().density);
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        status = new TextView(this);
        status.setGravity(Gravity.CENTER);
        status.setText(R.string.awsdk_video_waiting);
        final Button end = new Button(this);
        end.setText(R.string.awsdk_video_end);
        end.setOnClickListener(v -> endVisit());
        layout.addView(status);
        layout.addView(end);
        setContentView(layout);

        final Intent intent = getIntent();
        // A null guest participant id makes this the consumer's config; the log URL becomes the
        // configuration URL.
        final VideoConfig config = new VideoConfig(this, Locale.getDefault(), intent.getStringExtra(EXTRA_VISIT_URL),
                intent.getStringExtra(EXTRA_LOG_URL), null, new VisitContainer());
        visitService = new VisitService(config);
        pollConsumer = new PollConsumer("VIDEO");
        // Polling starts before the visit from the intent is handed over; events arrive on this
        // subscription until onDestroy disposes it.
        events = visitService.startPolling(pollConsumer).subscribe(this::onVisitEvent);
        final VisitImpl visit = intent.getParcelableExtra(EXTRA_VISIT);
        if (visit != null) {
            visitService.updateEntity(visit);
        }
    }

    private void onVisitEvent(final VisitEvent event) {
        if (event.getThrowable() != null) {
            // request 1 is the end of the visit; any other failure that ends polling is the network
            finishWith(event.getEventCode() == 1 ? RESULT_FAILED_TO_END : RESULT_NETWORK_FAILURE);
        } else if (event.getEventType() == 1) {
            finishWith(RESULT_READY_FOR_SUMMARY);
        } else if (event.getEventType() == 0 || event.getEventType() == 2) {
            // These event types only redraw, reading the service's current entity rather than
            // anything in the event.
            show(visitService.getCurrentEntity());
        }
    }

    private void show(final VisitImpl visit) {
        // Null, or a screen already closing: there is nothing to draw, and no second finish.
        if (visit == null || isFinishing()) {
            return;
        }
        if (!connectedSent && visit.getConsumer() != null) {
            connectedSent = true;
            visitService.sendConnected2(true, null);
        }
        final String reason = visit.getEndReason();
        // An end reason alone is enough to close, even if the visit is not yet marked finished.
        if (visit.isFinished() || reason != null) {
            status.setText(R.string.awsdk_video_ended);
            finishWith(resultOf(reason));
        } else if (visit.getDeclineAndTransfer() != null || visit.getSuggestedTransfer() != null) {
            // A decline-and-transfer wins over a suggested transfer when the server sends both.
            final VisitTransfer transfer = visit.getDeclineAndTransfer() != null ? visit.getDeclineAndTransfer() : visit.getSuggestedTransfer();
            status.setText(getString(R.string.awsdk_video_transfer_offered, transfer.getProvider().getFullName()));
        } else if (visit.isProviderConnected()) {
            // With no assigned provider, the joined text gets an empty name.
            status.setText(getString(R.string.awsdk_video_joined, visit.getAssignedProvider() == null ? "" : visit.getAssignedProvider().getFullName()));
        } else {
            status.setText(R.string.awsdk_video_waiting);
        }
    }

    /**
     * Maps the visit's end reason to a result code: "PROVIDER_DISCONNECTED" gives 1000 and
     * "MEMBER_CANCEL" gives 1003, while null or any unlisted reason such as "MEMBER_TRANSFER"
     * gives 1001.
     */
    private static int resultOf(@Nullable final String endReason) {
        if (endReason == null) {
            return RESULT_READY_FOR_SUMMARY;
        }
        switch (endReason) {
            case "PROVIDER_DECLINE":
                return RESULT_DECLINED;
            case "PROVIDER_GONE":
            case "PROVIDER_DISCONNECTED":
                return RESULT_PROVIDER_GONE;
            case "MEMBER_CANCEL":
                return RESULT_CONSUMER_CANCEL;
            case "TIMED_OUT":
                return RESULT_TIMED_OUT;
            default:
                return RESULT_READY_FOR_SUMMARY;
        }
    }

    /**
     * Marks polling as ending, so failed polls get counted, then asks the server to end the visit.
     */
    private void endVisit() {
        pollConsumer.setEnded(true);
        visitService.endVisit2();
    }

    /**
     * Back ends the visit instead of closing the screen, as super is not called.
     */
    @Override
    public void onBackPressed() {
        endVisit();
    }

    private void finishWith(final int resultCode) {
        // Guards against finishing twice when a later event also ends the visit, which would set a
        // second result and start the follow-up intent again.
        if (isFinishing()) {
            return;
        }
        setResult(resultCode);
        final Intent finished = getIntent().getParcelableExtra(EXTRA_FINISHED_INTENT);
        if (finished != null) {
            startActivity(finished);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The subscription is disposed first so no further event calls onVisitEvent on a destroyed
        // screen.
        events.dispose();
        visitService.dispose2();
        super.onDestroy();
    }
}
