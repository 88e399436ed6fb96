package com.brivitra.patientengagement.mychartnow.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivitra.patientengagement.core.session.PatientContext;
import com.brivitra.patientengagement.mychartnow.R;
import com.brivitra.patientengagement.mychartnow.models.NowInfo;
import com.brivitra.patientengagement.mychartnow.welcome.WelcomeFragment;

/**
 * An activity used to show the popup version of welcome for Now.
 */
public class MyChartNowWelcomePopupActivity extends FragmentActivity implements WelcomeFragment.WelcomeListener {
    private static final String KEY_NOW_INFO = ".mychartnow.activities.MyChartNowWelcomePopupActivity.KEY_NOW_INFO";
    private static final String KEY_PATIENT_CONTEXT = ".mychartnow.activities.MyChartNowWelcomePopupActivity.KEY_PATIENT_CONTEXT";

    /**
     * Creates a new {@link Intent} to start a {@link MyChartNowWelcomePopupActivity}.
     *
     * @param context The {@link Context} used to create the {@link Intent}.
     * @param patientContext The {@link PatientContext} used to show data for the current patient.
     * @param nowInfo The {@link NowInfo} of the patient to show the welcome screen for.
     * @return the {@link Intent} to start a {@link MyChartNowWelcomePopupActivity}.
     */
    @NonNull
    public static Intent newIntent(Context context,
                                   PatientContext patientContext,
                                   NowInfo nowInfo) {
        Intent intent = new Intent(context, MyChartNowWelcomePopupActivity.class);
        intent.putExtra(KEY_PATIENT_CONTEXT, patientContext);
        intent.putExtra(KEY_NOW_INFO, nowInfo);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wp_mychart_now_welcome_activity);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Returning here leaves the layout on screen with no welcome fragment in the holder.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (transaction == null) {
            return;
        }
        // Either argument is null when the launching intent lacks that extra, and the fragment
        // receives it as is.
        Fragment welcomeFragment = WelcomeFragment.newInstance(getPatientContext(), getNowInfo());
        transaction.add(R.id.welcome_fragment_holder, welcomeFragment);
        transaction.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The slide_out exit animation is applied only when the popup is really closing; a pause
        // for any other reason keeps the default transition.
        if (isFinishing()) {
            overridePendingTransition(0, R.anim.slide_out);
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports result 2, while closing from the welcome fragment reports 1, so the caller
        // can tell which way the popup was dismissed.
        setResult(2);
        finish();
    }

    @Override
    public void onWelcomeClosed() {
        setResult(1);
        finish();
    }

    @Nullable
    private NowInfo getNowInfo() {
        Intent intent = getIntent();
        // A missing extra yields null instead of reading an absent key.
        if (intent == null || !intent.hasExtra(KEY_NOW_INFO)) {
            return null;
        }

        return intent.getParcelableExtra(KEY_NOW_INFO);
    }

    @Nullable
    private PatientContext getPatientContext() {
        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra(KEY_PATIENT_CONTEXT)) {
            return null;
        }

        return intent.getParcelableExtra(KEY_PATIENT_CONTEXT);
    }
}
