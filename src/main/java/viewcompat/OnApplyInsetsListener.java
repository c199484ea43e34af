package viewcompat;

import android.view.View;

/** Receives window insets for a view and answers the insets to pass on. */
public interface OnApplyInsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
