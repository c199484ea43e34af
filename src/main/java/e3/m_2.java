package e3;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * TabLayoutMediator under the optimiser's short name (the real class is final, so this one holds
 * it); a() is attach().
 */
public final class m_2 {
    public final TabLayoutMediator mediator;

    public m_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach */
    public void a() {
        mediator.attach();
    }
}
