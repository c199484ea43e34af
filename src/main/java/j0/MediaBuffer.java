package j0;

/**
 * The buffer a playback.TimedRequest holds. Nothing in the app reads a member of it.
 */
public interface MediaBuffer {
}
