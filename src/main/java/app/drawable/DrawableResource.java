package app.drawable;

import app.action.AttachmentActionListener;

import app.gifdecoder.GifDecoder;

import app.resource.Initializable;
import app.resource.Resource;

import app.pool.ArrayPool;
import app.pool.BitmapPool;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.gif.GifDrawable;
import app.gif.GifFrameState;
import app.gif.Request;

import app.support.ResultKt;

/**
 * Wraps a drawable as a resource. Type 0 is a plain drawable; any other type is cast to
 * GifDrawable, and its frame state is read directly.
 */
public final class DrawableResource implements Resource, Initializable {
    public final int type;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int type) {
        this.type = type;
        // Checked before the final field is set, so an instance never holds a null drawable.
        ResultKt.requireNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void doNothing() {
    }

    @Override
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                // Only type 0 reports the runtime class. Every other type reports GifDrawable.
                return this.drawable.getClass();
            default:
                return GifDrawable.class;
        }
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // Callers get a new drawable built from the shared constant state, so bounds or alpha set
        // by one caller stay out of the others. Without a constant state, the same instance is
        // returned.
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : drawable;
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0:
                Drawable drawable = this.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                // Estimates four bytes per pixel, e.g. 100 x 50 gives 20000. Intrinsic sizes are
                // -1 when a drawable has none, which can make the product zero or negative, so the
                // floor keeps the size at least 1.
                return Math.max(1, drawable.getIntrinsicHeight() * intrinsicWidth * 4);
            default:
                GifFrameState gifFrameState = (GifFrameState) ((GifDrawable) this.drawable).state.frameState;
                GifDecoder gifDecoder = gifFrameState.decoder;
                // Adds the decoder's byte buffers, the int pixel array at four bytes per entry,
                // and the frame state's extra size.
                return gifDecoder.mainPixels.length + gifDecoder.buffer.limit() + (gifDecoder.intPixels.length * 4) + gifFrameState.extraSize;
        }
    }

    @Override
    public final void recycle() {
        switch (this.type) {
            case 0:
                // A plain drawable holds nothing to release.
                break;
            default:
                GifDrawable gifDrawable = (GifDrawable) this.drawable;
                // Stopped first so that no frame is advanced while its buffers are being handed
                // back.
                gifDrawable.stop();
                gifDrawable.isRecycled = true;
                GifFrameState gifFrameState = (GifFrameState) gifDrawable.state.frameState;
                gifFrameState.pendingFrames.clear();
                Bitmap bitmap = gifFrameState.firstFrame;
                if (bitmap != null) {
                    gifFrameState.bitmapPool.put(bitmap);
                    // Nulled after pooling so a second recycle cannot put the same bitmap back
                    // twice.
                    gifFrameState.firstFrame = null;
                }
                gifFrameState.active = false;
                Request request = gifFrameState.nextRequest;
                com.bumptech.glide.h requestManager = gifFrameState.requestManager;
                if (request != null) {
                    requestManager.j(request);
                    gifFrameState.nextRequest = null;
                }
                Request currentRequest = gifFrameState.currentRequest;
                if (currentRequest != null) {
                    requestManager.j(currentRequest);
                    gifFrameState.currentRequest = null;
                }
                Request lastRequest = gifFrameState.lastRequest;
                if (lastRequest != null) {
                    requestManager.j(lastRequest);
                    gifFrameState.lastRequest = null;
                }
                GifDecoder gifDecoder = gifFrameState.decoder;
                gifDecoder.lastBitmap = null;
                byte[] mainPixels = gifDecoder.mainPixels;
                AttachmentActionListener attachmentActionListener = gifDecoder.pools;
                // Arrays are handed back only when an array pool is set. Without one they are left
                // to the decoder.
                if (mainPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) attachmentActionListener.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(mainPixels);
                    }
                }
                int[] intPixels = gifDecoder.intPixels;
                if (intPixels != null) {
                    ArrayPool arrayPool = (ArrayPool) attachmentActionListener.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(intPixels);
                    }
                }
                Bitmap currentFrame = gifDecoder.currentFrame;
                if (currentFrame != null) {
                    ((BitmapPool) attachmentActionListener.bitmapPool).put(currentFrame);
                }
                gifDecoder.currentFrame = null;
                gifDecoder.buffer = null;
                gifDecoder.scratch = null;
                byte[] workBuffer = gifDecoder.workBuffer;
                if (workBuffer != null) {
                    ArrayPool arrayPool = (ArrayPool) attachmentActionListener.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(workBuffer);
                    }
                }
                // Set only after every request and buffer has been released.
                gifFrameState.recycled = true;
                return;
        }
    }

    @Override
    public void prepareToDraw2() {
        switch (this.type) {
            case 1:
                ((GifFrameState) ((GifDrawable) this.drawable).state.frameState).firstFrame.prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    if (drawable instanceof GifDrawable) {
                        ((GifFrameState) ((GifDrawable) drawable).state.frameState).firstFrame.prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }
}
