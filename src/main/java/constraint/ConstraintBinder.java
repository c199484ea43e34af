package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * ConstraintSet under the name the attachment thumbnails use: copyFrom is clone, and
 * constrainCircle puts viewId on a circle of radius around centerId at angle.
 */
public final class ConstraintBinder extends ConstraintSet {
    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }

    public void constrainCircle(float angle, int viewId, int centerId, int radius) {
        constrainCircle(viewId, centerId, radius, angle);
    }
}
