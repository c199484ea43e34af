/*
 * Holds one WindowInsetsCompat for a WindowInsetsWrapper, which reads the package-private field
 * directly.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** The platform insets behind a WindowInsetsWrapper. */
public final class InsetsImpl {
    final WindowInsetsCompat insets;

    InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
