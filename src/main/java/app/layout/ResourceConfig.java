/*
 * Reads Material elevation-overlay theme attributes and the display density from a context once,
 * at construction. The field names do not match what they hold: maxColumns, minColumns and spacing
 * come from the overlay color, overlay accent color and colorSurface attributes.
 */
package app.layout;

import android.content.Context;

import app.util.ViewBindings;

import q5.l_2;

public final class ResourceConfig {
    /**
     * Math.round(5.1) is 5.
     */
    public static final int DEFAULT_FIVE = (int) Math.round(5.1d);
    public final boolean enabled;
    public final float density;
    public final int maxColumns;
    public final int minColumns;
    public final int spacing;

    public ResourceConfig(Context context) {
        // When the attribute is missing from the theme, enabled is false.
        this.enabled = ViewBindings.resolveBoolean(context, com.google.android.material.R.attr.elevationOverlayEnabled, false);
        int t = l_2.t(context, com.google.android.material.R.attr.elevationOverlayColor, 0);
        this.maxColumns = t;
        this.minColumns = l_2.t(context, com.google.android.material.R.attr.elevationOverlayAccentColor, 0);
        int t2 = l_2.t(context, com.google.android.material.R.attr.colorSurface, 0);
        this.spacing = t2;
        // Display density is read from the context's resources.
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
