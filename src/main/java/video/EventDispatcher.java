package video;

import android.os.Handler;

/** Posts a video renderer's events to its listener's thread. */
public final class EventDispatcher {
    public final Handler handler;
    public final Object listener;

    public EventDispatcher(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
