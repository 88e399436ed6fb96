package epic.mychart.android.library.appointments;

import android.widget.ScrollView;

import java.util.TimerTask;

/**
 * Ends the scroll pin of a ScrollAnimator: on the main thread, the pinning listener is removed.
 */
class ScrollReleaseTask extends TimerTask {
    private final FutureAppointmentFragment2.ScrollAnimator animator;
    private final ScrollView scrollView;

    ScrollReleaseTask(FutureAppointmentFragment2.ScrollAnimator animator, ScrollView scrollView) {
        this.animator = animator;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.post(() -> {
            if (animator.scrollListener != null) {
                scrollView.getViewTreeObserver().removeOnScrollChangedListener(animator.scrollListener);
                animator.scrollListener = null;
            }
        });
    }
}
