/*
 * Wraps one WindowInsetsCompat inside an InsetsImpl and answers every query through that holder.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** Window insets, handing on to androidx.core's WindowInsetsCompat. */
public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getTopInset() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both rest on the underlying insets, so two wrappers over equal
        // insets act as the same key in a hash map or set.
        return other instanceof WindowInsetsWrapper && impl.insets.equals(((WindowInsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }
}
