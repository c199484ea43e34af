package o1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

/**
 * A NavGraph under the optimiser's short name; each short method hands on to the real one.
 */
public final class A_2 {
    public final NavGraph graph;

    public A_2(NavGraph graph) {
        this.graph = graph;
    }

    /** findNode(resId, searchParents) */
    public NavDestination k(int resId, boolean searchParents) {
        return graph.findNode(resId, searchParents);
    }
}
