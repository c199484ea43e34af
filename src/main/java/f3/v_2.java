package f3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's password-toggle end icon (PasswordToggleEndIconDelegate, package-private in the served
 * library) of a TextInputLayout: f is the layout's edit text, q() refreshes the end icon's drawable
 * state.
 */
public final class v_2 {
    private final TextInputLayout layout;
    public final EditText f;

    public v_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
