/*
 * Adapts a UiStateHandler into an Observer: every onChanged value goes straight to the handler,
 * and equality and hashing follow the handler, so two wrappers around equal handlers compare
 * equal.
 */
package inspection;

import androidx.lifecycle.Observer;

import app.core.UiStateHandler;

public final class CallbackObserver implements Observer {
    public final UiStateHandler callback;

    public CallbackObserver(UiStateHandler uiStateHandler) {
        this.callback = uiStateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof Observer) && (obj instanceof CallbackObserver)) ? this.callback.equals(((CallbackObserver) obj).callback) : super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
