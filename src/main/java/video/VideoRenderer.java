package video;

import android.view.Surface;

/** What a video renderer keeps about its output: the surface, its event dispatcher, the first-frame flag. */
public class VideoRenderer {
    public Surface surface;
    public EventDispatcher eventDispatcher;
    public boolean renderedFirstFrame;
    public long positionUs;

    /** Moves to the given position; the flag is cleared so the next frame is reported again. */
    public void seekTo(long positionUs, int reason) {
        this.positionUs = positionUs;
        this.renderedFirstFrame = false;
    }
}
