/*
 * Keeps the bottom navigation in step with navigation. Each time the destination changes, it
 * checks the home menu item if the new destination's n_2 value reads fragment_home.
 */
package app.home;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

import app.jvm.internal.Intrinsics;

public final class HomeNavigationListener implements o1.m_2 {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void a(o1.C_2 navController, o1.x_2 destination) {
        int tabIndex = HomeActivity.DEFAULT_TAB_INDEX;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // String.valueOf turns a null n_2 into the text null, so it never matches, and the menu is
        // left as it is.
        if (String.valueOf(destination.n_2).equals("fragment_home")) {
            ((BottomNavigationView) homeActivity.getBinding().subtitleView).getMenu().findItem(R.id.nav_home).setChecked(true);
        }
    }
}
