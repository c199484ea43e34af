package j0;

/**
 * The output a playback.MediaSource is attached to. Nothing in the app reads a member of it.
 */
public interface Sink {
}
