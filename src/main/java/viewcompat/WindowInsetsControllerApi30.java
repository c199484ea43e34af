/*
 * Obtains a WindowInsetsControllerCompat for a window through WindowCompat and keeps it in
 * controller, where callers use it to drive the system bars.
 */
package viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Controls the system bars of a window, handing on to WindowInsetsControllerCompat. */
public final class WindowInsetsControllerApi30 {
    public final WindowInsetsControllerCompat controller;

    /**
     * With no view given, the window's decor view is passed as the view.
     */
    public WindowInsetsControllerApi30(Window window) {
        this(window, window.getDecorView());
    }

    public WindowInsetsControllerApi30(Window window, View view) {
        this.controller = WindowCompat.getInsetsController(window, view);
    }
}
