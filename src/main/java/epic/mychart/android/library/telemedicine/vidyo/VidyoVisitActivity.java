/*
 * Shows a connected message and a hang-up button for a video visit. It reports the patient as
 * joined on first creation and as hung up when the screen finishes. The appointment and the
 * initialization answer come as intent extras from makeIntent. If either is missing, or there is
 * no connection id, the screen closes at once without reporting. The hungUp flag keeps the hang-up
 * report to at most once per instance, whether finish comes from the button or from anywhere else.
 */
package epic.mychart.android.library.telemedicine.vidyo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import epic.mychart.android.library.R;
import epic.mychart.android.library.appointments.Models.Appointment;
import epic.mychart.android.library.customactivities.MyChartActivity;
import epic.mychart.android.library.telemedicine.InitVideoResponse;
import epic.mychart.android.library.telemedicine.Telemedicine;

/**
 * The video visit screen: reports the patient as joined when it opens and as hung up when the
 * patient ends the visit. The video conference itself needs the conferencing SDK, which is not
 * part of the library.
 */
public class VidyoVisitActivity extends MyChartActivity {
    private static final String EXTRA_APPOINTMENT = "epic.mychart.android.library.telemedicine.vidyo.Appointment";
    private static final String EXTRA_RESPONSE = "epic.mychart.android.library.telemedicine.vidyo.InitVideoResponse";

    private Appointment appointment;
    private InitVideoResponse response;
    /**
     * This is set on the first reported hang-up, so later finish calls skip the report.
     */
    private boolean hungUp;

    public static Intent makeIntent(@NonNull Context context, @NonNull Appointment appointment, @NonNull InitVideoResponse response) {
        Intent intent = new Intent(context, VidyoVisitActivity.class);
        intent.putExtra(EXTRA_APPOINTMENT, appointment);
        intent.putExtra(EXTRA_RESPONSE, response);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appointment = getIntent().getParcelableExtra(EXTRA_APPOINTMENT);
        response = getIntent().getParcelableExtra(EXTRA_RESPONSE);
        if (appointment == null || response == null || response.getConnectionId() == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView status = new TextView(this);
        status.setText(R.string.wp_videovisit_connected_message);
        Button hangUp = new Button(this);
        hangUp.setText(R.string.wp_videovisit_hang_up);
        // The button goes through the finish override below, so pressing it reports the hang-up.
        hangUp.setOnClickListener(v -> finish());
        layout.addView(status);
        layout.addView(hangUp);
        setContentView(layout);
        // savedInstanceState is non-null when the activity is recreated, for example after
        // rotation, so the join is reported only on the first creation.
        if (savedInstanceState == null) {
            Telemedicine.reportJoined(appointment, response.getConnectionId(), null);
        }
    }

    @Override
    public void finish() {
        // When onCreate finishes early for missing data, these checks fail and nothing is
        // reported.
        if (!hungUp && appointment != null && response != null && response.getConnectionId() != null) {
            hungUp = true;
            Telemedicine.reportHangup(appointment, response.getConnectionId(), null);
            // RESULT_OK is set only alongside the hang-up report; otherwise the activity keeps its
            // default result, RESULT_CANCELED.
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
