package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's permission check under the optimiser's short name: a answers
 * PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
public final class g_2 {
    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
