package W2;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * NavigationBarView.OnItemSelectedListener under the optimiser's short name: b answers whether the
 * selected item was handled.
 */
public interface g_2 extends NavigationBarView.OnItemSelectedListener {
    boolean b(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return b(item);
    }
}
