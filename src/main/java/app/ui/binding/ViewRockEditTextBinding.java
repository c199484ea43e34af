/*
 * Holds the seven inner views of view_rock_edit_text as public final fields that are set once by
 * the constructor. Callers read them directly to reach the autocomplete field, the button, the
 * plain and search text fields and the three text-input layouts around them.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of view_rock_edit_text (RockEditText's inner views).
 */
public final class ViewRockEditTextBinding {
    public final AppCompatAutoCompleteTextView actvRock;
    public final MaterialButton mbtnRock;
    public final TextInputEditText tietRock;
    public final TextInputEditText tietRockSearch;
    public final TextInputLayout tilRock;
    public final TextInputLayout tilRockOutlined;
    public final TextInputLayout tilRockSearch;

    /**
     * Takes views that were already found elsewhere and stores them without checking, so a null
     * argument stays null in its field.
     */
    public ViewRockEditTextBinding(AppCompatAutoCompleteTextView actvRock, MaterialButton mbtnRock,
                                   TextInputEditText tietRock, TextInputEditText tietRockSearch,
                                   TextInputLayout tilRock, TextInputLayout tilRockOutlined,
                                   TextInputLayout tilRockSearch) {
        this.actvRock = actvRock;
        this.mbtnRock = mbtnRock;
        this.tietRock = tietRock;
        this.tietRockSearch = tietRockSearch;
        this.tilRock = tilRock;
        this.tilRockOutlined = tilRockOutlined;
        this.tilRockSearch = tilRockSearch;
    }
}
