/*
 * Row holder that uses the header binding's root as its item view and keeps the binding.
 */
package app.home;

import androidx.recyclerview.widget.e0_2;

import app.ui.binding.HeaderBinding;

public final class PropertyViewHolder extends e0_2 {
    public final HeaderBinding binding;

    public PropertyViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.binding = headerBinding;
    }
}
