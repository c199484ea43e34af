package actions;

import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;

/**
 * Runnables posted with a delay, under one name, told apart by kind. 15: the maintenance request
 * screen shows the buttons of its opened first card.
 */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                MaintenanceRequestFragment fragment = (MaintenanceRequestFragment) owner;
                if (fragment.binding != null) {
                    fragment.updateButtons();
                }
                return;
            }
        }
    }
}
