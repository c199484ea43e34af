package app.res;

import com.peltadex.tenancyapp.R;

/**
 * Styleable arrays read by the custom views: peltadexProgressView holds PeltadexProgressView's attributes
 * (0 description, 1 title).
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] peltadexProgressView = R.styleable.PeltadexProgressView;
}
