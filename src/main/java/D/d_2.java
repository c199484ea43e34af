package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core.content.ContextCompat under the optimiser's short name.
 */
public final class d_2 {
    private d_2() {
    }

    /** ContextCompat.getColor */
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
