/*
 * Reacts to window inset changes for the home page fragment. It records the insets globally, runs
 * the fragment's one-time first-insets setup, refreshes display metrics, places the bottom
 * container above the system bar and then notifies an optional callback. It reads and writes the
 * fragment's fields directly.
 */
package com.brivitra.patientengagement.homepage;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

class HomeInsetsListener implements View.OnApplyWindowInsetsListener {

    final HomePageFragment fragment;

    HomeInsetsListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsHelper.applyInsets(insets);

        // The flag on the fragment makes the loading view and onFirstInsets run only on the first
        // inset pass, not on every later change.
        if (!fragment.insetsApplied) {
            fragment.insetsApplied = true;
            fragment.loadingView.setVisibility(View.VISIBLE);
            fragment.onFirstInsets();
        }

        // Metrics are reread on every inset change, so rotation or resizing reaches the fragment.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        fragment.updateMetrics(displayMetrics);

        //Sets bottom margin to be navbar height
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.bottomContainer.getLayoutParams();
        lp.bottomMargin = insets.getSystemWindowInsetBottom();
        fragment.bottomContainer.setLayoutParams(lp);

        if (fragment.insetsCallback != null) {
            fragment.insetsCallback.onInsetsChanged();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
