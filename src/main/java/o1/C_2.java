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

    /** navigateUp */
    public boolean m() {
        return controller.navigateUp();
    }
}
