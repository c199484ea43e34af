package runnables;

import android.view.ViewGroup;

import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.mplus.ui.request.MPMaintenanceRequestFragment;

/**
 * Runnables posted to run once a view has been laid out, merged under one class and told apart by
 * id. 3: RockEditText's search button takes the height of the search field beside it. 5: the
 * Maintenance+ request wizard brings in its first card (the job detail).
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int id;

    public DelayedRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 5: {
                MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment) target;
                if (fragment.binding != null) {
                    MPMaintenanceRequestFragment.animateCards(fragment, fragment.binding.jobDetailView);
                }
                return;
            }
            case 3: {
                RockEditText rockEditText = (RockEditText) target;
                int height = rockEditText.getBinding().tilRockSearch.getHeight();
                if (height > 0) {
                    ViewGroup.LayoutParams params = rockEditText.getBinding().mbtnRock.getLayoutParams();
                    params.height = height;
                    rockEditText.getBinding().mbtnRock.setLayoutParams(params);
                }
                return;
            }
        }
    }
}
