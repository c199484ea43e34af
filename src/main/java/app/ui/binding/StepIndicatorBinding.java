package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding of view_step_indicator: the row the step circles go into.
 */
public final class StepIndicatorBinding {
    @NonNull
    public final LinearLayout container;

    public StepIndicatorBinding(@NonNull LinearLayout container) {
        this.container = container;
    }
}
