/*
 * Carries one first-frame report, holding the surface and render time, and delivers it to the
 * dispatcher's listener when run on whatever thread executes it.
 */
package video;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** Tells the renderer's listener that the first frame reached the surface. */
public final class RenderedRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public RenderedRunnable(EventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        // The listener is held only as an Object, so a listener of any other type is skipped
        // quietly and the cast is never attempted.
        if (dispatcher.listener instanceof VideoRendererEventListener) {
            ((VideoRendererEventListener) dispatcher.listener).onRenderedFirstFrame(surface, renderTimeMs);
        }
    }
}
