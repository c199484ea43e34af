package resources;

import com.peltadex.tenancyapp.R;

/**
 * The styleable attribute arrays of the app's custom views (R.styleable under one holder).
 */
public final class Styleables {
    private Styleables() {
    }

    /** R.styleable.RockEditText: inputType, boxBackgroundColor, boxBackgroundMode, text, hint, singleLine, lines, maxLines, mode. */
    public static final int[] ROCK_EDIT_TEXT = R.styleable.RockEditText;
}
