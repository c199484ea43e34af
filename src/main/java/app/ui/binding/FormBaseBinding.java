/*
 * Abstract base for form bindings that keeps a MaterialButton, a ProgressBar, a generic input
 * view, a TextInputEditText and a TextInputLayout, all fixed at construction. SimpleFormBinding
 * extends it and passes its constructor arguments through unchanged.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends androidx.databinding.e_2 {

    public static final int NONE = 0;

    public final MaterialButton baseButton;
    public final ProgressBar baseEllipse;
    public final View baseInput;
    public final TextInputEditText inputBase;
    public final TextInputLayout tiBase;

    public FormBaseBinding(@NonNull View root, @NonNull MaterialButton baseButton,
                           @NonNull ProgressBar baseEllipse, @NonNull View baseInput,
                           @NonNull TextInputEditText inputBase,
                           @NonNull TextInputLayout tiBase) {
        // Passes the root and 0 to e_2 before any view field is assigned, as Java requires the
        // superclass constructor call to come first.
        super(root, 0);
        this.baseButton = baseButton;
        this.baseEllipse = baseEllipse;
        this.baseInput = baseInput;
        this.inputBase = inputBase;
        this.tiBase = tiBase;
    }
}
