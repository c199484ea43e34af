/*
 * Routes the G1.g_2 callbacks a, b and c to behaviour chosen by kind on target. For kind 0, target
 * is a MediaViewerPopup whose players are paused in a when state is 1. For kind 1, target is a
 * MaterialCalendarView whose private page listener receives the position from b through
 * reflection. For any other kind, c passes position and offset on to the e method of target, and
 * every callback not named here returns without acting.
 */
package app.attachment;

import androidx.media3.exoplayer.ExoPlayer;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageListener implements G1.g_2 {
    public final int kind;
    public final Object target;

    public PageListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onPageDeselected(int position) {
    }

    private final void onPageReselected(int position) {
    }

    private final void onScrollEnded(int position) {
    }

    private final void onScrollProgress(int position, float offset) {
    }

    private final void onScrollStarted(int position) {
    }

    private final void onScrolled(int position, float offset) {
    }

    @Override
    public final void a(int state) {
        switch (this.kind) {
            case 0:
                // Pause every player once the user starts dragging the pager
                if (state == 1) {
                    // A null pagerAdapter or an empty player list leaves nothing to pause, so the
                    // method simply returns.
                    MediaViewerPopup mediaViewerPopup = (MediaViewerPopup) this.target;
                    if (mediaViewerPopup.pagerAdapter != null) {
                        V4.e_2.c(mediaViewerPopup.pagerAdapter);
                        ArrayList arrayList = mediaViewerPopup.pagerAdapter.players;
                        if (arrayList.size() > 0) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((ExoPlayer) it.next()).setPlayWhenReady(false);
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void b(int position) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                MaterialCalendarView materialCalendarView = (MaterialCalendarView) this.target;
                // The calendar's own (private) page listener stores the outgoing month in its
                // title changer, takes the month at position as the current one, and updates the
                // UI and month callback.
                try {
                    // The field is looked up on MaterialCalendarView.class itself, so a subclass
                    // instance still works. A missing field or refused access is rethrown as
                    // IllegalStateException, while a value that is not a
                    // ViewPager.OnPageChangeListener fails with ClassCastException, which this
                    // catch does not cover.
                    java.lang.reflect.Field pageChangeListener = MaterialCalendarView.class.getDeclaredField("pageChangeListener");
                    pageChangeListener.setAccessible(true);
                    ((android.support.v4.view.ViewPager.OnPageChangeListener) pageChangeListener.get(materialCalendarView)).onPageSelected(position);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c(int position, float offset) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                ((X0.g_2) this.target).e(position, offset);
                return;
        }
    }
}
