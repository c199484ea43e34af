package e3;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * TabLayoutMediator.TabConfigurationStrategy under the optimiser's short name: e configures the tab
 * at a position.
 */
public interface k_2 extends TabLayoutMediator.TabConfigurationStrategy {
    void e(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        e(tab, position);
    }
}
