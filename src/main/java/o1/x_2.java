package o1;

import androidx.navigation.NavDestination;

/**
 * A NavDestination under the optimiser's short name: n_2 is its label.
 */
public final class x_2 {
    public final NavDestination destination;
    public final CharSequence n_2;

    public x_2(NavDestination destination) {
        this.destination = destination;
        this.n_2 = destination.getLabel();
    }
}
