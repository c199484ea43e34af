package app.core;

import android.animation.ValueAnimator;
import android.graphics.drawable.ScaleDrawable;

/**
 * Animator update listeners of the step indicator circles, told apart by kind: 0 and 2 set the
 * circle's level from the animated value, 1 and 3 tint it with the animated colour.
 */
public final class ScaleLevelUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleDrawable drawable;
    public final int kind;

    public ScaleLevelUpdateListener(ScaleDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
            case 2:
                drawable.setLevel((Integer) animation.getAnimatedValue());
                return;
            default:
                drawable.setTint((Integer) animation.getAnimatedValue());
                return;
        }
    }
}
