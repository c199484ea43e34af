package O;

import android.view.View;
import android.view.Window;

/**
 * The window insets controller for API 26 to 29 under the optimiser's short name.
 */
public class I0_2 extends H0_2 {
    public I0_2(Window window, View view) {
        super(window, view);
    }
}
