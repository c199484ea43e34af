/*
 * Records an animation's timings and property values keyed by property name. fromResource inflates
 * an animator resource and hands its ObjectAnimators to fromAnimators. For each animator,
 * fromAnimators stores the PropertyValuesHolder array in propertyValues and a MotionTiming in
 * timings. Equality, hashing and toString consider only timings.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.SimpleMap;

public final class MotionSpec {

    /**
     * Maps property name to MotionTiming, and is the only state equals, hashCode and toString use.
     */
    public final SimpleMap timings = new SimpleMap();

    /**
     * Maps property name to that animator's PropertyValuesHolder array.
     */
    public final SimpleMap propertyValues = new SimpleMap();

    /**
     * Every element must be an ObjectAnimator; otherwise IllegalArgumentException is thrown naming
     * the offending animator.
     */
    public static MotionSpec fromAnimators(ArrayList animators) {
        MotionSpec motionSpec = new MotionSpec();
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] propertyValuesHolders = objectAnimator.getValues();

            motionSpec.propertyValues.put(propertyName, propertyValuesHolders);

            String timingPropertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are replaced by their lookup-table equivalents
            if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
                if (interpolator instanceof AccelerateInterpolator) {
                    interpolator = AnimationUtils.ACCELERATE_INTERPOLATOR;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    interpolator = AnimationUtils.DECELERATE_INTERPOLATOR;
                }
            } else {
                interpolator = AnimationUtils.ACCELERATE_DECELERATE_INTERPOLATOR;
            }
            MotionTiming timing = new MotionTiming();
            // repeatCount 0 and repeatMode 1 are set first, then overwritten just below by the
            // animator's own values.
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.delay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(timingPropertyName, timing);
        }
        return motionSpec;
    }

    /**
     * Returns null when the resource fails to load (logged with the ID in hex) or yields no
     * animator. An AnimatorSet contributes only its direct children, so a nested set is not an
     * ObjectAnimator; fromAnimators then throws, and the catch turns that into null.
     */
    public static MotionSpec fromResource(int id, Context context) {
        try {
            Animator anim = AnimatorInflater.loadAnimator(context, id);
            if (anim instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) anim).getChildAnimations());
            } else if (anim != null) {
                ArrayList animators = new ArrayList();
                animators.add(anim);
                return fromAnimators(animators);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
            return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the class name, the identity hash in hex and the timings, wrapped in newlines.
        return "\n"
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}"
                + "\n";
    }

    /**
     * Two specs are equal when their timings maps are equal; propertyValues is ignored, and
     * hashCode matches this by hashing timings alone.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;

        return timings.equals(that.timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }
}
