/*
 * Static, stateless wrappers that pass their arguments straight to Android platform and AndroidX
 * builder or view methods. They cover WindowInsets.Builder setters for gesture, tappable-element,
 * system-window and stable insets; Notification builder flags; and attribute saving for
 * CoordinatorLayout and ViewPager2. Apart from the few methods that fix some arguments to
 * constants, each method forwards its arguments unchanged. The class holds no fields, so the calls
 * can be made in any order.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CompatHelper {
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void disableContextual(Notification.Action.Builder builder) {
        // Passing false clears the contextual flag on this action builder.
        builder.setContextual(false);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null leaves the built notification with no bubble metadata.
        builder.setBubbleMetadata(null);
    }

    public static void setAllowGeneratedContextualActions(Notification.Builder builder, boolean z) {
        builder.setAllowSystemGeneratedContextualActions(z);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void saveCoordinatorAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style attribute is the CoordinatorLayout library's coordinatorLayoutStyle,
        // and the default style resource is 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle, 0);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Unlike the coordinator variant, both the default style attribute and the default style
        // resource are 0 here.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
