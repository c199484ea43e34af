/*
 * Inflates a list layout and binds its progress bar, its RecyclerView and an included header
 * block, which it hands to HeaderBinding.bind. Lookups run in a fixed order and stop at the first
 * missing child, whose resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewBindings;

public final class ProgressListBinding {
    public final HeaderBinding emptyState;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout root;

    public ProgressListBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull HeaderBinding emptyState) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Not attached to root here, so the caller adds the returned root view to a parent.
        View view0 = inflater.inflate(2131558629, root, false);
        // i always holds the id being checked, so the exception names the child that was missing.
        int i = 2131362523;
        ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view0, 2131362523);
        if(progressBar != null) {
            i = 2131362522;
            // A second progress bar must be present for the layout to bind, but it is not stored.
            if(((ProgressBar)ViewBindings.findChildViewById(view0, 2131362522)) != null) {
                i = 2131362540;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view0, 2131362540);
                if(recyclerView != null) {
                    i = 2131362945;
                    View view1 = ViewBindings.findChildViewById(view0, 2131362945);
                    if(view1 != null) {
                        // HeaderBinding.bind can throw its own NullPointerException for a child
                        // missing inside the included view.
                        HeaderBinding headerBinding = HeaderBinding.bind(view1);
                        return new ProgressListBinding(((ConstraintLayout)view0), progressBar, recyclerView, headerBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view0.getResources().getResourceName(i));
    }
}
