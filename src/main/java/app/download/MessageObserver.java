/*
 * Casts each value passed to a to a String and keeps nothing.
 */
package app.download;

import androidx.lifecycle.C_2;

public final class MessageObserver implements C_2 {
    @Override // androidx.lifecycle.C_2
    public final void a(Object value) {
        String str = (String) value;
    }
}
