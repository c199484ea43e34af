/*
 * Holds a ConstraintLayout root and a RecyclerView, both stored exactly as passed; nothing here
 * inflates or looks them up.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    public ListLayoutBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
