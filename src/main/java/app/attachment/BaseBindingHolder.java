package app.attachment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ThumbnailsBinding;

// View holder that keeps the binding its item view was inflated from.
public abstract class BaseBindingHolder extends RecyclerView.ViewHolder {
    /**
     * The item view is this binding's root, so binding and itemView always belong together.
     */
    public final ThumbnailsBinding binding;

    public BaseBindingHolder(ThumbnailsBinding thumbnailsBinding) {
        super((ConstraintLayout) thumbnailsBinding.rootView);
        this.binding = thumbnailsBinding;
    }
}
