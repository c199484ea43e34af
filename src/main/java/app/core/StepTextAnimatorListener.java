/*
 * Animator listener that, when an animation ends, shows the stored count as the text view's text
 * and recolors it with a color resource read through the step indicator's context. The start,
 * cancel and repeat callbacks do nothing.
 */
package app.core;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.widget.TextView;

import com.peltadex.tenancyapp.common.StepIndicatorView;

public final class StepTextAnimatorListener implements Animator.AnimatorListener {

    public final TextView textView;
    public final int count;
    public final StepIndicatorView stepIndicatorView;
    public StepTextAnimatorListener(TextView textView, int count, StepIndicatorView stepIndicatorView) {
        this.textView = textView;
        this.count = count;
        this.stepIndicatorView = stepIndicatorView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // do nothing
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // count is fixed at construction, so the text shows the value captured when the listener
        // was made. Because Animator calls onAnimationEnd after a cancel too, this update runs in
        // either case.
        textView.setText(String.valueOf(count));
        textView.setTextColor(ContextCompat.getColor(stepIndicatorView.getContext(), 2131099780));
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
