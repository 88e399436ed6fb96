/*
 * Base dialog fragment that, when created with an attached activity, lays a showcase overlay over
 * that activity using a layout resource on a transparent background. The overlay handle is kept in
 * one field, which both dismiss and onDestroy use to take the overlay down again. An analytics
 * helper is field-injected for use by subclasses.
 */
package com.galtalia.app.baseui.fragment.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import com.github.florent37.tutoshowcase.TutoShowcase;
import com.galtalia.app.R;
import com.galtalia.app.util.AnalyticsUtil;

import javax.inject.Inject;

public abstract class BasePixelateDialogFragment extends AppCompatDialogFragment {

    private TutoShowcase mTutoShowcase;

    @Inject public AnalyticsUtil mAnalytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no activity no overlay is built and the field stays null, which is why both later
        // dismiss calls are null-checked.
        if (getActivity() != null) {
            mTutoShowcase = TutoShowcase.from(getActivity())
                    .setContentView(R.layout.layout_blue_background)
                    .setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent))
                    .show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (mTutoShowcase != null) {
            mTutoShowcase.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This also covers teardown paths that never call this fragment's dismiss.
        if (mTutoShowcase != null) {
            mTutoShowcase.dismiss();
        }
    }

}
