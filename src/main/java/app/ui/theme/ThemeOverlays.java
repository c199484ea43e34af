/*
 * Wraps a context in a ThemedContext carrying the theme overlay named by materialThemeOverlay,
 * resolved through the given default style attribute and style resource. When that id is 0, or the
 * context is already a ThemedContext with the same id, the original context comes back unchanged
 * and no wrapper is built. Otherwise any theme set on the view itself is applied on top of the
 * overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import theming.ThemedContext;

public abstract class ThemeOverlays {
    public static final int[] themeAttrs = new int[]{
            android.R.attr.theme, com.google.android.material.R.attr.theme};
    public static final int[] themeOverlayAttrs = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    public static Context createThemedContext(
            Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {

        //  Read overlay attribute using attributes API.
        int themeOverlayId;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, themeOverlayAttrs,
                defStyleAttr, defStyleRes);
        // Index 0 because themeOverlayAttrs holds a single attribute; the default 0 means no
        // overlay was found.
        themeOverlayId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        // This comparison stops a second wrapper when the incoming context already carries this
        // overlay.
        boolean alreadyThemed = (context instanceof ThemedContext)
                && (((ThemedContext) context).themeResId == themeOverlayId);
        if (themeOverlayId == 0 || alreadyThemed) {
            return context;
        }

        //  Create style wrapper.
        ThemedContext themedContext = new ThemedContext(context, themeOverlayId);

        //  Apply android:theme, or the second theme attribute if that is absent.
        int androidThemeId = 0;
        int appThemeId = 0;

        // This read passes no default style, so it only finds theme values that resolve from the
        // view's own attributes or the context theme.
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        androidThemeId = ta.getResourceId(0, 0);
        appThemeId = ta.getResourceId(1, 0);
        ta.recycle();

        if (androidThemeId == 0) {
            //  Fall back to the second theme attribute.
            androidThemeId = appThemeId;
        }

        if (androidThemeId != 0) {
            // The true argument forces the view's theme values to override the overlay's values.
            themedContext.getTheme().applyStyle(androidThemeId, true);
        }

        return themedContext;
    }
}
