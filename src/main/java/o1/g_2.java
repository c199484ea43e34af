package o1;

import androidx.navigation.NavArgs;

/**
 * androidx.navigation.NavArgs under the optimiser's short name: the typed arguments of a
 * destination.
 */
public interface g_2 extends NavArgs {
}
