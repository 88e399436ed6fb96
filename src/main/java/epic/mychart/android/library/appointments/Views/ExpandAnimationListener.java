/*
 * Applies each animated height value to the visit's details container as it expands toward the
 * measured full height.
 */
package epic.mychart.android.library.appointments.Views;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import epic.mychart.android.library.R;

/**
 * Grows the details of a visit to their full height.
 */
class ExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private final ComponentVisitView view;
    private final int fullHeight;

    ExpandAnimationListener(ComponentVisitView view, int fullHeight) {
        this.view = view;
        this.fullHeight = fullHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int height = (Integer) animation.getAnimatedValue();
        // On reaching the target, the fixed height is replaced by WRAP_CONTENT so the container
        // can still resize with later content. The expanded state and the button label are then
        // set. With a full height of 300, for example, a value of 300 finishes the expansion while
        // 150 only sets the container to 150 pixels.
        if (height >= fullHeight) {
            view.detailsContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.detailsExpanded = true;
            view.toggleDetailsButton.setText(view.getContext().getString(R.string.wp_generic_button_title_hide_details));
        } else {
            view.detailsContainer.getLayoutParams().height = height;
        }
        view.detailsContainer.requestLayout();
    }
}
