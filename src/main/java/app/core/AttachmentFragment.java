package app.core;

import com.bumptech.glide.manager.RequestTracker;

/**
 * Glide's RequestTracker under the name the connectivity branch uses: refresh restarts the
 * requests that failed or were paused.
 */
public final class AttachmentFragment extends RequestTracker {
    public void refresh() {
        restartRequests();
    }
}
