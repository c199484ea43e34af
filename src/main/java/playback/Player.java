package playback;

import androidx.media3.common.util.HandlerWrapper;

/**
 * The playback thread's state that media3's ExoPlayerImplInternal keeps privately: whether it takes wake-ups
 * (active), the handler of its loop (controller) and whether it has been released (output).
 */
public class Player {
    public boolean active;
    public HandlerWrapper controller;
    public volatile boolean output;
}
