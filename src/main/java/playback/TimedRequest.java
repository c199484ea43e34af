/*
 * Immutable holder pairing a media buffer with an int index and a long timestamp.
 */
package playback;

import j0.MediaBuffer;

public final class TimedRequest {
    public final MediaBuffer buffer;
    public final int index;
    public final long timestamp;

    public TimedRequest(MediaBuffer buffer, int index, long timestamp) {
        this.buffer = buffer;
        this.index = index;
        this.timestamp = timestamp;
    }
}
