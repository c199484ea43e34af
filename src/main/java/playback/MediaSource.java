/*
 * Media component contract: attach a sink, expose output, report timestamp; unready by default.
 */
package playback;

import j0.Sink;

public interface MediaSource {
    default boolean isReady() {
        return false;
    }

    void attach(Sink sink);

    Sink getOutput();

    long getTimestamp();
}
