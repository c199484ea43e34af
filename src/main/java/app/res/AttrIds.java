package app.res;

/**
 * Styleable attribute sets read by the app's views, taken from the library's R.
 */
public final class AttrIds {
    private AttrIds() {
    }

    /** Material's MaterialTextAppearance: android:letterSpacing, android:lineHeight, lineHeight. */
    public static final int[] textAppearanceAttrs = com.google.android.material.R.styleable.MaterialTextAppearance;
}
