/*
 * Row holder whose item view is the binding's leadView cast to ConstraintLayout; the binding stays
 * available for filling the row.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.e0_2;

import app.core.ViewModelProvider;

public final class ProfileItemViewHolder extends e0_2 {
    public final ViewModelProvider binding;

    public ProfileItemViewHolder(ViewModelProvider viewModelProvider) {
        super((ConstraintLayout) viewModelProvider.leadView);
        this.binding = viewModelProvider;
    }
}
