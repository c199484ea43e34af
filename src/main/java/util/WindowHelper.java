package util;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window set-up of the full-screen screens.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** With edgeToEdge the content is laid out behind the system bars, as the splash does. */
    public static void configure(Window window, boolean edgeToEdge) {
        WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge);
    }
}
