package interpolator;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * An interpolator that reads its curve from a table of evenly spaced values, linearly between them
 * (androidx.interpolator's LookupTableInterpolator). The tables are sampled from the androidx curves.
 */
public class LookupTableInterpolator implements Interpolator {
    /** Table of androidx FastOutSlowInInterpolator. */
    public static final float[] ACCELERATE_DECELERATE_VALUES = sample(new FastOutSlowInInterpolator());
    /** Table of androidx FastOutLinearInInterpolator. */
    public static final float[] ACCELERATE_VALUES = sample(new FastOutLinearInInterpolator());
    /** Table of androidx LinearOutSlowInInterpolator. */
    public static final float[] DECELERATE_VALUES = sample(new LinearOutSlowInInterpolator());

    private final float[] values;
    private final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float weight = (input - position * stepSize) / stepSize;
        return values[position] + weight * (values[position + 1] - values[position]);
    }

    /** The curve's values at 201 evenly spaced points from 0 to 1, as the androidx tables hold them. */
    private static float[] sample(Interpolator curve) {
        float[] table = new float[201];
        for (int i = 0; i < table.length; i++) {
            table[i] = curve.getInterpolation(i / 200.0f);
        }
        return table;
    }
}
