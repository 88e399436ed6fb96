/*
 * Listens to the overlay's exit animation and tears the overlay down when the animation ends.
 * Start, cancel and repeat are ignored.
 */
package com.brivitra.patientengagement.homepage;

import android.animation.Animator;

class RemoveOverlayAnimatorListener implements Animator.AnimatorListener {

    final HomePageFragment fragment;

    RemoveOverlayAnimatorListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The overlay is dismissed before it is removed from its container.
        if (fragment.overlay != null) {
            fragment.overlay.dismiss();
            fragment.overlayContainer.removeView(fragment.overlay);
        }
        // The reference is cleared even when it was already null, so a second end callback does
        // nothing. A cancelled Android animator also reaches onAnimationEnd, so cancelling still
        // removes the overlay.
        fragment.overlay = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
