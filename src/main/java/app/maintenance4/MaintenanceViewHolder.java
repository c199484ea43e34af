/*
 * Wraps one maintenance card row together with its ActivityBinding; the binding root must be a
 * CardView, or the constructor's cast fails.
 */
package app.maintenance4;

import app.ui.binding.ActivityBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class MaintenanceViewHolder extends RecyclerView.ViewHolder {

    public final ActivityBinding binding;

    public MaintenanceViewHolder(ActivityBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
