package app.core;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.Z_2;
import androidx.recyclerview.widget.i0_2;

/**
 * Snap helper that settles on the start view for LinearLayoutManager and on the child closest to
 * the center for other layouts.
 */
public final class CenterSnapHelper extends i0_2 {
    /**
     * Grid helpers are rebuilt when their stored manager differs from the one passed in. Linear
     * helpers are created once and then reused.
     */
    public androidx.recyclerview.widget.y_2 verticalGridHelper;
    public androidx.recyclerview.widget.y_2 horizontalGridHelper;
    public androidx.recyclerview.widget.y_2 verticalHelper;
    public androidx.recyclerview.widget.y_2 horizontalHelper;

    /**
     * Returns the child whose center is closest to the helper's center, or null when there are no
     * children. On a tie the earlier child is kept, because only a strictly smaller distance
     * replaces it.
     */
    public static View findCenterView(androidx.recyclerview.widget.N_2 layoutManager, androidx.emoji2.text.g_2 helper) {
        int childCount = layoutManager.w();
        if (childCount == 0)
            return null;
        View closestChild = null;
        // For example, k() = 100 and l() = 800 give a center of 500.
        int center = helper.k() + helper.l() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.v(i);
            int childCenter = helper.e(child) + helper.c(child) / 2;
            int absDistance = Math.abs((childCenter - center));
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    // Distance from the target view's start edge to the start of the layout, per axis.
    @Override
    public final int[] b(androidx.recyclerview.widget.N_2 layoutManager, View targetView) {
        int[] out = new int[2];
        // An axis the manager cannot scroll gets an offset of 0.
        if (layoutManager.e()) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = new androidx.recyclerview.widget.y_2(layoutManager, 0);
            androidx.recyclerview.widget.y_2 helper = this.horizontalHelper;
            V4.e_2.c(helper);
            out[0] = helper.e(targetView) - helper.k();
        } else {
            out[0] = 0;
        }
        if (layoutManager.f()) {
            if (this.verticalHelper == null)
                this.verticalHelper = new androidx.recyclerview.widget.y_2(layoutManager, 1);
            androidx.recyclerview.widget.y_2 helper2 = this.verticalHelper;
            V4.e_2.c(helper2);
            out[1] = helper2.e(targetView) - helper2.k();
        } else {
            out[1] = 0;
        }
        return out;
    }

    // Picks the view to snap to: the start view for linear layouts, the centered view otherwise.
    @Override
    public final View d(androidx.recyclerview.widget.N_2 manager) {
        View snapView = null;
        if (manager instanceof LinearLayoutManager) {
            if (manager.e()) {
                if (this.horizontalHelper == null)
                    this.horizontalHelper = new androidx.recyclerview.widget.y_2(manager, 0);
                snapView = findStartView(manager, this.horizontalHelper);
            } else {
                if (this.verticalHelper == null)
                    this.verticalHelper = new androidx.recyclerview.widget.y_2(manager, 1);
                snapView = findStartView(manager, this.verticalHelper);
            }
        } else {
            if (manager.f()) {
                androidx.emoji2.text.g_2 helper = this.verticalGridHelper;
                // Rebuild when the helper is missing or bound to another manager, so a helper from
                // an earlier layout manager is not reused.
                if (helper == null || (androidx.recyclerview.widget.N_2) helper.b != manager)
                    this.verticalGridHelper = new androidx.recyclerview.widget.y_2(manager, 1);
                snapView = findCenterView(manager, this.verticalGridHelper);
            } else if (manager.e()) {
                androidx.emoji2.text.g_2 helper2 = this.horizontalGridHelper;
                if (helper2 == null || (androidx.recyclerview.widget.N_2) helper2.b != manager)
                    this.horizontalGridHelper = new androidx.recyclerview.widget.y_2(manager, 0);
                snapView = findCenterView(manager, this.horizontalGridHelper);
            }
        }
        return snapView;
    }

