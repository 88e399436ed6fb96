/*
 * Builds its welcome screen in code: a large header, a greeting line and an OK button. The texts
 * come from the first encounter in the NowInfo argument together with the patient context
 * argument. Without that encounter or a patient context, only the header without a name shows.
 * Pressing OK calls onWelcomeClosed on the host activity when it implements WelcomeListener.
 */
package com.brivitra.patientengagement.mychartnow.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.mychartnow.R;
import com.brivitra.patientengagement.mychartnow.models.NowEncounter;
import com.brivitra.patientengagement.mychartnow.models.NowInfo;

/**
 * Welcomes the patient to the current encounter: who, what and where, with a button to go on.
 * The activity, as WelcomeListener, hears when it is closed.
 */
public class WelcomeFragment extends Fragment {
    private static final String ARG_PATIENT_CONTEXT = "WelcomeFragment.patientContext";
    private static final String ARG_NOW_INFO = "WelcomeFragment.nowInfo";

    /** Told when the patient closes the welcome. */
    public interface WelcomeListener {
        void onWelcomeClosed();
    }

    @NonNull
    public static WelcomeFragment newInstance(@Nullable PatientContext patientContext, @Nullable NowInfo nowInfo) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PATIENT_CONTEXT, patientContext);
        args.putParcelable(ARG_NOW_INFO, nowInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment made without newInstance has no arguments, and the empty Bundle then gives
        // null for both values.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        PatientContext patientContext = args.getParcelable(ARG_PATIENT_CONTEXT);
        NowInfo nowInfo = args.getParcelable(ARG_NOW_INFO);
        NowEncounter encounter = nowInfo == null ? null : nowInfo.getCurrentEncounter();

        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 density-independent pixels to pixels, e.g. 32 on a screen with density 2.0.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView header = new TextView(inflater.getContext());
        // setTextSize with one argument uses scaled pixels, so 22 follows the user's font size.
        header.setTextSize(22);
        TextView greeting = new TextView(inflater.getContext());
        if (encounter != null && patientContext != null) {
            header.setText(encounter.getWelcomeHeader(inflater.getContext(), patientContext));
            greeting.setText(encounter.getWelcomeGreeting(inflater.getContext(), patientContext));
        } else {
            // The greeting stays empty but is still added below, keeping the three views in the
            // same order.
            header.setText(R.string.wp_now_welcome_header_no_name);
        }
        Button close = new Button(inflater.getContext());
        close.setText(android.R.string.ok);
        close.setOnClickListener(v -> {
            // The activity is looked up at click time, so a detached fragment with a null activity
            // does nothing.
            if (getActivity() instanceof WelcomeListener) {
                ((WelcomeListener) getActivity()).onWelcomeClosed();
            }
        });
        layout.addView(header);
        layout.addView(greeting);
        layout.addView(close);
        return layout;
    }
}
