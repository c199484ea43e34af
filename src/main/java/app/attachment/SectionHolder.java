/*
 * Adds nothing to BaseBindingHolder; the binding goes unchanged to the base.
 */
package app.attachment;

import app.ui.binding.ThumbnailsBinding;

public final class SectionHolder extends BaseBindingHolder {
    public SectionHolder(ThumbnailsBinding binding) {
        super(binding);
    }
}
