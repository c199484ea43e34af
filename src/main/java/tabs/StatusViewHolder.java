package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * What the tab listeners read of a TabLayout.Tab: its custom view and its position.
 */
public final class StatusViewHolder {
    public final View view;
    public final int position;

    public StatusViewHolder(TabLayout.Tab tab) {
        this.view = tab.getCustomView();
        this.position = tab.getPosition();
    }
}
