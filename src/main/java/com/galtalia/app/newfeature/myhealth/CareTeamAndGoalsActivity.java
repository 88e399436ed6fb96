/*
 * Shows a care-team panel whose content is a fragment supplied asynchronously by an external
 * library, and decides at every start what to display. onStart first asks WPAPICareTeam whether
 * access is allowed. If it is not, onStart writes a message into the loading label. With access, a
 * fragment kept from an earlier start is reused and attached only if it is not already added.
 * Otherwise the library is asked to build one, and its callback stores the result and attaches it.
 */
package com.galtalia.app.newfeature.myhealth;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galtalia.app.R;

import epic.mychart.android.library.api.general.WPAccessResult;
import epic.mychart.android.library.api.general.WPError;
import epic.mychart.android.library.api.springboard.WPAPICareTeam;

public class CareTeamAndGoalsActivity extends AppCompatActivity {

    /**
     * Null until the library callback delivers a fragment. After that, later onStart calls reuse
     * this instance instead of asking the library to build another.
     */
    private Fragment mCareTeamFragment;
    private Fragment mGoalsFragment;
    private TextView mCareTeamTextView;
    private TextView mGoalsTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.careteam_and_goals);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The labels are looked up again on every start, before any branch writes into them.
        mCareTeamTextView = findViewById(R.id.careteam_loading);
        mGoalsTextView = findViewById(R.id.goals_loading);
        WPAccessResult careTeamAccessResult = WPAPICareTeam.accessResultForCareTeam();
        // Any result other than ACCESS_ALLOWED only shows a message: no fragment is built or
        // attached.
        if (careTeamAccessResult != WPAccessResult.ACCESS_ALLOWED) {
            mCareTeamTextView.setText("care team not enabled");
        } else {
            if (mCareTeamFragment != null) {
                // Remove pre-loading placeholder
                mCareTeamTextView.setVisibility(View.GONE);

                // Without this check, a restart of an activity that was stopped but not destroyed
                // would add the same fragment instance twice, which the fragment manager refuses.
                if (!mCareTeamFragment.isAdded()) {
                    // Attach fragment to UI
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.careteam, mCareTeamFragment)
                            .commit();
                }
            } else {
                // The result arrives later through this listener. A null fragment shows "no data"
                // in the label. A failure logs the error message and shows "loading failed".
                WPAPICareTeam.makeCareTeamFragment(new WPAPICareTeam.IWPOnCreateCareTeamFragmentListener() {
                    @Override
                    public void onCreated(@Nullable Fragment fragment) {
                        if (fragment == null) {
                            mCareTeamTextView.setText("no data");
                        } else {
                            // Remove pre-loading placeholder
                            mCareTeamTextView.setVisibility(View.GONE);
                            // Stored before attaching, so a later onStart finds it and takes the
                            // reuse branch even when the commit below is skipped.
                            mCareTeamFragment = fragment;
                            // If the state is already saved, the next start attaches the kept fragment.
                            if (!mCareTeamFragment.isAdded() && !getSupportFragmentManager().isStateSaved()) {
                                // Attach fragment to UI
                                getSupportFragmentManager()
                                        .beginTransaction()
                                        .add(R.id.careteam, mCareTeamFragment)
                                        .commit();
                            }
                        }
                    }

                    @Override
                    public void onFailed(WPError wpError) {
                        Log.i("CareTeamFail", "Reason: " + wpError.getMessage());
                        mCareTeamTextView.setText("loading failed");
                    }


                });
            }
        }
    }
}
