package i3;

/**
 * The optimiser's short name for the window insets controller implementations' base
 * (WindowInsetsControllerCompat.Impl): M sets whether the status bar uses light appearance.
 */
public abstract class b_2 {
    public abstract void M(boolean isLight);

    /** NavGraph.findStartDestination: the graph's start destination, through nested graphs. */
    public static o1.x_2 o(o1.A_2 graph) {
        return new o1.x_2(androidx.navigation.NavGraph.findStartDestination(graph.graph));
    }

    /** NavigationUI's matchDestination: whether the destination or a graph holding it has the id. */
    public static boolean E(o1.x_2 destination, int destId) {
        for (androidx.navigation.NavDestination node : kotlin.sequences.SequencesKt.asIterable(androidx.navigation.NavDestination.getHierarchy(destination.destination))) {
            if (node.getId() == destId) {
                return true;
            }
        }
        return false;
    }
}
