package f3;

import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Material's drop-down end icon (DropdownMenuEndIconDelegate, package-private in the served
 * library) of a TextInputLayout holding an AutoCompleteTextView.
 */
public final class j_2 {
    private final TextInputLayout layout;

    public j_2(TextInputLayout layout) {
        this.layout = layout;
    }

    /** Opens the drop-down list when it is closed and closes it when it is open, as the icon's click does. */
    public void u() {
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) layout.getEditText();
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
        layout.refreshEndIconDrawableState();
    }
}
