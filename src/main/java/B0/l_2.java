package B0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat under the optimiser's short name: t registers a receiver for broadcasts the system
 * sends (exported, as API 34 requires).
 */
public final class l_2 {
    private l_2() {
    }

    public static void t(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
