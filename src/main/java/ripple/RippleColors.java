/*
 * Builds and checks the color state lists used for ripples. buildRippleColorStateList reads colors
 * from a given list for pressed, focused and selected states and doubles their alpha.
 * ensureNonTransparent turns null into a transparent list. hasEnabledAndActiveState tests a view's
 * state set.
 */
package ripple;

import androidx.core.graphics.ColorUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Utility class for color state lists related to ripples. */
public abstract class RippleColors {

  // Used for ripples on selected items.
  public static final int[] STATE_SELECTED_PRESSED = {
    android.R.attr.state_selected, android.R.attr.state_pressed,
  };

  // Used for ripples on unselected, focused items.
  public static final int[] STATE_FOCUSED = {
    android.R.attr.state_focused,
  };

  // Used for ripples on unselected, pressed items.
  public static final int[] STATE_PRESSED = {
    android.R.attr.state_pressed,
  };

  /**
   * Key for the first entry of the built list; its color is still read under
   * STATE_SELECTED_PRESSED.
   */
  public static final int[] STATE_SELECTED = {
    android.R.attr.state_selected,
  };

  public static final int[] STATE_ENABLED_PRESSED = {
    android.R.attr.state_enabled, android.R.attr.state_pressed
  };

  public static final String TAG = RippleColors.class.getSimpleName();

  public static ColorStateList buildRippleColorStateList(ColorStateList rippleColor) {
    // ColorStateList uses the first entry whose states match. A selected view gets the first
    // color, a focused one the second, and anything else the last.
    int[][] states = new int[3][];
    int[] colors = new int[3];

    int i = 0;
    states[i] = STATE_SELECTED;
    colors[i] = getRippleColorForState(rippleColor, STATE_SELECTED_PRESSED);
    i++;

    states[i] = STATE_FOCUSED;
    colors[i] = getRippleColorForState(rippleColor, STATE_FOCUSED);
    i++;

    // Default, should leave this to last in the array
    states[i] = StateSet.NOTHING;
    // StateSet.NOTHING matches every state, so if this entry were not last it would hide the
    // entries after it.
    colors[i] = getRippleColorForState(rippleColor, STATE_PRESSED);

    return new ColorStateList(states, colors);
  }

  @ColorInt
  public static int getRippleColorForState(@Nullable ColorStateList rippleColor, @NonNull int[] states) {
    int color = rippleColor != null ? rippleColor.getColorForState(states, rippleColor.getDefaultColor()) : Color.TRANSPARENT;
    // Alpha is doubled and capped at 255: 64 becomes 128 and 200 becomes 255. A null list gives
    // transparent, which stays at alpha 0.
    return ColorUtils.setAlphaComponent(color, Math.min(2 * Color.alpha(color), 255));
  }

  @NonNull
  public static ColorStateList ensureNonTransparent(@Nullable ColorStateList colorStateList) {
    if (colorStateList != null) {
      // Only API 27 and below log a warning, when the default color is transparent but the
      // enabled-pressed one is not; the list is returned unchanged either way.
      if (Build.VERSION.SDK_INT <= 27) {
        if (Color.alpha(colorStateList.getDefaultColor()) == 0
            && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, Color.TRANSPARENT))
                != 0) {
          Log.w(
              TAG,
              "Use a non-transparent color for the default color as it will be used to finish"
                  + " ripple animations.");
        }
      }
      return colorStateList;
    } else {
      return ColorStateList.valueOf(Color.TRANSPARENT);
    }
  }

  public static boolean hasEnabledAndActiveState(@NonNull int[] state) {
    boolean containsEnabled = false;
    boolean containsActiveState = false;

    for (int s : state) {
      if (s == android.R.attr.state_enabled) {
        containsEnabled = true;
      } else if (s == android.R.attr.state_focused
          || s == android.R.attr.state_pressed
          || s == android.R.attr.state_hovered) {
        containsActiveState = true;
      }
    }

    // True only with state_enabled plus at least one of focused, pressed or hovered. {enabled,
    // pressed} passes, while {pressed} alone or an empty array does not.
    return containsEnabled && containsActiveState;
  }
}
