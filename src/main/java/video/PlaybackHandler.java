package video;

/** Callbacks of a video renderer: the first frame was rendered, playback went back to its start. */
public interface PlaybackHandler {
    void notifyRendered();

    void seekToStart();
}
