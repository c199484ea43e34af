/*
 * Item holder for a tile that keeps its HeaderBinding and passes the binding's root up to e0_2.
 */
package app.home;

import androidx.recyclerview.widget.e0_2;

import app.ui.binding.HeaderBinding;

public final class TileViewHolder extends e0_2 {
    public final HeaderBinding binding;

    public TileViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.binding = headerBinding;
    }
}
