package com.peltadex.tenancyapp.mplus;


import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.AppTest;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;
import com.peltadex.tenancyapp.ui.home.HomeActivity;


/**
 * What the Maintenance+ tests share: log in, open the Maintenance+ list from the dashboard's
 * maintenance tile (the signed-in profile has the Maintenance+ feature on), find screens and rows.
 */
abstract class MaintenancePlus extends AppTest {

    /** Logs in, waits for the dashboard and opens its maintenance tile. */
    static MPMaintenanceListFragment toList(HomeActivity[] homeOut) {
        HomeActivity home = loginToHome();
        homeOut[0] = home;
        View tile = home.findViewById(R.id.cl_tile_maintenance);
        waitUntil("the maintenance tile", () -> tile.getVisibility() == View.VISIBLE);
        tile.performClick();
        return current(home, MPMaintenanceListFragment.class);
    }

    /** The row whose title is the given one (each scrolled into view in turn), else null. */
    static View rowTitled(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            View row = row(rows, i);
            if (row != null && title.equals(text(row, R.id.tv_jobs_item_title))) {
                return row;
            }
        }
        return null;
    }
}
