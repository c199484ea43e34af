package viewcompat;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Controls the system bars of a window on API 26 to 29, handing on to WindowInsetsControllerCompat. */
public final class WindowInsetsControllerApi26 {
    public final WindowInsetsControllerCompat controller;

    public WindowInsetsControllerApi26(Window window, View view) {
        this.controller = WindowCompat.getInsetsController(window, view);
    }
}
