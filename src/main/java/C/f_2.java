package C;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * ActivityCompat under the optimiser's short name: d requests permissions.
 */
public final class f_2 {
    private f_2() {
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
