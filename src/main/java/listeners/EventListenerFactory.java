package listeners;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab configuration of a pager's tab strip, chosen by kind: 24 is the onboarding tour, whose tabs
 * carry no text (they show as page dots).
 */
public final class EventListenerFactory implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public EventListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(null);
    }
}
