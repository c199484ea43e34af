package attrs;

import com.peltadex.tenancyapp.R;

/**
 * Styleable arrays read by the custom views: resourcesView holds ResourcesView's attributes
 * (0 enabled, 1 spanCount, 2 displayMode, 3 uploadMode).
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] resourcesView = R.styleable.ResourcesView;

    /** MPAttachmentsView's attributes (0 uploadMode). */
    public static final int[] mpAttachmentsView = R.styleable.MPAttachmentsView;
}
