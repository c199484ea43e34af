package app.core;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ItemDecoration that draws a row of dots representing
 * the pages in a horizontal list of the size of that list.
 */
public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Selected dots are dark blue. Unselected dots are black at 26/255 alpha, about 10%.
     */
    public final int selectedColor = Color.rgb(0,67,107);
    public final int unselectedColor = Color.argb(26, 0, 0, 0);
    public final int bottomPadding;
    public final float dotDiameter;
    public final float dotSpacing;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;

    public PageIndicatorDecoration() {
        // Sizes are in dp scaled by the system density. At density 2 this gives 40 px padding, 12
        // px dots and 16 px gaps.
        final float density = Resources.getSystem().getDisplayMetrics().density;
        bottomPadding = (int) (20 * density);
        dotDiameter = 6 * density;
        dotSpacing = 8 * density;
        interpolator = new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeWidth(4 * density);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item reserves bottomPadding below it for the dots.
        outRect.bottom = bottomPadding;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The adapter must be set, otherwise this throws.
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotDiameter * itemCount;
        // n dots plus n - 1 gaps. For example, 3 items at density 2 give 36 + 32 = 68 px, centered
        // on the parent's width.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomPadding / 2f;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        V4.e_2.c(layoutManager);
        // -1 means no item is visible, and only the inactive dots are drawn.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == -1) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        View firstActiveChild = layoutManager.findViewByPosition(activePosition);
        V4.e_2.c(firstActiveChild);
        int left = firstActiveChild.getLeft();
        int width = firstActiveChild.getWidth();

        int fullWidth = firstActiveChild.getRight();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    private void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        // width of item indicator including padding
        final float mItemWidth = dotDiameter + dotSpacing;

        float start = indicatorStartX;
        paint.setColor(unselectedColor);
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, dotDiameter / 2f, paint);
            start += mItemWidth;
        }
    }

    private void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        // width of item indicator including padding
        final float mItemWidth = dotDiameter + dotSpacing;

        paint.setColor(selectedColor);

        if (progress == 0f) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + mItemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, dotDiameter / 2f, paint);
        } else {
            float highlightStart = indicatorStartX + mItemWidth * highlightPosition;
            // shift the highlight by the swipe progress
            float partialHighlight = dotSpacing * progress + dotDiameter * progress;

            c.drawCircle(highlightStart + partialHighlight, indicatorPosY,
                    dotDiameter / 2f, paint);
        }
    }
}
