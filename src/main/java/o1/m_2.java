package o1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * NavController.OnDestinationChangedListener under the optimiser's short name: a(controller,
 * destination) is called on each change.
 */
public interface m_2 extends NavController.OnDestinationChangedListener {
    void a(C_2 navController, x_2 destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        a(new C_2(controller), new x_2(destination));
    }
}
