/*
 * Relays child add and remove events from a CoordinatorLayout to the listener held in that
 * layout's A_3 field, skipping the relay when that field is null. On removal it calls p(2) on the
 * layout first, so the layout's own update runs before the outer listener sees the event.
 */
package app.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorChildListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorChildListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        // A_3 is read on every event, so a listener set later is still used.
        ViewGroup.OnHierarchyChangeListener listener = layout.A_3;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = layout;
        CoordinatorLayout coordinatorLayout1 = coordinatorLayout;
        // This runs before the forwarded callback and runs even when no listener is set.
        coordinatorLayout1.p(2);
        ViewGroup.OnHierarchyChangeListener listener = layout.A_3;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
