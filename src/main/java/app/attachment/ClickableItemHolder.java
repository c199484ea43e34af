/*
 * Binding-backed row holder; ClickHandler kind 1 re-sends clicks to its item view.
 */
package app.attachment;

import app.ui.binding.ThumbnailsBinding;

public final class ClickableItemHolder extends BaseBindingHolder {
    public ClickableItemHolder(ThumbnailsBinding binding) {
        super(binding);
    }
}
