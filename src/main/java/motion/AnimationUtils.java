/*
 * Shared interpolator instances and linear interpolation helpers for animation code. Three of the
 * interpolators are lookup-table based, built from value tables in LookupTableInterpolator.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.LookupTableInterpolator;

public abstract class AnimationUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR =
            new LinearInterpolator();

    public static final LookupTableInterpolator ACCELERATE_DECELERATE_INTERPOLATOR =
            new LookupTableInterpolator(LookupTableInterpolator.ACCELERATE_DECELERATE_VALUES);

    public static final LookupTableInterpolator ACCELERATE_INTERPOLATOR =
            new LookupTableInterpolator(LookupTableInterpolator.ACCELERATE_VALUES);

    public static final LookupTableInterpolator DECELERATE_INTERPOLATOR =
            new LookupTableInterpolator(LookupTableInterpolator.DECELERATE_VALUES);
    public static final DecelerateInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR =
            new DecelerateInterpolator();

    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (endValue - startValue) * fraction;
    }

    /**
     * Maps fraction from the range minFraction to maxFraction onto 0 to 1 before interpolating,
     * and holds the endpoint values outside that range. For example, min 0.2, max 0.6 and fraction
     * 0.4 give 0.5, so start 0 and end 10 yield 5. For any non-NaN fraction, equal min and max
     * never reach the division because one of the first two tests catches it.
     */
    public static float clampedLerp(
            float startValue, float endValue, float minFraction, float maxFraction, float fraction) {
        if (fraction <= minFraction) {
            return startValue;
        } else if (fraction >= maxFraction) {
            return endValue;
        } else {
            return lerp(startValue, endValue, (fraction - minFraction) / (maxFraction - minFraction));
        }
    }

    /**
     * Rounds the scaled difference to the nearest int; start 10, end 20 and fraction 0.25 give
     * 2.5, which rounds to 3, so the result is 13. fraction is the middle argument.
     */
    public static int lerpInt(int startValue, float fraction, int endValue) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
