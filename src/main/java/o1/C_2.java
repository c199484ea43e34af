package o1;

import android.os.Bundle;

import androidx.navigation.NavController;

/**
 * A NavController under the optimiser's short name; each short method hands on to the real one.
 */
public final class C_2 {
    public final NavController controller;

    public C_2(NavController controller) {
        this.controller = controller;
    }

    /** navigate(resId, args, navOptions) */
    public void j(int resId, Bundle args, F_2 navOptions) {
        controller.navigate(resId, args, navOptions != null ? navOptions.options : null);
    }

    /** getCurrentDestination, or null before the graph is set */
    public x_2 f() {
        androidx.navigation.NavDestination destination = controller.getCurrentDestination();
        return destination != null ? new x_2(destination) : null;
    }

    /** getGraph */
    public A_2 g() {
        return new A_2(controller.getGraph());
    }

    /** navigateUp */
    public boolean m() {
        return controller.navigateUp();
    }
}
