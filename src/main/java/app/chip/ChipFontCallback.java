/*
 * Reacts to font results for either a chip or a FontRequest, and kind decides which type the
 * stored Object is cast to. In the FontRequest case, a failure and a load with a false flag both
 * mark the request dirty. Both also tell its typeface callback, when the reference still yields
 * one.
 */
package app.chip;

import app.chips.FontRequest;
import app.chips.TypefaceCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.font.AppComponentProvider;

// kind 0 refreshes a chip's text; any other kind marks a FontRequest as dirty.
public final class ChipFontCallback extends AppComponentProvider {
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFontFailed(int i) {
        switch (kind) {
            case 0:
                // A failed font load leaves the chip as it is.
                break;
            default:
                FontRequest fontRequest = (FontRequest) this.target;
                fontRequest.dirty = true;
                TypefaceCallback typefaceCallback = (TypefaceCallback) fontRequest.callbackRef.get();
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceUpdated();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean z) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = chip.o;
                // Setting the text again, taken from the drawable when it draws text, and then
                // requesting layout and a redraw makes the chip measure and draw again after the
                // font arrives.
                chip.setText(chipDrawable.shouldDrawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A load with the flag set leaves the request unchanged.
                if (!z) {
                    FontRequest fontRequest = (FontRequest) this.target;
                    fontRequest.dirty = true;
                    TypefaceCallback typefaceCallback = (TypefaceCallback) fontRequest.callbackRef.get();
                    if (typefaceCallback != null) {
                        typefaceCallback.onTypefaceUpdated();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
