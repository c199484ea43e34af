/*
 * Click handler for the maintenance list screen, where kind picks the action. Kind 0 flags the
 * list view model for navigation and opens the add-maintenance destination. Any other kind retries
 * loading: it shows the progress bar, hides the empty state and fetches the page held in
 * currentPage.
 */
package app.maintenance.jobs;

import android.view.View;
import android.widget.ProgressBar;

import app.ui.binding.ProgressListBinding;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;

import util.ViewUtils;

public final class MaintenanceClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MPMaintenanceListFragment fragment = this.fragment;
                V4.e_2.f(fragment, "this$0");
                fragment.getMpMaintenanceListVM().shouldNavigate = true;
                android.support.v4.media.session.b_2.m(fragment).navigate(R.id.goToAddMaintenance);
                break;
            }
            default: {
                MPMaintenanceListFragment fragment = this.fragment;
                V4.e_2.f(fragment, "this$0");
                ProgressListBinding binding = fragment.binding;
                V4.e_2.c(binding);
                ProgressBar progressBar = binding.progressBar;
                V4.e_2.e(progressBar, "pbMpMaintenanceListDetails");
                ViewUtils.show(progressBar);
                fragment.updateEmptyState(false);
                // fetchPage only bumps currentPage when it is 0, so a retry requests the same page
                // again rather than the next one; on a fresh screen, where currentPage is 0, it
                // loads page 1.
                fragment.getMpMaintenanceListVM().fetchPage();
                break;
            }
        }
    }

    public final int kind;
    public final MPMaintenanceListFragment fragment;

    public MaintenanceClickListener(MPMaintenanceListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
