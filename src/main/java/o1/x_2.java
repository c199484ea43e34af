package o1;

import androidx.navigation.NavDestination;

/**
 * A NavDestination under the optimiser's short name: n_2 is its label.
 */
public final class x_2 {
    public final NavDestination destination;
    public final CharSequence n_2;
    /** the destination's id */
    public final int r_3;
    /** the graph holding the destination (getParent), or null for the root graph */
    public final A_2 l;

    public x_2(NavDestination destination) {
        this.destination = destination;
        this.n_2 = destination.getLabel();
        this.r_3 = destination.getId();
        this.l = destination.getParent() != null ? new A_2(destination.getParent()) : null;
    }
}
