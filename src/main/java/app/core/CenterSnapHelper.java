/*
 * Snaps a RecyclerView so that, for a LinearLayoutManager, the first mostly visible item lines up
 * with the start padding, and for other managers the child nearest the middle is chosen.
 * SnapHelper calls findSnapView to pick the view, calculateDistanceToFinalSnap to get the pixel
 * offset that brings its start edge to the padding, and findTargetSnapPosition to choose an
 * adapter position after a fling. The four OrientationHelper fields are created lazily and reused.
 * The grid pair is rebuilt whenever the layout manager it was built for changes, while the linear
 * pair is kept once created.
 */
package app.core;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider;
import androidx.recyclerview.widget.SnapHelper;

public final class CenterSnapHelper extends SnapHelper {
    /**
     * The grid helpers serve non-linear managers and fling estimation, and the other two serve
     * calculateDistanceToFinalSnap for any manager and findSnapView for linear managers.
     */
    public OrientationHelper verticalGridHelper;
    public OrientationHelper horizontalGridHelper;
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    /**
     * Scans the attached children and returns the one whose decorated center is closest to the
     * middle of the padded area, or null when none are attached. On a tie the earlier child wins,
     * because only a strictly smaller distance replaces it.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0)
            return null;
        View closestChild = null;
        // For example, a start padding of 16 and a total space of 1000 put the center at 516.
        int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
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
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
            OrientationHelper helper = this.horizontalHelper;
            V4.e_2.c(helper);
            // The value is positive when the view starts after the padding edge, so scrolling by
            // it brings the start to the padding; a decorated start of 120 with padding 16 gives
            // 104.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            // Axes the manager can't scroll get a distance of zero.
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null)
                this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
            OrientationHelper helper2 = this.verticalHelper;
            V4.e_2.c(helper2);
            out[1] = helper2.getDecoratedStart(targetView) - helper2.getStartAfterPadding();
        } else {
            out[1] = 0;
        }
        return out;
    }

    // Picks the view to snap to: the start view for linear layouts, the centered view otherwise.
    @Override
    public final View findSnapView(RecyclerView.LayoutManager manager) {
        View snapView = null;
        if (manager instanceof LinearLayoutManager) {
            // A linear manager that can't scroll horizontally is treated as vertical.
            if (manager.canScrollHorizontally()) {
                if (this.horizontalHelper == null)
                    this.horizontalHelper = OrientationHelper.createOrientationHelper(manager, 0);
                snapView = findStartView(manager, this.horizontalHelper);
            } else {
                if (this.verticalHelper == null)
                    this.verticalHelper = OrientationHelper.createOrientationHelper(manager, 1);
                snapView = findStartView(manager, this.verticalHelper);
            }
        } else {
            if (manager.canScrollVertically()) {
                OrientationHelper helper = this.verticalGridHelper;
                // The helper is recreated when it belongs to a different layout manager, so its
                // measurements always come from the current one.
                if (helper == null || helper.getLayoutManager() != manager)
                    this.verticalGridHelper = OrientationHelper.createOrientationHelper(manager, 1);
                snapView = findCenterView(manager, this.verticalGridHelper);
            } else if (manager.canScrollHorizontally()) {
                OrientationHelper helper2 = this.horizontalGridHelper;
                if (helper2 == null || helper2.getLayoutManager() != manager)
                    this.horizontalGridHelper = OrientationHelper.createOrientationHelper(manager, 0);
                snapView = findCenterView(manager, this.horizontalGridHelper);
            }
        }
        // The result is null when no child is attached, when a non-linear manager scrolls on
        // neither axis, or when findStartView finds no start view.
        return snapView;
    }

    // Adapter position to settle on after a fling with the given velocities.
    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int vDeltaJump;
        int hDeltaJump;

        // The manager must implement ScrollVectorProvider so the direction toward the last item can be queried.
        // Other managers give no fling target.
        if (!(layoutManager instanceof ScrollVectorProvider))
            return RecyclerView.NO_POSITION;

        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0)
            return RecyclerView.NO_POSITION;

        View mStartMostChildView = findSnapView(layoutManager);
        if (mStartMostChildView == null)
            return RecyclerView.NO_POSITION;

        // The snap view's adapter position is the base that the fling jump is added to.
        int centerPosition = layoutManager.getPosition(mStartMostChildView);
        if (centerPosition == RecyclerView.NO_POSITION)
            return RecyclerView.NO_POSITION;

        ScrollVectorProvider vectorProvider = (ScrollVectorProvider) layoutManager;
        int SCROLL_TO_END_POSITION = itemCount - 1;
        // The vector toward the last item gives the direction in which positions increase. A
        // negative component means positions grow the other way, so the jump's sign is flipped
        // below.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(SCROLL_TO_END_POSITION);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.horizontalGridHelper;
            if (helper == null || helper.getLayoutManager() != layoutManager)
                this.horizontalGridHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
            // The horizontal estimate passes only velocityX and zeroes the vertical velocity.
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager, this.horizontalGridHelper, velocityX, 0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper2 = this.verticalGridHelper;
            if (helper2 == null || helper2.getLayoutManager() != layoutManager)
                this.verticalGridHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
            vDeltaJump = estimateNextPositionDiffForFling(layoutManager, this.verticalGridHelper, 0, velocityY);
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        // When the manager scrolls vertically, the vertical jump replaces the horizontal one, so
        // only one axis drives the target.
        if (layoutManager.canScrollVertically()) {
            hDeltaJump = vDeltaJump;
        }

        // A zero jump, from a slow or zero-velocity fling, returns NO_POSITION, so no fling target
        // is set.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // The target is clamped to 0..itemCount-1; snap position 8 plus a jump of 5 with 10 items
        // gives 13, which is clamped to 9.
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
     * Turns a fling into a count of items. calculateScrollDistance gives the travel in pixels, the
     * attached children give an average item size, and the larger-magnitude distance component
     * divided by that size is rounded.
     */
    public final int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager, OrientationHelper helper, int velocityX, int velocityY) {
        int[] distances = calculateScrollDistance(velocityX, velocityY);

        int childCount = layoutManager.getChildCount();
        // The size stays 1 when nothing can be measured, so the result is then the raw pixel
        // distance.
        float avgChildSize = 1;
        if (childCount != 0) {
            View mostLeftChild = null;
            View mostRightChild = null;
            // These track the lowest and highest adapter positions among attached children,
            // skipping children whose position is NO_POSITION.
            int mostLeftChildPos = Integer.MAX_VALUE;
            int mostRightChildPos = Integer.MIN_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int childPos = layoutManager.getPosition(child);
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
                // The span covers both extreme children, whichever of them comes first on screen.
                int a = Math.min(helper.getDecoratedStart(mostLeftChild), helper.getDecoratedStart(mostRightChild));
                int b = Math.max(helper.getDecoratedEnd(mostLeftChild), helper.getDecoratedEnd(mostRightChild));
                final int pixelsDiff = b - a;
                if (pixelsDiff != 0) {
                    // For example, positions 3 to 6 spanning 400 pixels average 100 each, so a
                    // 350-pixel fling rounds 3.5 up to a jump of 4 items.
                    avgChildSize = (float) (pixelsDiff) / ((mostRightChildPos - mostLeftChildPos) + 1);
                }
            }
        }

        if (avgChildSize <= 0) return 0;
        int direction = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(direction / avgChildSize);
    }

    /**
     * For a linear manager, returns the first visible item when its decorated end lies past zero
     * and at least half its size from zero; otherwise it returns the item after it. For example, a
     * 300-pixel item ending at 120 falls short of 150, so the next item is returned.
     */
    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        View view;
        if (layoutManager instanceof LinearLayoutManager) {

            int firstChildPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // When the last adapter item is completely visible, null is returned, so no view is
            // picked for snapping at the end of the list.
            boolean isLastItem = (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1);

            if (firstChildPosition != RecyclerView.NO_POSITION && !isLastItem) {
                View mFirstChildView = layoutManager.findViewByPosition(firstChildPosition);
                V4.e_2.c(helper);
                if (helper.getDecoratedEnd(mFirstChildView) >= helper.getDecoratedMeasurement(mFirstChildView) / 2 && helper.getDecoratedEnd(mFirstChildView) > 0) {
                    view = mFirstChildView;
                } else {
                    if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() != layoutManager.getItemCount() - 1)
                        view = layoutManager.findViewByPosition(firstChildPosition + 1);
                    else
                        view = null;
                }
            } else
                view = null;
        } else {
            // Other managers fall back to the centered child through the grid helpers, as in
            // findSnapView.
            view = null;
            if (layoutManager.canScrollVertically()) {
                OrientationHelper helper2 = this.verticalGridHelper;
                if (helper2 == null || helper2.getLayoutManager() != layoutManager)
                    this.verticalGridHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
                view = findCenterView(layoutManager, this.verticalGridHelper);
            } else if (layoutManager.canScrollHorizontally()) {
                OrientationHelper helper3 = this.horizontalGridHelper;
                if (helper3 == null || helper3.getLayoutManager() != layoutManager)
                    this.horizontalGridHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
                view = findCenterView(layoutManager, this.horizontalGridHelper);
            }
        }
        return view;
    }
}
