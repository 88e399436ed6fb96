package com.galtalia.app.util;

import android.view.animation.Interpolator;

/**
 * A damped spring: the value overshoots 1 and swings back and forth around it, less each time.
 * amplitude sets how fast the swing dies out (smaller dies out faster) and frequency how many
 * swings there are.
 */
public class BounceInterpolator implements Interpolator {

    private final double mAmplitude;
    private final double mFrequency;

    public BounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / mAmplitude) * Math.cos(mFrequency * time) + 1);
    }
}
