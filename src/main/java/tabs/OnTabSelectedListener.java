/*
 * Adapts TabLayout's tab callbacks: each default method wraps the tab in a new StatusViewHolder, a
 * null tab staying null, and calls the matching abstract overload.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout.OnTabSelectedListener whose callbacks receive the tab as a StatusViewHolder.
 */
public interface OnTabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(StatusViewHolder tab);

    void onTabUnselected(StatusViewHolder tab);

    void onTabReselected(StatusViewHolder tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        // The holder copies the custom view and position now, so later tab changes don't reach it.
        onTabSelected(tab != null ? new StatusViewHolder(tab) : null);
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(tab != null ? new StatusViewHolder(tab) : null);
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(tab != null ? new StatusViewHolder(tab) : null);
    }
}