    // Adapter position to settle on after a fling with the given velocities.
    @Override
    public final int e(androidx.recyclerview.widget.N_2 layoutManager, int velocityX, int velocityY) {
        int vDeltaJump;
        int hDeltaJump;

        // The manager must implement Z_2 so the direction toward the last item can be queried.
        // Other managers give no fling target.
        if (!(layoutManager instanceof Z_2))
            return RecyclerView.NO_POSITION;

        int itemCount = layoutManager.E();
        if (itemCount == 0)
            return RecyclerView.NO_POSITION;

        View mStartMostChildView = d(layoutManager);
        if (mStartMostChildView == null)
            return RecyclerView.NO_POSITION;

        int centerPosition = androidx.recyclerview.widget.N_2.K(mStartMostChildView);
        if (centerPosition == RecyclerView.NO_POSITION)
            return RecyclerView.NO_POSITION;

        Z_2 vectorProvider = (Z_2) layoutManager;
        int SCROLL_TO_END_POSITION = itemCount - 1;
        // A negative component means positions grow against that axis, so the jump on that axis is
        // negated below.
        PointF vectorForEnd = vectorProvider.a(SCROLL_TO_END_POSITION);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        if (layoutManager.e()) {
            androidx.emoji2.text.g_2 helper = this.horizontalGridHelper;
            if (helper == null || (androidx.recyclerview.widget.N_2) helper.b != layoutManager)
                this.horizontalGridHelper = new androidx.recyclerview.widget.y_2(layoutManager, 0);
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager, this.horizontalGridHelper, velocityX, 0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        if (layoutManager.f()) {
            androidx.emoji2.text.g_2 helper2 = this.verticalGridHelper;
            if (helper2 == null || (androidx.recyclerview.widget.N_2) helper2.b != layoutManager)
                this.verticalGridHelper = new androidx.recyclerview.widget.y_2(layoutManager, 1);
            vDeltaJump = estimateNextPositionDiffForFling(layoutManager, this.verticalGridHelper, 0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        // When the manager scrolls vertically, the vertical estimate replaces the horizontal one.
        if (layoutManager.f()) {
            hDeltaJump = vDeltaJump;
        }

        // A fling too short to move by one item yields no position.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // The target is clamped to [0, itemCount - 1]. For example, center 8 plus a jump of 5 with
        // 10 items gives 9.
        int targetPos = centerPosition + hDeltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = SCROLL_TO_END_POSITION;
        }
        return targetPos;
    }

    /**
     * Converts a fling into a count of items by dividing the fling distance by the average child
     * size and rounding. For example, 900 px over children averaging 300 px gives 3.
     */
    public final int estimateNextPositionDiffForFling(androidx.recyclerview.widget.N_2 layoutManager, androidx.emoji2.text.g_2 helper, int velocityX, int velocityY) {
        b.fling(0, 0, velocityX, velocityY,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE);
        int[] distances = {b.getFinalX(), b.getFinalY()};

        int childCount = layoutManager.w();
        // Stays 1 when there are no children or the span is zero, so the result is then the raw
        // pixel distance.
        float avgChildSize = 1;
        if (childCount != 0) {
            View mostLeftChild = null;
            View mostRightChild = null;
            int mostLeftChildPos = Integer.MAX_VALUE;
            int mostRightChildPos = Integer.MIN_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.v(i);
                int childPos = androidx.recyclerview.widget.N_2.K(child);
                if (childPos != RecyclerView.NO_POSITION) {
                    if (childPos < mostLeftChildPos) {
                        mostLeftChildPos = childPos;
                        mostLeftChild = child;
                    }
                    if (childPos > mostRightChildPos) {
                        mostRightChildPos = childPos;
                        mostRightChild = child;
                    }
                }
            }
            if (mostLeftChild != null && mostRightChild != null) {
                // Span covered by the lowest and highest adapter positions. For example, 900 px
                // across positions 3 to 5 averages 300 px per item.
                int a = Math.min(helper.e(mostLeftChild), helper.e(mostRightChild));
                int b = Math.max(helper.b(mostLeftChild), helper.b(mostRightChild));
                final int pixelsDiff = b - a;
                if (pixelsDiff != 0) {
                    avgChildSize = (float) (pixelsDiff) / ((mostRightChildPos - mostLeftChildPos) + 1);
                }
            }
        }

        if (avgChildSize <= 0) return 0;
        // The axis with the larger magnitude decides, and its sign is kept.
        int direction = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(direction / avgChildSize);
    }

    /**
     * The first visible child is kept while b() is positive and at least half of c(). Otherwise
     * the next item is used. Returns null once S0() reports the last adapter position.
     */
    public final View findStartView(androidx.recyclerview.widget.N_2 layoutManager, androidx.emoji2.text.g_2 helper) {
        View view;
        if (layoutManager instanceof LinearLayoutManager) {

            int firstChildPosition = ((LinearLayoutManager) layoutManager).R0();
            boolean isLastItem = (((LinearLayoutManager) layoutManager).S0() == layoutManager.E() - 1);

            if (firstChildPosition != RecyclerView.NO_POSITION && !isLastItem) {
                View mFirstChildView = layoutManager.r(firstChildPosition);
                V4.e_2.c(helper);
                if (helper.b(mFirstChildView) >= helper.c(mFirstChildView) / 2 && helper.b(mFirstChildView) > 0) {
                    view = mFirstChildView;
                } else {
                    if (((LinearLayoutManager) layoutManager).S0() != layoutManager.E() - 1)
                        view = layoutManager.r(firstChildPosition + 1);
                    else
                        view = null;
                }
            } else
                view = null;
        } else {
            view = null;
            if (layoutManager.f()) {
                androidx.emoji2.text.g_2 helper2 = this.verticalGridHelper;
                if (helper2 == null || (androidx.recyclerview.widget.N_2) helper2.b != layoutManager)
                    this.verticalGridHelper = new androidx.recyclerview.widget.y_2(layoutManager, 1);
                view = findCenterView(layoutManager, this.verticalGridHelper);
            } else if (layoutManager.e()) {
                androidx.emoji2.text.g_2 helper3 = this.horizontalGridHelper;
                if (helper3 == null || (androidx.recyclerview.widget.N_2) helper3.b != layoutManager)
                    this.horizontalGridHelper = new androidx.recyclerview.widget.y_2(layoutManager, 0);
                view = findCenterView(layoutManager, this.horizontalGridHelper);
            }
        }
        return view;
    }
}
