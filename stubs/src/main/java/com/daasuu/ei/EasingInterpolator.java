// Small working replacement for the EasingInterpolator library, which no registry here serves:
// the named easing curve, 0 at t=0 and 1 at t=1.
package com.daasuu.ei;

import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator {
    private static final double BACK = 1.70158;
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float t) {
        String name = ease.name();
        if (name.endsWith("_IN_OUT")) {
            return (float) (t < 0.5f ? in(2 * t) / 2 : 1 - in(2 - 2 * t) / 2);
        }
        return (float) (name.endsWith("_OUT") ? 1 - in(1 - t) : in(t));
    }

    // The ease-in curve of the ease's family; its out and in-out forms mirror it.
    private double in(double t) {
        switch (ease.name().split("_")[0]) {
            case "QUAD": return t * t;
            case "CUBIC": return t * t * t;
            case "QUART": return Math.pow(t, 4);
            case "QUINT": return Math.pow(t, 5);
            case "SINE": return 1 - Math.cos(t * Math.PI / 2);
            case "BACK": return t * t * ((BACK + 1) * t - BACK);
            case "CIRC": return 1 - Math.sqrt(1 - t * t);
            case "BOUNCE": return 1 - bounceOut(1 - t);
            case "ELASTIC": return t == 0 ? 0 : -Math.pow(2, 10 * t - 10) * Math.sin((10 * t - 10.75) * 2 * Math.PI / 3);
            default: return t;
        }
    }

    private static double bounceOut(double t) {
        if (t < 1 / 2.75) {
            return 7.5625 * t * t;
        } else if (t < 2 / 2.75) {
            t -= 1.5 / 2.75;
            return 7.5625 * t * t + 0.75;
        } else if (t < 2.5 / 2.75) {
            t -= 2.25 / 2.75;
            return 7.5625 * t * t + 0.9375;
        }
        t -= 2.625 / 2.75;
        return 7.5625 * t * t + 0.984375;
    }
}
