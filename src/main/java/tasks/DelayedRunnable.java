package tasks;

import androidx.viewpager.widget.ViewPager;

import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup;

/**
 * Runnables posted with a delay, under one name, told apart by kind. 4: the media viewer turns
 * to the attachment it was opened on.
 */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                MediaViewerPopup popup = (MediaViewerPopup) owner;
                if (popup.binding != null) {
                    ((ViewPager) popup.binding.viewPager).setCurrentItem(popup.position, false);
                }
                return;
            }
        }
    }
}
