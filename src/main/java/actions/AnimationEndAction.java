package actions;

import android.widget.TextView;

/**
 * End actions of view animations, under one name, told apart by kind. 3: a title faded out gets
 * its new text and fades back in.
 */
public final class AnimationEndAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public AnimationEndAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                TextView textView = (TextView) target;
                textView.setText((CharSequence) value);
                textView.animate().alpha(1.0f).setDuration(300L).start();
                return;
            }
        }
    }
}
