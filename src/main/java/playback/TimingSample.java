/*
 * Mutable record of a duration, a playback speed and a position.
 */
package playback;

public final class TimingSample {
    public long duration;
    public float speed;
    public long position;
}
