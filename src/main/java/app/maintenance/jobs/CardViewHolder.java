package app.maintenance.jobs;

import androidx.recyclerview.widget.e0_2;

import com.google.android.material.card.MaterialCardView;

import app.binding.ForgotPasswordBinding;

/**
 * ViewHolder for the maintenance job list card.
 *
 * Uses ViewBinding to access the card's root MaterialCardView.
 */
public final class CardViewHolder extends e0_2 {

    /** ViewBinding instance for the card. */
    public final ForgotPasswordBinding binding;

    /**
     * Wraps one card binding. Its root must be a MaterialCardView, or the cast here throws.
     */
    public CardViewHolder(ForgotPasswordBinding binding) {
        // Pass the root view to RecyclerView.ViewHolder
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
