package sliding;

import android.view.View;

/** Moves a view out of sight; answers whether it did. */
public interface ViewSlider {
    boolean slideOutView(View view);
}
