package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout.LayoutParams under the name the attachment thumbnails use.
 */
public final class ConstraintLayoutParams extends ConstraintLayout.LayoutParams {
    public ConstraintLayoutParams(int width, int height) {
        super(width, height);
    }
}
