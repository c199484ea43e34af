package m0;

import androidx.media3.common.util.ListenerSet;

/**
 * media3's ListenerSet.Event under the optimiser's short name: invoke hands one event to a
 * listener.
 */
public interface g_2 extends ListenerSet.Event<Object> {
}
