/*
 * Wraps one Drawable as a resource whose behaviour depends on the type code. Type 0 treats it as
 * an ordinary drawable; other codes treat it as a GifDrawable for its class, size and recycling.
 * get hands out copies built from the drawable's constant state, and getSize reports a byte
 * estimate. recycle releases the GIF's resources, and prepareToDraw2 readies the bitmap drawn
 * first.
 */
package app.drawable;

import app.resource.Initializable;
import app.resource.Resource;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.support.ResultKt;

public final class DrawableResource implements Resource, Initializable {
    /**
     * Any value other than 0 requires drawable to be a GifDrawable, since getSize and recycle then
     * cast it.
     */
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        this.type = type;
        // A null drawable is rejected at construction.
        ResultKt.requireNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void doNothing() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Each call returns a new Drawable from the constant state when one exists; a drawable
        // without one is returned as the same instance every time.
        return constantState != null ? constantState.newDrawable() : drawable;
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Counts four bytes per pixel, so 100 by 50 gives 20000. A width of -1 with a
                // height of 50 gives -200, which max raises to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                return ((GifDrawable) this.drawable).getSize();
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                // Plain drawables release nothing here.
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Playback is stopped before recycle releases the frame data.
                gifDrawable.stop();
                // Glide's recycle clears the frame loader: pending frames, the first frame back to
                // the bitmap pool, the frame requests, and the decoder's arrays back to the array
                // pool.
                gifDrawable.recycle();
                return;
        }
    }

    @Override
    public void prepareToDraw2() {
        switch (this.type) {
            // Type 1 prepares the GIF's first frame. Other types decide by the drawable's runtime
            // class, and drawables that are neither BitmapDrawable nor GifDrawable are left alone.
            case 1:
                ((GifDrawable) this.drawable).getFirstFrame().prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }
}
