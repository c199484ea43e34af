/*
 * Thin BaseBindingHolder subclass passing its ThumbnailsBinding straight to the base constructor.
 */
package app.attachment;

import app.ui.binding.ThumbnailsBinding;

public final class DetailHolder extends BaseBindingHolder {
    public DetailHolder(ThumbnailsBinding binding) {
        super(binding);
    }
}
