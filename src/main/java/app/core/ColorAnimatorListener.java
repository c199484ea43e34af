/*
 * Animator listener that sets the text view's color from a color resource once an animation ends,
 * looking the color up through the step indicator's resources. The start, cancel and repeat
 * callbacks do nothing.
 */
package app.core;

import android.animation.Animator;
import android.widget.TextView;

import com.peltadex.tenancyapp.common.StepIndicatorView;

public final class ColorAnimatorListener implements Animator.AnimatorListener {

    public final TextView textView;
    public final StepIndicatorView stepIndicatorView;
    public ColorAnimatorListener(TextView textView, StepIndicatorView stepIndicatorView) {
        this.textView = textView;
        this.stepIndicatorView = stepIndicatorView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // do nothing
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the color is applied whether the
        // animation finishes or is cancelled.
        int color = stepIndicatorView.getResources().getColor(2131099705);
        textView.setTextColor(color);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // do nothing
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // do nothing
    }
}
