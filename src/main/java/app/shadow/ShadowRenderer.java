/*
 * Holds the paints, colors and path used to draw a shadow. setShadowColor turns one color into
 * three values from ColorAlphaUtils.withAlpha with levels 68, 20 and 0, and gives the first to
 * startPaint. The static color and position arrays pair up by index: 3 ambient entries and 4 spot
 * entries.
 */
package app.shadow;

import app.color.ColorAlphaUtils;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    /**
     * The repeated 0.0 puts the first two spot positions at the same point.
     */
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int endAlpha;
    public final Paint fillPaint;
    public int midAlpha;
    public int startAlpha;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint startPaint = new Paint();
    public final Paint blurPaint;

    public ShadowRenderer() {
        // Called before blurPaint exists; it only touches startPaint, which its field initializer
        // has already created.
        setShadowColor(-16777216);
        this.clearPaint.setColor(0);
        this.blurPaint = new Paint(4);
        this.blurPaint.setStyle(Paint.Style.FILL);
        // fillPaint copies blurPaint's settings as they are at this point, including the fill
        // style; later changes to blurPaint do not reach it.
        this.fillPaint = new Paint(this.blurPaint);
    }

    public final void setShadowColor(int color) {
        // startAlpha, midAlpha and endAlpha hold the values returned by withAlpha, and startAlpha
        // also becomes startPaint's color.
        this.startAlpha = ColorAlphaUtils.withAlpha(color, 68);
        this.midAlpha = ColorAlphaUtils.withAlpha(color, 20);
        this.endAlpha = ColorAlphaUtils.withAlpha(color, 0);
        this.startPaint.setColor(this.startAlpha);
    }
}
