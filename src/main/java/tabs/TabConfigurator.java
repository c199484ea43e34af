/*
 * Builds each tab's custom view for a TabLayoutMediator: onConfigureTab inflates view_tab_item,
 * binds it, titles it by position and sets it on the tab. owner must be a MaintenanceListFragment,
 * which supplies the context and resources.
 */
package tabs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.maintenance.list.MaintenanceListFragment;

import app.core.TabViewBinding;

/**
 * Tab configuration strategies under one name, told apart by kind. 10: the maintenance list tabs,
 * open requests then closed ones, each a view_tab_item card; the first tab starts selected.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    /**
     * Every value reaches the switch's lone default branch, so kind does not change the result
     * here.
     */
    public final int kind;

    public TabConfigurator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            default: {
                MaintenanceListFragment fragment = (MaintenanceListFragment) owner;
                // Inflated without a parent; setCustomView below hands it to the tab.
                View view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.view_tab_item, null);
                TabViewBinding binding = TabViewBinding.bind(view);
                // Position 0 reads open; any other position, not only 1, reads closed.
                binding.titleText.setText(position == 0 ? R.string.maintenance_tab_open : R.string.maintenance_tab_closed);
                // Only position 0 takes the selected text appearance, primary card colour and
                // message_margin radius; others keep the layout's defaults.
                if (position == 0) {
                    binding.titleText.setTextAppearance(R.style.SelectedTextView);
                    binding.cardView.setCardBackgroundColor(fragment.getResources().getColor(R.color.primary));
                    binding.cardView.setRadius(fragment.getResources().getDimension(R.dimen.message_margin));
                }
                tab.setCustomView(view);
                return;
            }
        }
    }
}
