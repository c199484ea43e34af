/*
 * Row holder for DashboardAdapter whose item view is the header binding's root; it keeps both the
 * adapter and that binding.
 */
package app.home;

import adapter.DashboardAdapter;

import androidx.recyclerview.widget.e0_2;

import app.ui.binding.HeaderBinding;

public final class AgentViewHolder extends e0_2 {
    public final DashboardAdapter adapter;
    public final HeaderBinding binding;

    public AgentViewHolder(DashboardAdapter dashboardAdapter, HeaderBinding headerBinding) {
        super(headerBinding.root);
        this.adapter = dashboardAdapter;
        this.binding = headerBinding;
    }
}
