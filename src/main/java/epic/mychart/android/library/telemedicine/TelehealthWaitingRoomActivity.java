/*
 * Shows a waiting screen for a telehealth appointment and starts the video visit once three
 * asynchronous answers allow it. onCreate sends the video initialization, the link lookup and the
 * first provider-status check together. Their results land in the fields below and in the handle
 * methods, and each path leads into onVideoInitialized. That method reports the wait room once,
 * and it starts the visit when the provider has joined and the link lookup has ended either way. A
 * main-thread Handler repeats the status check every ten seconds while the provider has not
 * joined.
 */
package epic.mychart.android.library.telemedicine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.springboard.ExtensibleLinkHelper;
import epic.mychart.android.library.telemedicine.vidyo.VidyoVisitActivity;

/**
 * The waiting room of a telehealth visit: reports the patient as waiting, initializes the video
 * visit and resolves the visit's link, checks the provider's status until the provider has
 * joined, then starts the video visit.
 */
public class TelehealthWaitingRoomActivity extends MyChartActivity {
    private static final String EXTRA_APPOINTMENT = "epic.mychart.android.library.telemedicine.Appointment";
    /**
     * The gap between provider-status checks is 10000 ms, which is 10 seconds.
     */
    private static final long PROVIDER_STATUS_INTERVAL_MS = 10000;

    /**
     * This is null until the initialization answer arrives. The two handle methods call
     * onVideoInitialized only once it is set.
     */
    @Nullable
    InitVideoResponse initVideoResponse;
    /**
     * When set, the visit can start even though no link was resolved.
     */
    boolean extensibleLinkFailed;
    @Nullable
    private String extensibleLink;
    private boolean providerJoined;
    private boolean videoStarted;
    /**
     * This keeps reportWaitRoom to a single call per activity instance.
     */
    private boolean waitRoomReported;
    private Appointment appointment;
    /**
     * The Handler uses the main looper, so checks and their repeats run on the UI thread. Because
     * statusCheck is always the same Runnable, removeCallbacks can cancel any pending repeat.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable statusCheck = new Runnable() {
        @Override
        public void run() {
            Telemedicine.getProviderStatus(appointment, new WaitingRoomProviderStatusCallback(TelehealthWaitingRoomActivity.this));
        }
    };

    public static Intent makeIntent(@NonNull Context context, @NonNull Appointment appointment) {
        Intent intent = new Intent(context, TelehealthWaitingRoomActivity.class);
        intent.putExtra(EXTRA_APPOINTMENT, appointment);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appointment = getIntent().getParcelableExtra(EXTRA_APPOINTMENT);
        // Without the appointment extra, the screen closes before any request is sent.
        if (appointment == null) {
            finish();
            return;
        }
        TextView message = new TextView(this);
        message.setText(R.string.wp_telehealth_waiting_room_message);
        setContentView(message);
        Telemedicine.initializeVideo(appointment, new WaitingRoomInitVideoCallback(this));
        ExtensibleLinkHelper.getExtensibleLink(appointment.getVideoLink(), Telemedicine.buildFeatureParams(appointment),
                new WaitingRoomExtensibleLinkCallback(this));
        // The first status check runs right away, on the next pass of the main loop.
        handler.post(statusCheck);
    }

    @Override
    protected void onDestroy() {
        // Removing pending checks stops the ten-second repeats once the screen is destroyed.
        handler.removeCallbacks(statusCheck);
        super.onDestroy();
    }

    /** The video visit is initialized; report waiting and start once the provider is there. */
    void onVideoInitialized() {
        // An initialization answer without a connection id never triggers the report.
        if (!waitRoomReported && initVideoResponse != null && initVideoResponse.getConnectionId() != null) {
            waitRoomReported = true;
            Telemedicine.reportWaitRoom(appointment, initVideoResponse.getConnectionId(), new WaitingRoomWaitRoomCallback(this));
        }
        // The start needs a joined provider and a finished link lookup, either with a link or with
        // a failure. startVideoVisit then checks the initialization itself.
        if (providerJoined && (extensibleLink != null || extensibleLinkFailed)) {
            startVideoVisit();
        }
    }

    void handleExtensibleLink(@Nullable String link) {
        extensibleLink = link;
        if (initVideoResponse != null) {
            onVideoInitialized();
        }
    }

    void handleProviderStatus(@NonNull GetProviderStatusResponse response) {
        // A false answer schedules the next check 10 s later. A true answer that arrives before
        // initialization starts nothing until the initialization path calls onVideoInitialized.
        providerJoined = response.isProviderJoined();
        if (providerJoined && initVideoResponse != null) {
            onVideoInitialized();
        } else if (!providerJoined) {
            handler.postDelayed(statusCheck, PROVIDER_STATUS_INTERVAL_MS);
        }
    }

    /** Starts the video visit once the visit is initialized. */
    void startVideoVisit() {
        // videoStarted prevents a second launch when more than one answer arrives. An
        // initialization that did not succeed never starts the visit.
        if (videoStarted || initVideoResponse == null || !initVideoResponse.isSuccess()) {
            return;
        }
        videoStarted = true;
        // Polling stops before the screen hands over to the visit and closes.
        handler.removeCallbacks(statusCheck);
        startActivity(VidyoVisitActivity.makeIntent(this, appointment, initVideoResponse));
        finish();
    }
}
