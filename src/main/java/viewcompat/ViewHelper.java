package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View queries, handing on to ViewCompat. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static boolean fitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
