/*
 * Holds a single ConstraintLayout root, which either constructor sets and nothing changes
 * afterwards.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootLayoutBinding {

    @NonNull
    public final ConstraintLayout root;

    public RootLayoutBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    public RootLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView rootTag) {
        this.root = root;
    }
}
