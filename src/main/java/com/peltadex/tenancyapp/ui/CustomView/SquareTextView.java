/*
 * Text view that runs the normal text measurement and then forces a square box from the larger
 * measured side; for example, a measured 120×48 becomes 120×120.
 */
package com.peltadex.tenancyapp.ui.CustomView;

import V4.e_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        e_2.f(context, "context");
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Use the larger side for both dimensions so the view stays square.
        int max = Integer.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(max, max);
    }
}
