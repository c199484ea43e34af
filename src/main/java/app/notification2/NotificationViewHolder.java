/*
 * Row holder whose item view is the MaterialCardView root of its CollapsedHeaderBinding; the cast
 * fails if the root is any other view type. It keeps the owning adapter and the binding for later
 * use.
 */
package app.notification2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.compat.CollapsedHeaderBinding;
import app.maintenance.jobs.MultiViewAdapter;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {

  public final MultiViewAdapter adapter;
  public final CollapsedHeaderBinding binding;

  public NotificationViewHolder(MultiViewAdapter adapter, CollapsedHeaderBinding itemBinding) {
    super((MaterialCardView) itemBinding.root);
    this.adapter = adapter;
    this.binding = itemBinding;
  }
}
