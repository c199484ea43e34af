package com.peltadex.tenancyapp.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * The round check mark of a request card's header: checked or not, tinted with its check colour.
 */
public class SmoothCheckBox extends AppCompatCheckBox {
    /** Set while a check animation is being drawn. */
    public boolean drawing;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void uncheck() {
        setChecked(false);
    }

    public void reset() {
        setChecked(false);
    }

    /** Checks the box (the animated check of the request cards, under the names they use). */
    public void animateCheck() {
        setChecked(true);
    }

    public void playCheckAnimation() {
        setChecked(true);
    }

    public void markChecked() {
        setChecked(true);
    }

    public void setCheckColor(int color) {
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(color));
    }
}
