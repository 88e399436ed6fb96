/*
 * Applies each animated height value to the visit's details container while it collapses.
 */
package epic.mychart.android.library.appointments.Views;

import android.animation.ValueAnimator;

import epic.mychart.android.library.R;

/**
 * Shrinks the details of a visit until they are hidden.
 */
class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ComponentVisitView view;

    AnimationUpdateListener(ComponentVisitView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        view.detailsContainer.getLayoutParams().height = height;
        view.detailsContainer.requestLayout();
        // Only when the value reaches zero does the view record the details as collapsed and
        // relabel the toggle button. Intermediate frames, such as 120 and then 60, only shrink the
        // container.
        if (height <= 0) {
            view.detailsExpanded = false;
            view.toggleDetailsButton.setText(view.getContext().getString(R.string.wp_generic_button_title_more_details));
        }
    }
}
