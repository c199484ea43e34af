/*
 * Holds a ConstraintLayout root with its TabLayout and ViewPager2, each stored as passed to the
 * constructor; nothing in this class links the tabs to the pager.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ConstraintLayout root;

    public TabsBinding(@NonNull ConstraintLayout root,
                       @NonNull final TabLayout tabLayout,
                       @NonNull final ViewPager2 pager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
