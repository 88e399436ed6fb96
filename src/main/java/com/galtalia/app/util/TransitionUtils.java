/*
 * Animates the next layout change inside a view group by combining a fade with a slide along the
 * bottom edge.
 */
package com.galtalia.app.util;

import android.view.Gravity;
import android.view.ViewGroup;

import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

public class TransitionUtils {
    private TransitionUtils(){}

    public static void transitionBottomWithFade(ViewGroup viewGroup){
        // Call this right before changing the group's children so the change is captured.
        TransitionManager.beginDelayedTransition(viewGroup, new TransitionSet()
                .addTransition(new Fade())
                .addTransition(new Slide(Gravity.BOTTOM)));
    }
}
