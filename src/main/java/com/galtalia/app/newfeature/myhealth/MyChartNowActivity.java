/*
 * Hosts a single library-provided fragment under a collapsing toolbar that has a back action.
 * onCreate inflates the layout and builds the header. onStart either reuses the fragment kept in a
 * field or fetches one from the library, then hides the loading label and attaches the fragment if
 * it is not yet added. When the library returns no fragment, a short toast is shown and the
 * activity finishes.
 */
package com.galtalia.app.newfeature.myhealth;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.galtalia.app.R;
import com.galtalia.app.baseui.HeaderViewController;

import epic.mychart.android.library.api.mychartnow.WPAPIMyChartNow;

public class MyChartNowActivity extends AppCompatActivity {

    /**
     * Kept across stop and start cycles, so a restart reattaches this same instance instead of
     * fetching a new one. It stays null until a fetch returns a fragment.
     */
    private Fragment mMyChartNowFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mychart_now);

        setToolbar((CoordinatorLayout) findViewById(R.id.root));
    }

    @Override
    protected void onStart() {
        super.onStart();
        final TextView loadingTextView = findViewById(R.id.mychart_now_loading);
        if (mMyChartNowFragment != null) {
            // Remove pre-loading placeholder
            loadingTextView.setVisibility(View.GONE);

            // Skipping the add when the fragment is already attached avoids adding it a second
            // time on a restart without destruction.
            if (!mMyChartNowFragment.isAdded()) {
                // Attach fragment to UI
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.mychart_now, mMyChartNowFragment)
                        .commit();
            }
        } else {
            mMyChartNowFragment = WPAPIMyChartNow.getMyChartNowFragment();
            // A null result is treated as "no data": the user sees a toast and the activity is
            // closed.
            if (mMyChartNowFragment == null) {
                Toast.makeText(this, "No MyChart Bedside Data", Toast.LENGTH_SHORT).show();
                finish();
                loadingTextView.setText(R.string.mychart_now_no_data);
            } else {
                // Remove pre-loading placeholder
                loadingTextView.setVisibility(View.GONE);
                if (!mMyChartNowFragment.isAdded()) {
                    // Attach fragment to UI
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.mychart_now, mMyChartNowFragment)
                            .commit();
                }
            }
        }
    }

    /**
     * Builds the header as a small toolbar with a title, a visible back label with a left arrow,
     * and a visible right text. Tapping the left action reports RESULT_CANCELED to the caller and
     * then finishes the activity.
     */
    private void setToolbar(View view) {
        HeaderViewController headerViewController = new HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING);

        headerViewController.beginSmallToolbarInit()
                .setTitle(this, getString(R.string.mychart_bedside_widget_heading))
                .setBackTextVisibility(TextView.VISIBLE)
                .setBackText(this, getString(R.string.lbl_back))
                .setBackTextDrawableLeft(this, R.drawable.ic_arrow_left_white)
                .setRightTextVisibility(TextView.VISIBLE)
                .setLeftActionListener((View v) -> {
                    setResult(RESULT_CANCELED);
                    finish();
                });
    }
}
