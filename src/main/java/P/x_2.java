package P;

import android.view.View;

/**
 * An accessibility action on a view (androidx.core AccessibilityViewCommand under a short name):
 * b performs it and answers whether it was handled.
 */
public interface x_2 {
    boolean b(View view);
}
