/*
 * Item holder for a summary card that keeps its FinancialCardBinding and passes the binding's root
 * up to e0_2.
 */
package app.home;

import androidx.recyclerview.widget.e0_2;

import app.ui.binding.FinancialCardBinding;

public final class SummaryViewHolder extends e0_2 {
    public final FinancialCardBinding binding;

    public SummaryViewHolder(FinancialCardBinding financialCardBinding) {
        super(financialCardBinding.root);
        this.binding = financialCardBinding;
    }
}
