package motion;

import android.animation.TimeInterpolator;

/**
 * The timing of one animated property (Material's MotionTiming): delay, duration, interpolator and repeats.
 */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    /** Equal when delay, duration, repeats and the interpolator's class match. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        if (delay != that.delay || duration != that.duration
                || repeatCount != that.repeatCount || repeatMode != that.repeatMode) {
            return false;
        }
        return interpolatorClass().equals(that.interpolatorClass());
    }

    @Override
    public int hashCode() {
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + interpolatorClass().hashCode();
        result = 31 * result + repeatCount;
        result = 31 * result + repeatMode;
        return result;
    }

    @Override
    public String toString() {
        return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolatorClass()
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }

    /** With no interpolator set, Material's timing counts as using its fast-out-slow-in curve. */
    private Class<?> interpolatorClass() {
        return (interpolator != null ? interpolator : AnimationUtils.ACCELERATE_DECELERATE_INTERPOLATOR).getClass();
    }
}
