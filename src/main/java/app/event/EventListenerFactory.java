package app.event;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * OkHttp's EventListener.NONE.asFactory() under the optimiser's merged-lambda name (kind 22): every
 * call gets EventListener.NONE.
 */
public final class EventListenerFactory implements EventListener.Factory {
    public EventListenerFactory(int kind) {
    }

    @Override
    public EventListener create(Call call) {
        return EventListener.NONE;
    }
}
