/*
 * BaseBindingHolder subclass that hands its ThumbnailsBinding directly to the superclass
 * constructor.
 */
package app.attachment;

import app.ui.binding.ThumbnailsBinding;

public final class SummaryHolder extends BaseBindingHolder {
    public SummaryHolder(ThumbnailsBinding binding) {
        super(binding);
    }
}
