package O;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A window insets controller under the optimiser's short name (API 30 and below-26 forms); hands on
 * to WindowInsetsControllerCompat.
 */
public class H0_2 extends i3.b_2 {
    private final WindowInsetsControllerCompat controller;

    public H0_2(Window window) {
        this(window, window.getDecorView());
    }

    public H0_2(Window window, View view) {
        this.controller = new WindowInsetsControllerCompat(window, view);
    }

    /** setAppearanceLightStatusBars */
    @Override
    public void M(boolean isLight) {
        controller.setAppearanceLightStatusBars(isLight);
    }
}
