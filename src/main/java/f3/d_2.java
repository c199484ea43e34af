package f3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's clear-text end icon (ClearTextEndIconDelegate, package-private in the served library)
 * of a TextInputLayout: i is the layout's edit text, q() refreshes the end icon's drawable state.
 */
public final class d_2 {
    private final TextInputLayout layout;
    public final EditText i;

    public d_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
