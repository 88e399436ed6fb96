// Stand-in for TutoShowcase (not served): an overlay with the given layout laid over the whole activity
// window until dismissed.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TutoShowcase {
    private final Activity activity;
    private final FrameLayout overlay;

    private TutoShowcase(Activity activity) {
        this.activity = activity;
        this.overlay = new FrameLayout(activity);
        overlay.setClickable(true);
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setContentView(int layoutRes) {
        overlay.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutRes, overlay, true);
        return this;
    }

    public TutoShowcase setBackgroundColor(int color) {
        overlay.setBackgroundColor(color);
        return this;
    }

    public TutoShowcase show() {
        if (overlay.getParent() == null) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    /**
     * In this stub the overlay is removed at once, unlike TutoShowcase, which fades it out before
     * removing it.
     */
    public void dismiss() {
        if (overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
